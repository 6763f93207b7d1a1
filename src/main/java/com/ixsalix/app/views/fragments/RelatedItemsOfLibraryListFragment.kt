/*
 * Drives a paged list of library items plus a folder list. setData reads the arguments, sets the
 * toolbar, hooks the scroll view's bottom to onLoadMore and requests the first page through
 * LibraryViewModel. mSkip and mIsLoading are the shared paging state: loadPage sets the flag, the
 * data and error observers clear it, and the error observer rolls mSkip back. Item and folder
 * clicks build the model each detail screen expects and push that screen into the home container.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentRelatedItemOfLibraryBinding
import com.ixsalix.app.repository.models.CategoryListing
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.models.Folder
import com.ixsalix.app.repository.models.MealDataListing
import com.ixsalix.app.repository.models.Meditation
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.LibraryViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.CategoryListAdapter
import com.ixsalix.app.views.adapters.WellnessSubfolderAdapter
import com.ixsalix.app.views.utils.TouchDetectableScrollView

/**
 * Items of one library category (blogs, audios, videos, recipes, web content) and its sub-folders,
 * loaded page by page (skip/limit) from the wellness library.
 */
class RelatedItemsOfLibraryListFragment : BaseRecyclerViewFragment<FragmentRelatedItemOfLibraryBinding>(),
    CategoryListAdapter.CategoryListener, WellnessSubfolderAdapter.FolderListener {

    /**
     * All three are lazy; both adapters get this fragment as their click listener.
     */
    private val mLibraryViewModel: LibraryViewModel by lazy { ViewModelProvider(this).get(LibraryViewModel::class.java) }
    private val mCategoryListAdapter: CategoryListAdapter by lazy { CategoryListAdapter(this) }
    private val mWellnessSubfolderAdapter: WellnessSubfolderAdapter by lazy { WellnessSubfolderAdapter(this) }

    /**
     * Type, name, category type and id come from the arguments, and all but the name are sent
     * unchanged with every page request.
     */
    private var mType: String = ""
    private var mName: String = ""
    private var mCategoryType: Int = 0
    private var mCategoryId: String = ""
    /**
     * Offset of the next page request, in items: 0 for the first page, then raised by
     * CategoryListAdapter.LIMIT for each further page.
     */
    private var mSkip: Int = 0
    /**
     * True from a request until either observer answers; it stops onLoadMore from sending a second
     * request for the same page.
     */
    private var mIsLoading = false

    companion object {
        const val BUNDLE_EXTRA_TYPE = "type"
        const val BUNDLE_EXTRA_NAME = "name"
        const val BUNDLE_EXTRA_CATEGORY_TYPE = "categoryType"
        const val BUNDLE_EXTRA_CATEGORY_ID = "categoryId"

        fun newInstance(type: String, name: String, categoryType: Int, categoryId: String): RelatedItemsOfLibraryListFragment {
            val fragment = RelatedItemsOfLibraryListFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_EXTRA_TYPE, type)
            bundle.putString(BUNDLE_EXTRA_NAME, name)
            bundle.putInt(BUNDLE_EXTRA_CATEGORY_TYPE, categoryType)
            bundle.putString(BUNDLE_EXTRA_CATEGORY_ID, categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRelatedItemOfLibraryBinding {
        return FragmentRelatedItemOfLibraryBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_related_item_of_library

    override fun getViewModel(): BaseViewModel = mLibraryViewModel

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

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> = mCategoryListAdapter

    /**
     * A new LinearLayoutManager on each call.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun isShowRecyclerViewDivider(): Boolean = false

    override fun setData(savedInstanceState: Bundle?) {
        arguments?.let {
            mType = it.getString(BUNDLE_EXTRA_TYPE, "")
            mName = it.getString(BUNDLE_EXTRA_NAME, "")
            // A missing category type reads as 0.
            mCategoryType = it.getInt(BUNDLE_EXTRA_CATEGORY_TYPE)
            mCategoryId = it.getString(BUNDLE_EXTRA_CATEGORY_ID, "")
        }
        // Shown as a tab inside another screen, that screen's toolbar is used
        if (parentFragment != null) {
            binding.toolbar.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.tvToolbarTitle.text = mName
        }
        binding.recyclerViewFolder.adapter = mWellnessSubfolderAdapter
        // Paging is driven by the surrounding scroll view reaching its bottom, not by the
        // RecyclerView itself.
        binding.scrollView.onScrollListener = object : TouchDetectableScrollView.OnScrollListener {
            override fun onScrollChanged(scrollY: Int, oldScrollY: Int) {
            }

            override fun onBottomReached() {
                onLoadMore()
            }
        }
        // Starts from the first page each time setData runs.
        mSkip = 0
        loadPage()
    }

    /**
     * Sets the loading flag before the request, so a bottom reach during it is ignored. The
     * numbers go to the view model as strings.
     */
    private fun loadPage() {
        mIsLoading = true
        mLibraryViewModel.category(mType, mCategoryType.toString(), mCategoryId, mSkip.toString())
    }

    /**
     * Refresh goes back to offset 0, so the observer replaces the folders and decides the empty
     * label again.
     */
    override fun onPullDownToRefresh() {
        mSkip = 0
        loadPage()
    }

    override fun observeProperties() {
        // Folders and the empty label are updated only for the first page; later pages change only
        // the listing. The current offset is passed to the adapter along with the items.
        mLibraryViewModel.onWellnessData().observe(viewLifecycleOwner) { data ->
            mIsLoading = false
            binding.pbBar.visibility = View.GONE
            if (mSkip == 0) {
                mWellnessSubfolderAdapter.updateData(data.folders)
                // The empty text shows only when the first page has neither items nor folders.
                tvNoData.visibility =
                    if (data.listing.isEmpty() && data.folders.isEmpty()) View.VISIBLE else View.GONE
            }
            mCategoryListAdapter.updateList(data.listing, false, mSkip, false)
        }
        mLibraryViewModel.retrofitErrorMessage.observe(viewLifecycleOwner) {
            // Undoes the step from onLoadMore so the failed page is requested again next time: a
            // skip of 2 × LIMIT returns to LIMIT. A failed first page stays at 0, and an error
            // with no pending request changes nothing.
            if (mIsLoading && mSkip > 0) mSkip -= CategoryListAdapter.LIMIT
            mIsLoading = false
            binding.pbBar.visibility = View.GONE
        }
    }

    override fun onLoadMore() {
        // mNoMoreData is read on the adapter class, not on mCategoryListAdapter, so the flag is
        // shared by every CategoryListAdapter. Example: skip 0 becomes LIMIT, and the second page
        // is requested with the progress bar shown.
        if (mIsLoading || CategoryListAdapter.mNoMoreData) return
        mSkip += CategoryListAdapter.LIMIT
        binding.pbBar.visibility = View.VISIBLE
        loadPage()
    }

    /**
     * The player gets a Meditation holding just the audio, gif, bookmark flag and id.
     */
    override fun onAudioClick(audio: String, gif: String, bookmarked: Boolean, _id: String) {
        val meditation = Meditation()
        meditation.audio_url = audio
        meditation.gif_url = gif
        meditation.isBookmarkedNew = bookmarked
        meditation._id = _id
        doTransaction(PlayerFragment.newInstance(meditation))
    }

    /**
     * Wraps the one item in a single-entry list and opens it at index 0.
     */
    override fun onVideoClick(mCategoryListing: CategoryListing) {
        val exercise = Exercise()
        val videoList = ArrayList<Exercise>()
        exercise.name = mCategoryListing.name
        exercise.description = mCategoryListing.description
        exercise.video_url = mCategoryListing.video_url
        exercise.thumbUrl = mCategoryListing.thumbUrl
        exercise.content = mCategoryListing.content
        exercise._id = mCategoryListing._id
        exercise.isBookmarkedNew = mCategoryListing.isBookmarkedNew
        videoList.add(exercise)
        doTransaction(ExcerciseVideoFragment.newInstance(videoList, 0, true))
    }

    /**
     * Null ingredients become an empty list; recipe_url is used as the meal image.
     */
    override fun onRecipeClick(recipe: CategoryListing) {
        val mealData = MealDataListing()
        mealData.name = recipe.name
        mealData._id = recipe._id
        mealData.description = recipe.description
        mealData.ingredients = recipe.ingredients ?: ArrayList()
        mealData.image = recipe.recipe_url
        mealData.duration = recipe.duration
        mealData.isBookmarkedNew = recipe.isBookmarkedNew
        mealData.isCategory = recipe.isCategory
        doTransaction(MealDetailFragment.newInstance(mealData, true))
    }

    /**
     * Blog detail is opened by id, with "other" as its second argument.
     */
    override fun onBlogsClick(recipe: CategoryListing) {
        doTransaction(BlogDetailFragment.newInstance(recipe._id, "other"))
    }

    /**
     * Blank URLs are ignored; others open in whatever app handles ACTION_VIEW.
     */
    override fun onWebContentClick(url: String) {
        if (url.isNotBlank()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onNotPremiumClick() {
        startActivity(Intent(requireContext(), RazorPayActivity::class.java))
    }

    /**
     * A sub-folder opens a new instance of this fragment with the same type and category type but
     * the folder's name and id, so the nesting repeats at each level.
     */
    override fun onFolderClick(mFolder: Folder) {
        doTransaction(newInstance(mType, mFolder.name, mCategoryType, mFolder._id))
    }

    /**
     * All detail screens go into flFragContainerHome, whatever container holds this list.
     */
    private fun doTransaction(fragment: androidx.fragment.app.Fragment) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = fragment,
            enterAnimation = R.animator.slide_right_in,
            exitAnimation = R.animator.slide_right_out
        )
    }
}
