/*
 * Draws one circle per page of a bound ViewPager and a filled circle for the current page, with
 * centers three radii apart along the chosen orientation. It registers itself as the pager's page
 * change listener. onPageScrolled and onPageSelected update mCurrentPage, mSnapPage and
 * mPageOffset, which onDraw turns into the filled circle's position, and every event is forwarded
 * to the optional mListener. The page count is read from the pager's adapter at each call, so
 * measuring, drawing and touch handling all use the current count. setViewPager has to run before
 * setCurrentItem, which throws while no pager is bound.
 */
package com.ixsalix.app.views.utils.viewpagerutils.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.ixsalix.app.R
import kotlin.math.ceil
import kotlin.math.min

/**
 * Page indicator of a [ViewPager]: one circle per page, the current one filled. The filled circle
 * follows the pager while it scrolls (or jumps page by page when [isSnap]). Tapping left / right of
 * the filled circle moves to the previous / next page. Styled by R.styleable.CirclePageIndicator
 * (centered, fillColor, pageColor, radius, snap, strokeColor, strokeWidth, android:orientation).
 */
class CirclePageIndicator : View, ViewPager.OnPageChangeListener {

    /*
     * ============================================================================================
     * Variables
     * ============================================================================================
     */

    private val mPaintPageFill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * The three paints are the page circles' fill, their outline, and the current page's fill; the
     * color and stroke properties below read and write them directly.
     */
    private val mPaintStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val mPaintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Null until setViewPager; while null the page count is 0, so nothing is drawn and touches get
     * the default View handling.
     */
    private var mViewPager: ViewPager? = null
    private var mListener: ViewPager.OnPageChangeListener? = null
    /**
     * mCurrentPage follows the pager during scrolls and mSnapPage holds the last settled
     * selection. With isSnap the filled circle uses mSnapPage; without it, it uses mCurrentPage
     * plus mPageOffset.
     */
    private var mCurrentPage = 0
    private var mSnapPage = 0
    private var mPageOffset = 0f
    /**
     * Lets onPageSelected tell a selection made while idle from one made while a swipe is still
     * moving.
     */
    private var mScrollState = ViewPager.SCROLL_STATE_IDLE

    /**
     * A new radius changes the measured size, so layout is requested as well as a redraw.
     */
    var radius: Float = dp(3f)
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** LinearLayout.HORIZONTAL or LinearLayout.VERTICAL. */
    var orientation: Int = LinearLayout.HORIZONTAL
        set(value) {
            // Any other value throws IllegalArgumentException, including a value read from the
            // android:orientation attribute in the constructor.
            require(value == LinearLayout.HORIZONTAL || value == LinearLayout.VERTICAL) {
                "Orientation must be either HORIZONTAL or VERTICAL."
            }
            field = value
            requestLayout()
        }

    /**
     * Centering only moves the drawing, not the measured size, so a redraw is enough.
     */
    var isCentered = true
        set(value) {
            field = value
            invalidate()
        }

    var isSnap = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Transparent by default, so the page circles show only their outline unless a page color is
     * styled.
     */
    var pageColor: Int
        get() = mPaintPageFill.color
        set(value) {
            mPaintPageFill.color = value
            invalidate()
        }

    var fillColor: Int
        get() = mPaintFill.color
        set(value) {
            mPaintFill.color = value
            invalidate()
        }

    var strokeColor: Int
        get() = mPaintStroke.color
        set(value) {
            mPaintStroke.color = value
            invalidate()
        }

    /**
     * A width above 0 shrinks the page fill by half of it and adds an outline at the full radius,
     * see onDraw.
     */
    var strokeWidth: Float
        get() = mPaintStroke.strokeWidth
        set(value) {
            mPaintStroke.strokeWidth = value
            invalidate()
        }


    /*
     * ============================================================================================
     * Constructors
     * ============================================================================================
     */

    constructor(context: Context) : this(context, null)

    /**
     * The theme's vpiCirclePageIndicatorStyle attribute supplies the default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.vpiCirclePageIndicatorStyle)

    /**
     * The defaults set first act as fallbacks for each styled attribute, so a missing attribute
     * keeps them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mPaintPageFill.color = Color.TRANSPARENT
        mPaintFill.color = Color.WHITE
        mPaintStroke.color = Color.parseColor("#FFDDDDDD")
        mPaintStroke.strokeWidth = dp(1f)

        val a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyleAttr, 0)
        try {
            isCentered = a.getBoolean(R.styleable.CirclePageIndicator_centered, isCentered)
            orientation = a.getInt(R.styleable.CirclePageIndicator_android_orientation, orientation)
            mPaintPageFill.color = a.getColor(R.styleable.CirclePageIndicator_pageColor, mPaintPageFill.color)
            mPaintStroke.color = a.getColor(R.styleable.CirclePageIndicator_strokeColor, mPaintStroke.color)
            mPaintStroke.strokeWidth =
                a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, mPaintStroke.strokeWidth)
            mPaintFill.color = a.getColor(R.styleable.CirclePageIndicator_fillColor, mPaintFill.color)
            radius = a.getDimension(R.styleable.CirclePageIndicator_radius, radius)
            isSnap = a.getBoolean(R.styleable.CirclePageIndicator_snap, isSnap)
            a.getDrawable(R.styleable.CirclePageIndicator_android_background)?.let { background = it }
        } finally {
            // Recycled in finally so the TypedArray is released even when the orientation check
            // throws.
            a.recycle()
        }
    }


    /*
     * ============================================================================================
     * Public
     * ============================================================================================
     */

    /** Binds the indicator to [view] (which must already have its adapter). */
    fun setViewPager(view: ViewPager) {
        // Binding the same pager again does nothing; a different pager first removes this listener
        // from the old one.
        if (mViewPager === view) return
        mViewPager?.removeOnPageChangeListener(this)
        // The page count is read from the adapter, so a pager without one throws
        // IllegalStateException here.
        checkNotNull(view.adapter) { "ViewPager does not have adapter instance." }
        mViewPager = view
        view.addOnPageChangeListener(this)
        // Both page fields start at the pager's current item, so the filled circle is placed
        // correctly before any scroll event arrives.
        mCurrentPage = view.currentItem
        mSnapPage = mCurrentPage
        invalidate()
    }

    fun setViewPager(view: ViewPager, initialPosition: Int) {
        setViewPager(view)
        setCurrentItem(initialPosition)
    }

    /**
     * Moves the pager and the indicator together; the pager may then also report the change
     * through the listener methods below.
     */
    fun setCurrentItem(item: Int) {
        val viewPager = checkNotNull(mViewPager) { "ViewPager has not been bound." }
        viewPager.currentItem = item
        mCurrentPage = item
        mSnapPage = item
        invalidate()
    }

    /** Redraws after the pager's page count changed. */
    fun notifyDataSetChanged() {
        // Layout is requested because the measured length depends on the page count.
        requestLayout()
        invalidate()
    }

    /** A listener that also gets the bound pager's page changes. */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        // Holds a single listener: a new one replaces it and null removes it.
        mListener = listener
    }


    /*
     * ============================================================================================
     * ViewPager.OnPageChangeListener
     * ============================================================================================
     */

    override fun onPageScrollStateChanged(state: Int) {
        mScrollState = state
        mListener?.onPageScrollStateChanged(state)
    }

    /**
     * Called on each scroll frame: position is the page on the left and positionOffset is 0..1
     * toward the next, e.g. 2 and 0.5 halfway between pages 2 and 3.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mCurrentPage = position
        mPageOffset = positionOffset
        invalidate()
        mListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // Without snap, a selection during a drag or settle is skipped because onPageScrolled
        // already moves the circle. With snap, or while idle, the selected page is taken at once.
        if (isSnap || mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position
            mSnapPage = position
            invalidate()
        }
        mListener?.onPageSelected(position)
    }


    /*
     * ============================================================================================
     * Overridden
     * ============================================================================================
     */

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        if (count == 0) return
        // If the page count fell to or below the current page, the pager is moved to the last page
        // and this frame draws nothing; the invalidate in setCurrentItem draws again.
        if (mCurrentPage >= count) {
            setCurrentItem(count - 1)
            return
        }

        val longSize: Int
        val longPaddingBefore: Int
        val longPaddingAfter: Int
        val shortPaddingBefore: Int
        // Long means along the orientation and short means across it, so one drawing path serves
        // both orientations through point().
        if (orientation == LinearLayout.HORIZONTAL) {
            longSize = width
            longPaddingBefore = paddingLeft
            longPaddingAfter = paddingRight
            shortPaddingBefore = paddingTop
        } else {
            longSize = height
            longPaddingBefore = paddingTop
            longPaddingAfter = paddingBottom
            shortPaddingBefore = paddingLeft
        }

        // Each circle is 2 radii wide with a gap of 1 radius, so centers are 3 radii apart.
        val threeRadius = radius * 3
        val shortOffset = shortPaddingBefore + radius
        var longOffset = longPaddingBefore + radius
        if (isCentered) {
            // Example: width 100, no padding, radius 3, 5 pages gives longOffset = 3 + 50 - 22.5 =
            // 30.5, so centers at 30.5, 39.5, 48.5, 57.5 and 66.5.
            longOffset += (longSize - longPaddingBefore - longPaddingAfter) / 2.0f - count * threeRadius / 2.0f
        }

        // Page circles
        var pageFillRadius = radius
        // The stroke straddles the circle's edge, so the fill is shrunk by half its width to stay
        // inside the outline.
        if (mPaintStroke.strokeWidth > 0) {
            pageFillRadius -= mPaintStroke.strokeWidth / 2.0f
        }
        for (i in 0 until count) {
            val drawLong = longOffset + i * threeRadius
            val (cx, cy) = point(drawLong, shortOffset)
            // A fully transparent page color skips the fill call.
            if (mPaintPageFill.alpha > 0) {
                canvas.drawCircle(cx, cy, pageFillRadius, mPaintPageFill)
            }
            // True only when the stroke width is above 0, because only then does pageFillRadius
            // differ from radius.
            if (pageFillRadius != radius) {
                canvas.drawCircle(cx, cy, radius, mPaintStroke)
            }
        }

        // Current page
        var cx = (if (isSnap) mSnapPage else mCurrentPage) * threeRadius
        if (!isSnap) {
            cx += mPageOffset * threeRadius
        }
        val (fx, fy) = point(longOffset + cx, shortOffset)
        canvas.drawCircle(fx, fy, radius, mPaintFill)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val viewPager = mViewPager
        // Without a bound pager, while disabled, or with no pages, touches get the default View
        // handling.
        if (!isEnabled || viewPager == null || pageCount() == 0) return super.onTouchEvent(event)
        when (event.actionMasked) {
            // DOWN is consumed so this view receives the matching UP.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                val count = pageCount()
                val size = if (orientation == LinearLayout.HORIZONTAL) width else height
                val position = if (orientation == LinearLayout.HORIZONTAL) event.x else event.y
                val halfSize = size / 2f
                val sixthSize = size / 6f
                // The middle third does nothing. Example with width 300: an UP left of 100 moves
                // back, an UP right of 200 moves forward, never past the first or last page.
                if (mCurrentPage > 0 && position < halfSize - sixthSize) {
                    viewPager.currentItem = mCurrentPage - 1
                } else if (mCurrentPage < count - 1 && position > halfSize + sixthSize) {
                    viewPager.currentItem = mCurrentPage + 1
                }
                // Called on every handled UP, including in the middle third, so click listeners
                // and accessibility get a click.
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The long side fits all circles and the short side one circle; which of width and height
        // is which follows the orientation.
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec))
        } else {
            setMeasuredDimension(measureShort(widthMeasureSpec), measureLong(heightMeasureSpec))
        }
    }


    /*
     * ============================================================================================
     * Private
     * ============================================================================================
     */

    private fun pageCount(): Int = mViewPager?.adapter?.count ?: 0

    /**
     * Turns a position along and across the orientation into x and y.
     */
    private fun point(long: Float, short: Float): Pair<Float, Float> =
        if (orientation == LinearLayout.HORIZONTAL) Pair(long, short) else Pair(short, long)

    /** Size along the orientation: every circle, the gaps between them and the padding. */
    private fun measureLong(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // An EXACTLY spec gives its own size. Without a pager the spec size is also used, except
        // UNSPECIFIED, which gives only the padding.
        if (specMode == MeasureSpec.EXACTLY || mViewPager == null) {
            return if (specMode == MeasureSpec.UNSPECIFIED) paddingSum(true) else specSize
        }
        val count = pageCount()
        // Example: 5 pages, radius 3, no padding gives 30 + 12 + 1 = 43 px, i.e. five diameters
        // plus four gaps plus 1.
        var result = (paddingSum(true) + count * 2 * radius + (count - 1) * radius + 1).toInt()
        if (specMode == MeasureSpec.AT_MOST) {
            result = min(result, specSize)
        }
        return result
    }

    /** Size across the orientation: one circle and the padding. */
    private fun measureShort(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        if (specMode == MeasureSpec.EXACTLY) return specSize
        // Example: radius 3 and no padding give ceil(7.0) = 7 px.
        var result = ceil(2 * radius + paddingSum(false) + 1).toInt()
        if (specMode == MeasureSpec.AT_MOST) {
            result = min(result, specSize)
        }
        return result
    }

    private fun paddingSum(long: Boolean): Int {
        // long = true asks for the padding along the orientation; comparing the two booleans picks
        // left plus right when that axis is horizontal.
        val horizontal = (orientation == LinearLayout.HORIZONTAL) == long
        return if (horizontal) paddingLeft + paddingRight else paddingTop + paddingBottom
    }

    /**
     * Converts dp to px with the display density, e.g. 3 dp is 9 px at density 3.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
