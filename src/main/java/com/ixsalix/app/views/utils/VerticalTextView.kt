package com.ixsalix.app.views.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn rotated by 90° (axis titles of the dashboard charts). The text reads from top to
 * bottom, or from bottom to top when its vertical gravity is "bottom".
 */
class VerticalTextView : AppCompatTextView {

    /*
     * ============================================================================================
     * Variables
     * ============================================================================================
     */

    /** True: the text reads from top to bottom (rotated clockwise); false: from bottom to top. */
    var isTopDown = true
        private set


    /*
     * ============================================================================================
     * Constructors
     * ============================================================================================
     */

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
        val gravity = gravity
        if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            setGravity(gravity and Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.TOP)
            isTopDown = false
        }
    }


    /*
     * ============================================================================================
     * Overridden
     * ============================================================================================
     */

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure as a horizontal text with the axes swapped, then report the swapped size
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState

        canvas.save()
        if (isTopDown) {
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
