/*
 * Pauses an auto-scrolling list for 5 seconds whenever a scroll leaves its last item fully
 * visible. The caller's scroll runnable is removed from the shared handler, and a resume runnable
 * posts it back to that handler after the delay.
 */
package com.ixsalix.app.views.fragments

import android.os.Handler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NewHomeFragmentAutoScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val scrollHandler: Handler,
    private val scrollingRunnable: Runnable
) : RecyclerView.OnScrollListener() {
    private val resumeRunnable = Runnable { scrollHandler.post(scrollingRunnable) }

    /**
     * With no items both sides of the check are -1, so this branch runs then too.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Compare the last completely visible position with the last item position
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
            // Stop the pending scrolling runnable
            scrollHandler.removeCallbacks(scrollingRunnable)

            // Removing any earlier resume keeps one queued, so each further scroll at the end
            // restarts the 5 second wait.
            scrollHandler.removeCallbacks(resumeRunnable)
            scrollHandler.postDelayed(resumeRunnable, 5000) // 5 seconds delay
        }
    }
}
