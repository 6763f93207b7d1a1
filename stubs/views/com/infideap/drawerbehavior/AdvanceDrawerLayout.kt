// Stand-in for AdvanceDrawerLayout (com.infideap:drawer-behavior), which is not served by the package
// registry here. Only the member the app calls: a DrawerLayout whose content shrinks towards
// setViewScale's scale while the drawer of that gravity opens.
package com.infideap.drawerbehavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

open class AdvanceDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DrawerLayout(context, attrs) {

    private val mScales = HashMap<Int, Float>()

    init {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val gravity = GravityCompat.getAbsoluteGravity(
                    (drawerView.layoutParams as LayoutParams).gravity, layoutDirection)
                val scale = 1f - (1f - (mScales[gravity] ?: 1f)) * slideOffset
                for (i in 0 until childCount) getChildAt(i).takeIf { it !== drawerView }?.apply { scaleX = scale; scaleY = scale }
            }
        })
    }

    fun setViewScale(gravity: Int, percentage: Float) {
        mScales[GravityCompat.getAbsoluteGravity(gravity, layoutDirection)] = percentage
    }
}
