/*
 * Pauses a guide list's auto-scroll when its last item is fully visible and, 3 seconds later,
 * detaches and re-attaches the fragment's adapter so the list is bound again, then queues the
 * auto-scroll runnable to run after another 3 seconds.
 */
package com.ixsalix.app.views.fragments

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GuideFragmentAutoScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val mHandler: Handler,
    private val SCROLLING_RUNNABLE: Runnable,
    private val fragment: GuideFragment

) : RecyclerView.OnScrollListener() {
    private val resetRunnable = Runnable {
        fragment.binding.rvGuideList.adapter = null
        fragment.binding.rvGuideList.adapter = fragment.mGuideListAdapter
        mHandler.postDelayed(SCROLLING_RUNNABLE, 3000)
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
            mHandler.removeCallbacks(SCROLLING_RUNNABLE)
            // Cancelling the pending reset before posting a new one keeps a single reset queued;
            // each scroll event at the end pushes it 3 seconds further.
            mHandler.removeCallbacks(resetRunnable)
            mHandler.postDelayed(resetRunnable, 3000)
        }
    }
}
