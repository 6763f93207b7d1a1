/*
 * Loads the bookmarked exercises through ExceriseBookmarkViewModel at start, on pull-down and on a
 * refresh-video broadcast, and shows them with ExcerciseAdapter. The latest list is kept in
 * mListing, so a tap can open the video player with every bookmarked item and the tapped position.
 * The base list fragment wires the spinner and empty-text observers, and this class only fills the
 * list and handles taps.
 */
package com.ixsalix.app.views.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentBaseRecyclerViewBinding
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.models.Listing
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ExceriseBookmarkViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.ExcerciseAdapter
import com.ixsalix.app.views.interfaces.OnExcerciseClickListener

/** The exercise videos the user bookmarked (a tab of [BookMarkedFragment]). */
class BookmarkedExcerciseFragment : BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding>(),
    OnExcerciseClickListener {

    private val mExceriseBookmarkViewModel: ExceriseBookmarkViewModel by lazy {
        ViewModelProvider(this).get(ExceriseBookmarkViewModel::class.java)
    }
    private val mExcerciseAdapter: ExcerciseAdapter by lazy { ExcerciseAdapter(this) }
    /**
     * The list observer keeps this in step with the adapter, and onExcerciseClick builds the
     * player's list from it, so positions in the two always match.
     */
    private var mListing: List<Listing> = ArrayList()

    /** Reloads the list when a video's bookmark was changed ("refreshVideo" broadcast) **/
    private val mGetRefreshBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(mContext: Context?, p1: Intent?) {
            mExceriseBookmarkViewModel.excercise()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBaseRecyclerViewBinding {
        return FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_recycler_view

    override fun getViewModel(): BaseViewModel = mExceriseBookmarkViewModel

    // Views always come from the binding; assignments are ignored
    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}

    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}

    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> = mExcerciseAdapter

    /**
     * Returning null makes the base class use a vertical LinearLayoutManager.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? = null

    override fun isShowRecyclerViewDivider(): Boolean = false

    override fun setData(savedInstanceState: Bundle?) {
        // A tab of the bookmarks screen, which has its own toolbar
        binding.toolbar.toolbar.visibility = View.GONE
        // The receiver lives from setData to onDestroyView, so it follows the view's lifecycle
        // rather than the fragment's.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mGetRefreshBroadcastReceiver, IntentFilter(ExcerciseVideoFragment.BUNDLE_REFRESH_VIDEO))
        // Shows the spinner for the first load, and the view model's isShowSwipeRefreshLayout
        // later turns it off.
        swipeRefreshLayout.isRefreshing = true
        mExceriseBookmarkViewModel.excercise()
    }

    override fun onPullDownToRefresh() {
        mExceriseBookmarkViewModel.excercise()
    }

    override fun observeProperties() {
        mExceriseBookmarkViewModel.onGetExcerciseList().observe(viewLifecycleOwner) { data ->
            mListing = data.listing
            // This text is also driven by the base class's isShowNoDataText observer, so both
            // write the same view.
            tvNoData.visibility = if (data.listing.isEmpty()) View.VISIBLE else View.GONE
            mExcerciseAdapter.updateData(data.listing)
        }
    }

    /**
     * Converts every Listing into an Exercise, not only the tapped one, so the player can move
     * through the whole bookmarked list starting at position.
     */
    override fun onExcerciseClick(listing: Listing, position: Int) {
        val videoList = ArrayList<Exercise>()
        for (item in mListing) {
            val exercise = Exercise()
            exercise._id = item._id
            exercise.name = item.name
            exercise.description = item.description
            exercise.video_url = item.video_url
            // A null thumbnail becomes an empty string.
            exercise.thumbUrl = item.thumbUrl ?: ""
            exercise.content = item.content
            exercise.forPremium = item.forPremium
            // Every item here comes from the bookmarks list, so each one is marked as bookmarked.
            exercise.isBookmarkedNew = true
            videoList.add(exercise)
        }
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = ExcerciseVideoFragment.newInstance(videoList, position, true),
            enterAnimation = R.animator.slide_right_in,
            exitAnimation = R.animator.slide_right_out
        )
    }

    override fun onExcerciseData(excerciseData: List<Exercise>, position: Int) {
    }

    /**
     * This pairs with the registration in setData.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mGetRefreshBroadcastReceiver)
        super.onDestroyView()
    }
}
