package com.ixsalix.app.views.fragments

import android.os.Handler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NewHomeFragmentInitClosure2(
    private val layoutManager: LinearLayoutManager,
    private val scrollHandler: Handler,
    private val scrollingRunnable: Runnable
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Compare the last completely visible position with the item count
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount) {
            // Stop the pending scrolling runnable
            scrollHandler.removeCallbacks(scrollingRunnable)

            val mhandler = Handler()
            mhandler.postDelayed({
                scrollHandler.post(scrollingRunnable)
            }, 5000) // 5 seconds delay
        }
    }
}
