package com.ixsalix.app.views.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * A LinearLayout that can be checked (terms checkbox rows, to-do / ingredient / trimester rows).
 * The checked state is part of its drawable state (state_checked selectors on it and on children
 * with duplicateParentState work) and is passed on to the Checkable views inside it (e.g. a CheckBox).
 * Clicking does not toggle it: the screens toggle [isChecked] themselves in their click listeners.
 */
class CheckableLinearLayout : LinearLayout, Checkable {

    /*
     * ============================================================================================
     * Companion
     * ============================================================================================
     */

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }


    /*
     * ============================================================================================
     * Variables
     * ============================================================================================
     */

    private var mChecked = false

    /** Called when the checked state changes. */
    var onCheckedChangeListener: ((view: CheckableLinearLayout, isChecked: Boolean) -> Unit)? = null


    /*
     * ============================================================================================
     * Constructors
     * ============================================================================================
     */

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /*
     * ============================================================================================
     * Checkable
     * ============================================================================================
     */

    override fun isChecked(): Boolean = mChecked

    override fun setChecked(checked: Boolean) {
        if (mChecked == checked) return
        mChecked = checked
        setCheckedOnChildren(this, checked)
        refreshDrawableState()
        onCheckedChangeListener?.invoke(this, checked)
    }

    override fun toggle() {
        isChecked = !mChecked
    }


    /*
     * ============================================================================================
     * Overridden
     * ============================================================================================
     */

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (mChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setCheckedOnChildren(this, mChecked)
    }


    /*
     * ============================================================================================
     * Private
     * ============================================================================================
     */

    private fun setCheckedOnChildren(group: ViewGroup, checked: Boolean) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is Checkable) {
                child.isChecked = checked
            }
            if (child is ViewGroup && child !is Checkable) {
                setCheckedOnChildren(child, checked)
            }
        }
    }
}
