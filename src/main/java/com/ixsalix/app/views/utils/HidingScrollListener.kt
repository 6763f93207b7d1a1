/*
 * Scroll listener that tallies vertical scroll only in the direction that would change control
 * visibility. It calls onHide once past 20 downward or onShow once past 20 upward, resetting the
 * tally each time.
 */
package com.ixsalix.app.views.utils

import androidx.recyclerview.widget.RecyclerView

abstract class HidingScrollListener : RecyclerView.OnScrollListener() {
    companion object {
        private const val HIDE_THRESHOLD = 20
    }

    private var scrolledDistance = 0
    private var controlsVisible: Boolean = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when {
            // The check uses the distance from earlier calls, before this dy is added.
            scrolledDistance > HIDE_THRESHOLD && controlsVisible -> {
                onHide()
                controlsVisible = false
                scrolledDistance = 0
            }
            scrolledDistance < -HIDE_THRESHOLD && !controlsVisible -> {
                onShow()
                controlsVisible = true
                scrolledDistance = 0
            }
        }

        // While visible, dy values of 15 and then 10 give 25, so onHide fires on the third call.
        if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
            scrolledDistance += dy
        }
    }

    abstract fun onHide()

    abstract fun onShow()
}
