/*
 * Sets up the list, pull-to-refresh, and the view model's spinner and empty-text observers, then
 * hands over to the subclass through setData. Subclasses supply the three views, the adapter and
 * layout choices, and the refresh action.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/** A screen whose content is one list, refreshed by pulling down. */
abstract class BaseRecyclerViewFragment<T : ViewBinding> : BaseFragment<T>() {

    abstract var recyclerView: RecyclerView
    abstract var swipeRefreshLayout: SwipeRefreshLayout
    abstract var tvNoData: TextView

    abstract fun setData(savedInstanceState: Bundle?)
    abstract fun getRecyclerViewAdapter(): RecyclerView.Adapter<*>?
    abstract fun getLayoutManager(): RecyclerView.LayoutManager?
    abstract fun isShowRecyclerViewDivider(): Boolean
    abstract fun onPullDownToRefresh()

    /**
     * setData runs last, after the list has its layout manager and adapter. A null layout manager
     * falls back to a vertical LinearLayoutManager, and a null view model leaves the spinner and
     * the empty text to the subclass.
     */
    override fun init(savedInstanceState: Bundle?) {
        recyclerView.layoutManager = getLayoutManager() ?: LinearLayoutManager(activityContext)
        if (isShowRecyclerViewDivider()) {
            recyclerView.addItemDecoration(DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL))
        }
        recyclerView.adapter = getRecyclerViewAdapter()
        swipeRefreshLayout.setOnRefreshListener { onPullDownToRefresh() }
        getViewModel()?.isShowSwipeRefreshLayout?.observe(viewLifecycleOwner) { swipeRefreshLayout.isRefreshing = it }
        getViewModel()?.isShowNoDataText?.observe(viewLifecycleOwner) {
            tvNoData.visibility = if (it) View.VISIBLE else View.GONE
        }
        setData(savedInstanceState)
    }
}
