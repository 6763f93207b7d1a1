/*
 * Draws a row of rounded vertical bars, each filled in proportion to its value over a maximum,
 * with a title under it and a pin above the selected one. init reads the styled attributes once;
 * setDataList copies the bars, snapshots their values and clears selection and disabled marks;
 * build then asks for a layout and a redraw. onMeasure and onDraw share the same pin, bar and
 * title heights. The width is split into one equal column per bar, and touches map an x position
 * back to a column. mSelectedBar and mDisabledBars are read by both drawing and touch handling,
 * and mRect is reused for every shape drawn.
 */
package com.ixsalix.app.views.utils.graphchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.ixsalix.app.R
import kotlin.math.max
import kotlin.math.min

/**
 * A bar chart of vertical progress bars (water intake per day on the dashboard): each bar shows its
 * value out of [maxValue], its title below, and, when selected (tapped, or [selectBar]), a pin with
 * its pin text above it. Styled by the app:hd* attributes of R.styleable.ChartProgressBar.
 *
 * Usage: [setDataList] (and [setMaxValue]) then [build].
 */
class ChartProgressBar : View {

    /*
     * ============================================================================================
     * Interfaces
     * ============================================================================================
     */

    fun interface OnBarClickedListener {
        /**
         * Called with the tapped bar's index after the selection has been updated, whether the tap
         * selected or deselected it.
         */
        fun onBarClicked(index: Int)
    }


    /*
     * ============================================================================================
     * Variables
     * ============================================================================================
     */

    private val mDataList = ArrayList<BarData>()
    /**
     * The bar values at the time of setDataList, by index, so resetBarValues can restore them
     * after removeBarValues sets them to 0.
     */
    private val mOriginalValues = ArrayList<Float>()
    /**
     * Indices of bars that cannot be selected and are drawn in the disable color; every
     * setDataList clears them.
     */
    private val mDisabledBars = HashSet<Int>()
    /**
     * Index into mDataList of the selected bar, or -1; selectBar, disableBar and the touch handler
     * never leave a disabled bar selected.
     */
    private var mSelectedBar = -1
    private var mListener: OnBarClickedListener? = null

    /**
     * setMaxValue keeps this above 0, and onDraw still treats 0 or less as 1.
     */
    private var mMaxValue = 100f

    /** The value of a full bar. */
    val maxValue: Float get() = mMaxValue

    /**
     * Defaults in pixels for the current density; init replaces each one with the matching
     * attribute when it is present.
     */
    private var mBarWidth = dp(12f)
    private var mBarHeight = dp(120f)
    private var mBarRadius = dp(6f)
    private var mBarTitleMarginTop = dp(6f)
    private var mEmptyColor = Color.parseColor("#E0E0E0")
    private var mProgressColor = Color.parseColor("#E8577E")
    private var mProgressClickColor = Color.parseColor("#C2185B")
    private var mProgressDisableColor = Color.parseColor("#BDBDBD")
    private var mBarTitleColor = Color.GRAY
    private var mBarTitleSelectedColor = Color.BLACK
    private var mPinBackgroundColor = Color.parseColor("#C2185B")
    private var mPinTextColor = Color.WHITE
    /**
     * When set, it is drawn stretched over the pin's bounds in place of the rounded rectangle in
     * mPinBackgroundColor.
     */
    private var mPinDrawable: Drawable? = null
    /**
     * The start margin shifts the pin right and the end margin shifts it left; the top margin
     * keeps it below the top padding; the bottom margin is the gap above the bar's filled top.
     */
    private var mPinMarginStart = 0f
    private var mPinMarginEnd = 0f
    private var mPinMarginTop = 0f
    private var mPinMarginBottom = dp(4f)
    private var mPinPaddingStart = dp(6f)
    private var mPinPaddingEnd = dp(6f)
    private var mPinPaddingTop = dp(3f)
    private var mPinPaddingBottom = dp(3f)

    /** Whether tapping a bar selects it. */
    var isBarCanBeClick = true

    /** Whether tapping the selected bar deselects it. */
    var isBarCanBeToggle = true

    private val mBarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val mTitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = sp(12f)
    }
    private val mPinPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val mPinTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = sp(11f)
    }
    /**
     * Shared by the track, progress and pin drawing, so onDraw allocates no rectangle per bar or
     * per frame.
     */
    private val mRect = RectF()


    /*
     * ============================================================================================
     * Constructors
     * ============================================================================================
     */

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // With attrs null and defStyleAttr 0, as from the code-only constructor, every lookup
        // below falls back to the field's current default.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChartProgressBar, defStyleAttr, 0)
        try {
            mBarWidth = a.getDimension(R.styleable.ChartProgressBar_hdBarWidth, mBarWidth)
            mBarHeight = a.getDimension(R.styleable.ChartProgressBar_hdBarHeight, mBarHeight)
            mBarRadius = a.getDimension(R.styleable.ChartProgressBar_hdBarRadius, mBarRadius)
            mBarTitleMarginTop = a.getDimension(R.styleable.ChartProgressBar_hdBarTitleMarginTop, mBarTitleMarginTop)
            mTitlePaint.textSize = a.getDimension(R.styleable.ChartProgressBar_hdBarTitleTxtSize, mTitlePaint.textSize)
            mPinTextPaint.textSize = a.getDimension(R.styleable.ChartProgressBar_hdPinTxtSize, mPinTextPaint.textSize)
            mEmptyColor = a.getColor(R.styleable.ChartProgressBar_hdEmptyColor, mEmptyColor)
            mProgressColor = a.getColor(R.styleable.ChartProgressBar_hdProgressColor, mProgressColor)
            mProgressClickColor = a.getColor(R.styleable.ChartProgressBar_hdProgressClickColor, mProgressClickColor)
            mProgressDisableColor = a.getColor(R.styleable.ChartProgressBar_hdProgressDisableColor, mProgressDisableColor)
            mBarTitleColor = a.getColor(R.styleable.ChartProgressBar_hdBarTitleColor, mBarTitleColor)
            mBarTitleSelectedColor = a.getColor(R.styleable.ChartProgressBar_hdBarTitleSelectedColor, mBarTitleSelectedColor)
            mPinBackgroundColor = a.getColor(R.styleable.ChartProgressBar_hdPinBackgroundColor, mPinBackgroundColor)
            mPinTextColor = a.getColor(R.styleable.ChartProgressBar_hdPinTextColor, mPinTextColor)
            // No default is passed, so without this attribute the pin stays a drawn rounded
            // rectangle.
            mPinDrawable = a.getDrawable(R.styleable.ChartProgressBar_hdPinDrawable)
            mPinMarginStart = a.getDimension(R.styleable.ChartProgressBar_hdPinMarginStart, mPinMarginStart)
            mPinMarginEnd = a.getDimension(R.styleable.ChartProgressBar_hdPinMarginEnd, mPinMarginEnd)
            mPinMarginTop = a.getDimension(R.styleable.ChartProgressBar_hdPinMarginTop, mPinMarginTop)
            mPinMarginBottom = a.getDimension(R.styleable.ChartProgressBar_hdPinMarginBottom, mPinMarginBottom)
            mPinPaddingStart = a.getDimension(R.styleable.ChartProgressBar_hdPinPaddingStart, mPinPaddingStart)
            mPinPaddingEnd = a.getDimension(R.styleable.ChartProgressBar_hdPinPaddingEnd, mPinPaddingEnd)
            mPinPaddingTop = a.getDimension(R.styleable.ChartProgressBar_hdPinPaddingTop, mPinPaddingTop)
            mPinPaddingBottom = a.getDimension(R.styleable.ChartProgressBar_hdPinPaddingBottom, mPinPaddingBottom)
            mMaxValue = a.getFloat(R.styleable.ChartProgressBar_hdMaxValue, mMaxValue)
            isBarCanBeClick = a.getBoolean(R.styleable.ChartProgressBar_hdBarCanBeClick, isBarCanBeClick)
            isBarCanBeToggle = a.getBoolean(R.styleable.ChartProgressBar_hdBarCanBeToggle, isBarCanBeToggle)
        } finally {
            // Recycled in finally, so the typed array is released even when a lookup throws.
            a.recycle()
        }
        // The pin paints are colored once here; the bar and title paints get their color per bar
        // in onDraw.
        mPinPaint.color = mPinBackgroundColor
        mPinTextPaint.color = mPinTextColor
    }


    /*
     * ============================================================================================
     * Public
     * ============================================================================================
     */

    /** The bars to show (shown after [build]). */
    fun setDataList(dataList: List<BarData>) {
        // The list is copied, but the BarData instances are shared with the caller, so
        // removeBarValues and resetBarValues change the caller's objects too.
        mDataList.clear()
        mDataList.addAll(dataList)
        mOriginalValues.clear()
        // A snapshot taken now; later edits to barValue made through the shared objects do not
        // update it.
        dataList.mapTo(mOriginalValues) { it.barValue }
        mDisabledBars.clear()
        // Nothing is invalidated here, so the new bars appear only after build.
        mSelectedBar = -1
    }

    val dataList: List<BarData> get() = mDataList

    /** The value of a full bar. */
    fun setMaxValue(maxValue: Float) {
        // A maximum of 0 or less becomes 1. For example, setMaxValue(0f) makes a bar of value 1
        // draw as full.
        mMaxValue = if (maxValue > 0f) maxValue else 1f
        invalidate()
    }

    /** Lays out and draws the bars of the data list. */
    fun build() {
        // requestLayout is needed because the measured width depends on the bar count; invalidate
        // forces a redraw even when the size stays the same.
        requestLayout()
        invalidate()
    }

    fun setOnBarClickedListener(listener: OnBarClickedListener?) {
        mListener = listener
    }

    val isBarsEmpty: Boolean get() = mDataList.isEmpty()

    /** Index of the selected bar, -1 if none. */
    val selectedBar: Int get() = mSelectedBar

    fun selectBar(index: Int) {
        // Out-of-range and disabled indices are ignored, and the current selection is kept.
        if (index in mDataList.indices && index !in mDisabledBars) {
            mSelectedBar = index
            invalidate()
        }
    }

    fun deselectBar(index: Int) {
        // Clears only when index is the selected one, so deselecting any other bar does nothing.
        if (mSelectedBar == index) {
            mSelectedBar = -1
            invalidate()
        }
    }

    /** Deselects the selected bar, if any. */
    fun removeClickedBar() {
        // Invalidates even when nothing was selected.
        mSelectedBar = -1
        invalidate()
    }

    fun disableBar(index: Int) {
        if (index in mDataList.indices) {
            mDisabledBars.add(index)
            // A disabled bar cannot stay selected, which keeps the pin off disabled bars.
            if (mSelectedBar == index) mSelectedBar = -1
            invalidate()
        }
    }

    fun enableBar(index: Int) {
        // Redraws only if the index was actually disabled.
        if (mDisabledBars.remove(index)) invalidate()
    }

    /** Empties all the bars (their values become 0). */
    fun removeBarValues() {
        // Titles and mOriginalValues are kept, so resetBarValues can undo this; the selection is
        // cleared too.
        mDataList.forEach { it.barValue = 0f }
        mSelectedBar = -1
        invalidate()
    }

    /** Gives the bars back the values of the data list. */
    fun resetBarValues() {
        // Restores each bar by index from the setDataList snapshot; getOrNull leaves a bar
        // unchanged when no snapshot exists for its index.
        mDataList.forEachIndexed { index, barData -> mOriginalValues.getOrNull(index)?.let { barData.barValue = it } }
        invalidate()
    }


    /*
     * ============================================================================================
     * Overridden
     * ============================================================================================
     */

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for three bar widths per column and at least one column, so an empty chart still
        // wants some width. For example, 7 bars of 12dp want 252dp plus padding.
        val desiredWidth = paddingLeft + paddingRight + (max(1, mDataList.size) * mBarWidth * 3).toInt()
        // The pin strip, the bar and the title strip stacked, so a pin above a full bar always
        // fits.
        val desiredHeight = (paddingTop + paddingBottom + pinAreaHeight() + mBarHeight + titleAreaHeight()).toInt()
        setMeasuredDimension(
            resolveSize(max(desiredWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(desiredHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no data nothing is drawn, not even empty tracks.
        if (mDataList.isEmpty()) return
        val barTop = paddingTop + pinAreaHeight()
        // Bars fill whatever height is left between the pin strip and the title strip, so
        // mBarHeight only sets the wanted height.
        val barBottom = height - paddingBottom - titleAreaHeight()
        // Stops when the view is too short to leave any height for the bars.
        if (barBottom <= barTop) return
        val full = if (mMaxValue > 0f) mMaxValue else 1f

        mDataList.forEachIndexed { index, barData ->
            val centerX = columnCenter(index)
            // Each bar is centred in its own column.
            val left = centerX - mBarWidth / 2
            val right = centerX + mBarWidth / 2

            // Track
            mBarPaint.color = mEmptyColor
            mRect.set(left, barTop, right, barBottom)
            canvas.drawRoundRect(mRect, mBarRadius, mBarRadius, mBarPaint)

            // Progress
            val fraction = min(1f, max(0f, barData.barValue / full))
            // The fraction is clamped to 0..1, so values above the maximum fill the bar and
            // negative values leave it empty. For example, with max 2000, value 500 and a bar from
            // y 40 to 160: fraction 0.25, progressTop = 160 - 0.25 * 120 = 130.
            val progressTop = barBottom - fraction * (barBottom - barTop)
            // A zero value draws only the track; progressTop then equals barBottom, so a selected
            // empty bar's pin sits just above the bar's bottom.
            if (fraction > 0f) {
                // The disable color is checked before the selected color.
                mBarPaint.color = when {
                    index in mDisabledBars -> mProgressDisableColor
                    index == mSelectedBar -> mProgressClickColor
                    else -> mProgressColor
                }
                mRect.set(left, progressTop, right, barBottom)
                canvas.drawRoundRect(mRect, mBarRadius, mBarRadius, mBarPaint)
            }

            // Title
            barData.barTitle?.let {
                mTitlePaint.color = if (index == mSelectedBar) mBarTitleSelectedColor else mBarTitleColor
                // Baseline = bar bottom + margin - ascent (ascent is negative), so the top of the
                // text sits mBarTitleMarginTop below the bar.
                canvas.drawText(it, centerX, barBottom + mBarTitleMarginTop - mTitlePaint.ascent(), mTitlePaint)
            }

            // Pin of the selected bar
            if (index == mSelectedBar) {
                // The pin is anchored to the filled top, so it moves with the bar's value; a null
                // pin text draws an empty pin.
                drawPin(canvas, barData.pinText ?: "", centerX, progressTop)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the view is disabled, clicks are off or there are no bars, the event goes to the
        // default View handling.
        if (!isEnabled || !isBarCanBeClick || mDataList.isEmpty()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            // The DOWN must be claimed for the following UP to arrive here.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                // The bar is picked from the UP's x only and the DOWN position is not compared, so
                // a drag that ends on another bar picks that bar.
                val index = barIndexAt(event.x)
                // barIndexAt can return an index past the last bar when x is in the right padding;
                // this range check drops it, along with disabled bars.
                if (index in mDataList.indices && index !in mDisabledBars) {
                    // Tapping the selected bar clears it only when toggling is allowed; otherwise
                    // it stays selected and the listener still fires.
                    if (index == mSelectedBar && isBarCanBeToggle) {
                        mSelectedBar = -1
                    } else {
                        mSelectedBar = index
                    }
                    invalidate()
                    mListener?.onBarClicked(index)
                    // Runs the standard View click handling after the chart's own listener.
                    performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Declared next to the custom onTouchEvent; it adds no behavior of its own.
     */
    override fun performClick(): Boolean = super.performClick()


    /*
     * ============================================================================================
     * Private
     * ============================================================================================
     */

    private fun drawPin(canvas: Canvas, text: String, centerX: Float, anchorY: Float) {
        // The pin's size is the text's measured width and font height plus padding, so it grows
        // with the pin text.
        val textWidth = mPinTextPaint.measureText(text)
        val textHeight = mPinTextPaint.descent() - mPinTextPaint.ascent()
        val pinWidth = textWidth + mPinPaddingStart + mPinPaddingEnd
        val pinHeight = textHeight + mPinPaddingTop + mPinPaddingBottom
        var left = centerX - pinWidth / 2 + mPinMarginStart - mPinMarginEnd
        // Clamped between the left padding and width - paddingRight - pinWidth, so the pins of the
        // first and last bars stay inside the view; if the pin is wider than the content area, the
        // right limit wins.
        left = min(max(left, paddingLeft.toFloat()), width - paddingRight - pinWidth)
        val bottom = anchorY - mPinMarginBottom
        // Because onDraw reserves the pin strip, for a full bar bottom - pinHeight comes out
        // exactly at paddingTop + mPinMarginTop, so this floor is only reached there.
        val top = max(paddingTop + mPinMarginTop, bottom - pinHeight)
        mRect.set(left, top, left + pinWidth, top + pinHeight)
        val pinDrawable = mPinDrawable
        if (pinDrawable != null) {
            pinDrawable.setBounds(mRect.left.toInt(), mRect.top.toInt(), mRect.right.toInt(), mRect.bottom.toInt())
            pinDrawable.draw(canvas)
        } else {
            // The corner radius is a quarter of the pin height.
            val radius = pinHeight / 4
            canvas.drawRoundRect(mRect, radius, radius, mPinPaint)
        }
        // The text is centred in the clamped rectangle, with the top of the text at the pin's top
        // padding.
        canvas.drawText(text, mRect.centerX(), mRect.top + mPinPaddingTop - mPinTextPaint.ascent(), mPinTextPaint)
    }

    /**
     * Room kept above the bars for a pin in every layout, even with no bar selected, so selecting
     * a bar never changes the bar height.
     */
    private fun pinAreaHeight(): Float =
        mPinTextPaint.descent() - mPinTextPaint.ascent() + mPinPaddingTop + mPinPaddingBottom + mPinMarginTop + mPinMarginBottom

    /**
     * The title strip: the margin plus one line of the title font's height.
     */
    private fun titleAreaHeight(): Float =
        mBarTitleMarginTop + mTitlePaint.descent() - mTitlePaint.ascent()

    /**
     * max(1, size) avoids dividing by zero when there are no bars.
     */
    private fun columnWidth(): Float =
        (width - paddingLeft - paddingRight).toFloat() / max(1, mDataList.size)

    /**
     * For example, with a content width of 300 and 5 bars, each column is 60 wide and index 2 is
     * centred at paddingLeft + 150.
     */
    private fun columnCenter(index: Int): Float = paddingLeft + columnWidth() * (index + 0.5f)

    /**
     * The inverse of columnCenter: with columns 60 wide, x = paddingLeft + 130 gives 130 / 60 =
     * 2.16, truncated to bar 2.
     */
    private fun barIndexAt(x: Float): Int {
        val columnWidth = columnWidth()
        // Returns -1 when the view has no content width or the touch is in the left padding.
        if (columnWidth <= 0f || x < paddingLeft) return -1
        return ((x - paddingLeft) / columnWidth).toInt()
    }

    /**
     * dp scales by the display density; sp also follows the user's font scale.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
