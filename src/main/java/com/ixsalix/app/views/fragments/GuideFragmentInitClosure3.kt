package com.ixsalix.app.views.fragments

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GuideFragmentInitClosure3(
    private val layoutManager: LinearLayoutManager,
    private val mHandler: Handler,
    private val SCROLLING_RUNNABLE: Runnable,
    private val fragment: GuideFragment

) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
            mHandler.removeCallbacks(SCROLLING_RUNNABLE)
            val postHandler = Handler()
            postHandler.postDelayed({
                fragment.binding.rvGuideList.adapter = null
                fragment.binding.rvGuideList.adapter = fragment.mGuideListAdapter
                mHandler.postDelayed(SCROLLING_RUNNABLE, 3000)
            }, 3000)
        }
    }
}
