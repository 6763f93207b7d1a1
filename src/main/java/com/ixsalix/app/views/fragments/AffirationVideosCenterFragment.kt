/*
 * Shows a list of videos from HeelingCenterViewModel in a recycler view and opens a detail screen
 * when an item is clicked. setData shows the toolbar, sets its title, logs a screen-view event and
 * starts the video request. Pull-to-refresh sends the same request again. Each list that
 * onVideoListSuccess emits is passed to the adapter through the observer set up in
 * observeProperties. The adapter gets this fragment as its click listener, so item clicks can
 * reach onBlogClick.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentBaseRecyclerViewBinding
import com.ixsalix.app.repository.models.BlogListing
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.HeelingCenterViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.VideoAffimrationAdapter
import com.ixsalix.app.views.interfaces.OnBlogClickListener

class AffirationVideosCenterFragment :
    BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding>(), OnBlogClickListener {

    /**
     * Built on first access and given this fragment as its OnBlogClickListener.
     */
    private val mVideoAffimrationAdapter: VideoAffimrationAdapter by lazy {
        VideoAffimrationAdapter(this)
    }
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to the host activity.
     * getViewModel returns this same instance.
     */
    private val mHeelingCenterViewModel: HeelingCenterViewModel by lazy {
        ViewModelProvider(this).get(HeelingCenterViewModel::class.java)
    }
    /**
     * Lazy because requireContext throws while the fragment is not attached, so the instance is
     * only fetched at the first analytics call.
     */
    private val mFirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaseRecyclerViewBinding {
        return FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_recycler_view
    }

    override fun getViewModel(): BaseViewModel {
        return mHeelingCenterViewModel
    }

    override fun setData(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = getString(R.string.healing_center)
        // Only starts the load. The list arrives later through the LiveData observed in
        // observeProperties.
        mHeelingCenterViewModel.videos()
    }

    // Views always come from the binding; assignments are ignored
    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}

    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> {
        return mVideoAffimrationAdapter
    }

    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    override fun onPullDownToRefresh() {
        // Repeats the initial request, and the observer passes whatever list comes back to the
        // adapter.
        mHeelingCenterViewModel.videos()
    }

    override fun isShowRecyclerViewDivider(): Boolean {
        return false
    }

    override fun observeProperties() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack up duplicate observers.
        mHeelingCenterViewModel.onVideoListSuccess().observe(viewLifecycleOwner, { blogList ->
            mVideoAffimrationAdapter.updateList(blogList)
        })
    }

    override fun onResume() {
        super.onResume()
        // Logs again on every resume, on top of the call made from setData.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "AffirmationVideos Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "AffirmationVideosFragment")
        }
    }

    /**
     * Opens BlogDetailFragment in flFragContainerHome with the clicked item's _id and "other". The
     * cast throws ClassCastException if activityContext is not a BaseAppCompactActivity.
     */
    override fun onBlogClick(blogListing: BlogListing) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = BlogDetailFragment.newInstance(blogListing._id, "other"),
            enterAnimation = R.animator.slide_right_in,
            popExitAnimation = R.animator.slide_right_out
        )
    }
}
