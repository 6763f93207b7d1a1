package com.ixsalix.app.views.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that tells whether the user is touching it, can have its scrolling switched
 * off, and reports scroll changes and reaching the bottom (paging of the lists laid out inside it,
 * whose own RecyclerView scroll listeners do not fire when nested).
 */
class TouchDetectableScrollView : NestedScrollView {

    /*
     * ============================================================================================
     * Interfaces
     * ============================================================================================
     */

    interface OnTouchDetectListener {
        /** The user put a finger on the view ([isTouching] = true) or lifted it / the gesture was cancelled. */
        fun onTouchDetected(isTouching: Boolean)
    }

    interface OnScrollListener {
        fun onScrollChanged(scrollY: Int, oldScrollY: Int)

        /** The content was scrolled to its end. */
        fun onBottomReached()
    }


    /*
     * ============================================================================================
     * Variables
     * ============================================================================================
     */

    /** Whether the user is touching the view now. */
    var isTouching = false
        private set

    /** When false the view neither scrolls by touch nor intercepts touches of its children. */
    var isScrollingEnabled = true

    var onTouchDetectListener: OnTouchDetectListener? = null

    var onScrollListener: OnScrollListener? = null

    private var mBottomReported = false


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
     * Overridden
     * ============================================================================================
     */

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> setTouching(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setTouching(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isScrollingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isScrollingEnabled && super.onTouchEvent(ev)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.onScrollChanged(t, oldt)
        val child = if (childCount > 0) getChildAt(0) else null
        val atBottom = child != null && t + height - paddingBottom >= child.bottom
        if (atBottom && !mBottomReported) {
            mBottomReported = true
            onScrollListener?.onBottomReached()
        } else if (!atBottom) {
            mBottomReported = false
        }
    }


    /*
     * ============================================================================================
     * Private
     * ============================================================================================
     */

    private fun setTouching(touching: Boolean) {
        if (isTouching != touching) {
            isTouching = touching
            onTouchDetectListener?.onTouchDetected(touching)
        }
    }
}
