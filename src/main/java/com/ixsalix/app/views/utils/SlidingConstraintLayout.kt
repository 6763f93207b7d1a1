package com.ixsalix.app.views.utils

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Root layout of the screens that slide in and out: the R.animator.slide_* fragment transaction
 * animations animate its "xFraction" / "yFraction" properties, i.e. its translation as a fraction
 * of its own width / height (1 = one full width to the right, -1 = one full width to the left).
 */
class SlidingConstraintLayout : ConstraintLayout {

    /*
     * ============================================================================================
     * Variables
     * ============================================================================================
     */

    private var mXFraction = 0f
    private var mYFraction = 0f

    /** Horizontal translation as a fraction of the width (objectAnimator propertyName="xFraction"). */
    var xFraction: Float
        get() = mXFraction
        set(value) {
            mXFraction = value
            // Before the first layout the width is unknown; onSizeChanged applies it before the first draw
            translationX = width * value
        }

    /** Vertical translation as a fraction of the height (objectAnimator propertyName="yFraction"). */
    var yFraction: Float
        get() = mYFraction
        set(value) {
            mYFraction = value
            translationY = height * value
        }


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

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keep the fractions when the size becomes known (first frame of an enter animation) or changes
        translationX = w * mXFraction
        translationY = h * mYFraction
    }
}
