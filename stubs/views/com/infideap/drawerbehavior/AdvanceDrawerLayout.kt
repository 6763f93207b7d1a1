// Stand-in for AdvanceDrawerLayout (com.infideap:drawer-behavior), which is not served by the package
// registry here. Only the members the app may use: a DrawerLayout whose content, while a drawer opens,
// slides beside it and shrinks to setViewScale's scale, with setViewElevation's elevation and
// setRadius's rounded corners (useCustomBehavior / removeCustomBehavior switch this per drawer gravity).
package com.infideap.drawerbehavior

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout

open class AdvanceDrawerLayout : DrawerLayout {

    private class Setting {
        var scale = 1f
        var elevation = 0f
        var radius = 0f
        var rotation = 0f
    }

    private val mSettings = HashMap<Int, Setting>()
    private var mDefaultScrimColor = DEFAULT_SCRIM_COLOR

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                updateContent(drawerView, slideOffset)
            }
        })
    }

    /** Turns on the custom behaviour (content slides beside the drawer, no scrim) for the drawer at [gravity]. */
    fun useCustomBehavior(gravity: Int) {
        setting(gravity)
        setScrimColor(Color.TRANSPARENT)
        drawerElevation = 0f
    }

    /** Turns the custom behaviour off for the drawer at [gravity]. */
    fun removeCustomBehavior(gravity: Int) {
        mSettings.remove(absoluteGravity(gravity))
        if (mSettings.isEmpty()) setScrimColor(mDefaultScrimColor)
        contentView()?.let { resetContent(it) }
    }

    /** Scale of the content when the drawer at [gravity] is fully open (e.g. 0.9f). */
    fun setViewScale(gravity: Int, percentage: Float) {
        useCustomBehavior(gravity)
        setting(gravity).scale = percentage
    }

    /** Elevation of the content, in pixels, while the drawer at [gravity] is open. */
    fun setViewElevation(gravity: Int, elevation: Float) {
        useCustomBehavior(gravity)
        setting(gravity).elevation = elevation
    }

    /** Corner radius of the content, in pixels, while the drawer at [gravity] is open. */
    fun setRadius(gravity: Int, radius: Float) {
        useCustomBehavior(gravity)
        setting(gravity).radius = radius
    }

    /** Rotation (degrees about the Y axis) of the content when the drawer at [gravity] is fully open. */
    fun setViewRotation(gravity: Int, degree: Float) {
        useCustomBehavior(gravity)
        setting(gravity).rotation = degree
    }

    private fun setting(gravity: Int): Setting = mSettings.getOrPut(absoluteGravity(gravity)) { Setting() }

    private fun absoluteGravity(gravity: Int): Int =
        GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) and Gravity.HORIZONTAL_GRAVITY_MASK

    private fun contentView(): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child.layoutParams as LayoutParams).gravity == Gravity.NO_GRAVITY) return child
        }
        return null
    }

    private fun updateContent(drawerView: View, slideOffset: Float) {
        val content = contentView() ?: return
        val drawerGravity = absoluteGravity((drawerView.layoutParams as LayoutParams).gravity)
        val setting = mSettings[drawerGravity] ?: return
        val fromLeft = drawerGravity == Gravity.LEFT

        val scale = 1f - (1f - setting.scale) * slideOffset
        content.scaleX = scale
        content.scaleY = scale
        content.pivotX = if (fromLeft) 0f else content.width.toFloat()
        content.pivotY = content.height / 2f
        content.translationX = drawerView.width * slideOffset * if (fromLeft) 1f else -1f
        content.rotationY = setting.rotation * slideOffset * if (fromLeft) -1f else 1f
        ViewCompat.setElevation(content, setting.elevation * slideOffset)
        val radius = setting.radius * slideOffset
        if (radius > 0f) {
            content.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            content.clipToOutline = true
        } else {
            content.outlineProvider = ViewOutlineProvider.BACKGROUND
            content.clipToOutline = false
        }
    }

    private fun resetContent(content: View) {
        content.scaleX = 1f
        content.scaleY = 1f
        content.translationX = 0f
        content.rotationY = 0f
        ViewCompat.setElevation(content, 0f)
        content.outlineProvider = ViewOutlineProvider.BACKGROUND
        content.clipToOutline = false
    }

    companion object {
        private const val DEFAULT_SCRIM_COLOR = -0x67000000
    }
}
