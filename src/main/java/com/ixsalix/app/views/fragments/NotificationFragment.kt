/*
 * Shows the notification list on the shared recycler-view screen. The view model fetches
 * notifications when the screen is set up and again on each pull-to-refresh. The observer
 * registered in observeProperties hands the listing from every successful result to the adapter.
 * The view model and adapter are both created lazily, on first use.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentBaseRecyclerViewBinding
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.NotificationViewModel
import com.ixsalix.app.views.adapters.NotificationAdapter

class NotificationFragment :
    BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding>() {



    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the same instance
     * survives configuration changes while the fragment lives.
     */
    private val mNotificationViewModel by lazy { ViewModelProvider(this)[NotificationViewModel::class.java] }
    private val mNotificationAdapter by lazy { NotificationAdapter(this) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaseRecyclerViewBinding {
        return FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
    }


    override fun getLayoutId() = R.layout.fragment_base_recycler_view

    // Views always come from the binding; assignments are ignored
    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}

    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}

    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    override fun setData(savedInstanceState: Bundle?) {

        binding.toolbar.tvToolbarTitle.text = getText(R.string.notification)

        mNotificationViewModel.getNotification()
    }

    override fun getViewModel(): BaseViewModel? = mNotificationViewModel

    override fun observeProperties() {

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // never updates a discarded view. Each emission replaces the adapter's list with that
        // result's listing.
        mNotificationViewModel.onGetNotificationSuccess().observe(viewLifecycleOwner) { notification ->

            mNotificationAdapter.updateList(notification.listing)

        }

    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*>? {
        return mNotificationAdapter
    }

    /**
     * Refresh reuses the initial fetch, so its result reaches the adapter through the same
     * observer.
     */
    override fun onPullDownToRefresh() {
        mNotificationViewModel.getNotification()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    override fun isShowRecyclerViewDivider(): Boolean {
        return false
    }

}
