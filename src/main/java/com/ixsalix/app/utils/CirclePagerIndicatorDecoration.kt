package com.ixsalix.app.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per adapter item, centred in a strip at the bottom of the list. The first visible
 * position is highlighted, and during a swipe the next dot is highlighted too.
 */
class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val colorActive = Color.parseColor("#615A58")
    private val colorInactive = Color.parseColor("#BBAFAC")

    /**
     * Height of the space the indicator takes up at the bottom.
     */
    private val mIndicatorHeight = (DP * 12).toInt()

    /**
     * Indicator stroke width.
     */
    private val mIndicatorStrokeWidth = DP * 5

    /**
     * Indicator width.
     */
    private val mIndicatorItemLength = DP * 2

    /**
     * Padding between indicators.
     */
    private val mIndicatorItemPadding = DP * 16

    /**
     * Some more natural animation interpolation
     */
    private val mInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint: Paint

    init {
        mPaint = Paint()
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter
        // Throws if no adapter is attached. With zero items no dots are drawn.
        val itemCount = adapter!!.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        // The max keeps the gap count at zero rather than -1 when the list is empty.
        val paddingBetweenItems  = Math.max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // For example, 3 items at density 2 give 3*4 + 2*32 = 76 px, so on a 1080 px wide list the
        // row starts at 502.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2f

        // Inactive dots go first so the active colour is painted over them.
        drawInactiveIndicators(
            c,
            indicatorStartX,
            indicatorPosY,
            itemCount
        )

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // The cast throws unless the list uses a LinearLayoutManager or a subclass.
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        // A visible position is assumed to have an attached view, so the !! should hold.
        val left = activeChild!!.left
        val width = activeChild.width

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())

        drawHighlights(
            c,
            indicatorStartX,
            indicatorPosY,
            activePosition,
            progress,
            itemCount
        )
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        // The single Paint is shared, so its colour must be set before each pass.
        mPaint.color = colorInactive

        // width of item indicator including padding

        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the dot for every item
            c.drawCircle(
                start,
                indicatorPosY,
                mIndicatorItemLength / 2f,
                mPaint
            )
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        // Zero progress means the page is settled. Otherwise the current and next dots are both
        // drawn fully active, and progress only decides whether there are one or two.
        if (progress == 0f) {
                // no swipe, draw a normal indicator
                val highlightStart = indicatorStartX + itemWidth * highlightPosition
                c.drawCircle(
                    highlightStart,
                    indicatorPosY,
                    mIndicatorItemLength / 2f,
                    mPaint
                )
        } else {
            var highlightStart = indicatorStartX + itemWidth * highlightPosition
                c.drawCircle(
                    highlightStart,
                    indicatorPosY,
                    mIndicatorItemLength / 2f,
                    mPaint
                )

            // On the last item there is no next dot to light.
            if (highlightPosition < itemCount - 1) {
                // highlight the next indicator as well
                highlightStart += itemWidth
                c.drawCircle(
                    highlightStart,
                    indicatorPosY,
                    mIndicatorItemLength / 2f,
                    mPaint
                )
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this bottom inset, which leaves room for the dots drawn at parent.height
        // - mIndicatorHeight / 2.
        outRect.bottom = mIndicatorHeight
    }

    companion object {
        /**
         * Read once from the system display metrics, not from an activity's resources.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
