/*
 * Lists bookmarked items of several kinds in one recycler view and sends each tap to the matching
 * screen. setData sets the title, registers a local receiver and requests the first batch from
 * BookmarksViewModel. The observer in observeProperties then hands each result to
 * CategoryListAdapter. The counter mSkip is shared: pull-to-refresh resets it to 0, load-more
 * increments it and the receiver reuses it as is. The receiver registered in setData is
 * unregistered in onDestroyView.
 */
package com.ixsalix.app.views.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentAllBookmarkBinding
import com.ixsalix.app.repository.models.BlogListing
import com.ixsalix.app.repository.models.CategoryListing
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.models.MealDataListing
import com.ixsalix.app.repository.models.Meditation
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.BookmarksViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.CategoryListAdapter

class BookmarkedFragments : BaseRecyclerViewFragment<FragmentAllBookmarkBinding>(), CategoryListAdapter.CategoryListener {
    /**
     * Scoped to this fragment and created on first access, so the receiver, refresh and load-more
     * all drive one instance.
     */
    private val mBookmarksViewModel by lazy { ViewModelProvider(this).get(BookmarksViewModel::class.java) }
    /**
     * Sent to bookmark() with every request and to the adapter with every result; for example, two
     * load-mores from 0 lead to bookmark(2).
     */
    private var mSkip: Int = 0
    /**
     * Built lazily with this fragment as its CategoryListener, so adapter clicks arrive in the
     * on...Click methods below.
     */
    private val mCategoryListAdapter: CategoryListAdapter by lazy { CategoryListAdapter(this) }

    /** Reloads the bookmarks when a "refreshVideo" broadcast arrives **/
    private val mGetRefreshBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Does nothing without a context; otherwise it re-requests with the current mSkip, not 0,
        // and swallows any exception from the call.
        override fun onReceive(mContext: Context?, p1: Intent?) {
            if (mContext != null) {
                try {
                    mBookmarksViewModel.bookmark(mSkip)
                } catch (e: Exception) {
                }

            }


        }
    }



    override fun getViewModel(): BaseViewModel = mBookmarksViewModel
    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> = mCategoryListAdapter
    override fun getLayoutId(): Int = R.layout.fragment_all_bookmark

    /**
     * Getters read the current binding on each access and the setters discard assignments, so
     * these views cannot be replaced from outside.
     */
    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}

    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    override fun isShowRecyclerViewDivider(): Boolean {
        return false
    }

    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    /**
     * Both the request and the next adapter update see skip 0.
     */
    override fun onPullDownToRefresh() {
        mSkip = 0
        mBookmarksViewModel.bookmark(mSkip)
    }

    /**
     * mSkip is not reset here, so a view recreated after load-more requests with the last value.
     */
    override fun setData(savedInstanceState: Bundle?) {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_bookmarked)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mGetRefreshBroadcastReceiver, IntentFilter("refreshVideo"))
        mBookmarksViewModel.bookmark(mSkip)
    }

    /**
     * Unregisters before super runs; this pairs with the registration in setData.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mGetRefreshBroadcastReceiver)
        super.onDestroyView()
    }


    override fun observeProperties() {
        // Shows tvNoData for an empty listing and hides it otherwise, then passes the listing and
        // current mSkip to updateList.
        mBookmarksViewModel.onGetBookmark().observe(this, {
            if (it.listing.isEmpty())
                tvNoData.visibility = View.VISIBLE
            else
                tvNoData.visibility = View.GONE
            mCategoryListAdapter.updateList(it.listing, mDoctorSays = false, mSkip = mSkip, isFromSearch = false)
        })
    }

    /**
     * Wraps the audio fields in a Meditation for PlayerFragment; the host activity must be a
     * BaseAppCompactActivity or the cast throws ClassCastException.
     */
    override fun onAudioClick(audio: String, gif: String, bookmarked: Boolean, _id: String) {
        val loMeditation = Meditation()
        loMeditation.audio_url = audio
        loMeditation.gif_url = gif
        loMeditation.isBookmarkedNew = bookmarked
        loMeditation._id = _id
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = PlayerFragment.newInstance(loMeditation), enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out)
    }

    /**
     * Opens ExcerciseVideoFragment on a one-item list at index 0 with mShowBookmark set.
     */
    override fun onVideoClick(mCategoryListing: CategoryListing) {
        val loExcerciseVideo = Exercise()
        val loExcerciseVideoList: ArrayList<Exercise> = ArrayList()
        loExcerciseVideo.name = mCategoryListing.name
        loExcerciseVideo.description = mCategoryListing.description
        loExcerciseVideo.video_url = mCategoryListing.video_url
        loExcerciseVideo.thumbUrl = mCategoryListing.thumbUrl
        loExcerciseVideo.content = mCategoryListing.content
        loExcerciseVideo._id = mCategoryListing._id
        loExcerciseVideo.isBookmarkedNew = mCategoryListing.isBookmarkedNew
        loExcerciseVideoList.clear()
        loExcerciseVideoList.add(loExcerciseVideo)
        (context as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = ExcerciseVideoFragment.newInstance(loExcerciseVideoList, 0, mShowBookmark = true), enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out)
    }

    /**
     * ingredients must be non-null, because the !! throws NullPointerException otherwise;
     * recipe_url becomes the meal image.
     */
    override fun onRecipeClick(recipe: CategoryListing) {

        val mealData = MealDataListing()
        mealData.name = recipe.name
        mealData._id = recipe._id
        mealData.description = recipe.description
        mealData.ingredients = recipe.ingredients!!
        mealData.image = recipe.recipe_url
        mealData.duration = recipe.duration
        mealData.isBookmarkedNew = recipe.isBookmarkedNew
        mealData.isCategory = recipe.isCategory
        (context as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = MealDetailFragment.newInstance(mealData, isCategory = true), enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out)

    }

    /**
     * The detail screen receives only the id and the "other" argument.
     */
    override fun onBlogsClick(recipe: CategoryListing) {
        val blogListing = BlogListing()
        blogListing.description = recipe.description
        blogListing._id = recipe._id
        blogListing.isBookmarkedNew = recipe.isBookmarkedNew
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = BlogDetailFragment.newInstance(blogListing._id, "other"), enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out)
    }

    /**
     * If no installed app handles ACTION_VIEW for this URL, startActivity throws
     * ActivityNotFoundException.
     */
    override fun onWebContentClick(url: String) {
        val loWebViewIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        startActivity(loWebViewIntent)
    }


    override fun onNotPremiumClick() {
        startActivity(Intent(requireContext(), RazorPayActivity::class.java))
    }


    /**
     * Increments before requesting, so 0 becomes 1 for both the request and the next adapter
     * update.
     */
    override fun onLoadMore() {
        mSkip++
        mBookmarksViewModel.bookmark(mSkip)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllBookmarkBinding {
        return FragmentAllBookmarkBinding.inflate(inflater, container, false)

    }

}
