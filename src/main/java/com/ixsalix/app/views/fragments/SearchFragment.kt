/*
 * Search screen that sends each non-empty edit of the search box to LibraryViewModel.search and
 * shows what comes back in two lists: listings in the main RecyclerView through
 * CategoryListAdapter, and folders in recyclerViewFolder through WellnessSubfolderAdapter. The
 * adapters call back into this fragment through its listener interfaces. Each callback builds a
 * model object from the clicked item and pushes a detail fragment into flFragContainerHome with
 * slide animations, or starts an activity. mSearchValue and mSkip are shared by the text watcher,
 * pull-to-refresh, the "refreshVideo" broadcast receiver and the results observer, so every path
 * re-runs the same query from the same offset.
 */
package com.ixsalix.app.views.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentSearchBinding
import com.ixsalix.app.repository.models.BlogListing
import com.ixsalix.app.repository.models.CategoryListing
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.models.Folder
import com.ixsalix.app.repository.models.MealDataListing
import com.ixsalix.app.repository.models.Meditation
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.LibraryViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.adapters.CategoryListAdapter
import com.ixsalix.app.views.adapters.WellnessSubfolderAdapter

/**
 * Acts as the listener for both adapters and for the back button, so all navigation out of the
 * search screen passes through the overrides below.
 */
class SearchFragment : BaseRecyclerViewFragment<FragmentSearchBinding>(), CategoryListAdapter.CategoryListener,
    View.OnClickListener,WellnessSubfolderAdapter.FolderListener {
    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Offset sent to the search call as a string and passed to updateList; every assignment here
     * sets it to 0 before a search.
     */
    private var mSkip: Int =0
    private val mLibraryViewModel: LibraryViewModel by lazy { ViewModelProvider(this).get(LibraryViewModel::class.java) }
    private val mCategoryListAdapter: CategoryListAdapter by lazy { CategoryListAdapter(this) }
    private val mWellnessSubfolderAdapter: WellnessSubfolderAdapter by lazy { WellnessSubfolderAdapter(this) }
    /**
     * Holds the last non-empty query; clearing the field does not reset it, so a refresh after
     * clearing runs the previous query again.
     */
    private var mSearchValue=""
    /**
     * The getter reads the view from the binding, and the setter ignores assignments, so the base
     * class always works on the layout's own views.
     */
    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}

    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> {
        return mCategoryListAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    /**
     * Runs the setup in this order: log the screen view, attach the folder adapter, register the
     * refresh receiver, then focus the search box and show the keyboard so the user can type at
     * once.
     */
    override fun setData(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.recyclerViewFolder.adapter =mWellnessSubfolderAdapter
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mGetRefreshBroadcastReceiver, IntentFilter("refreshVideo"))
        binding.ivBack .setOnClickListener(this)
        binding.etSearch.requestFocus()
        // Lets the field keep focus in touch mode so the soft keyboard opened next has a target.
        binding.etSearch.isFocusableInTouchMode = true
        showSoftKeyboard()
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Fires on every change, so typing "yo" starts two searches, "y" and then "yo", each
            // from offset 0; no debounce is applied.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.isNotEmpty()) {
                    mSearchValue = s.toString()
                    mSkip = 0
                    mLibraryViewModel.search(mSkip.toString(), mSearchValue)
                } else{
                    // An empty field shows the hint text and hides both lists without touching the
                    // adapters' data, so old results reappear once a new search returns.
                    tvNoData.visibility = View.VISIBLE
                    tvNoData.text = getString(R.string.st_search_content_here)
                    recyclerView.visibility = View.GONE
                    binding.recyclerViewFolder .visibility=View.GONE
                }
            }

        })
    }

    /**
     * Repeats the stored query from offset 0; before anything is typed, mSearchValue is the empty
     * string.
     */
    override fun onPullDownToRefresh() {
        mSkip = 0
        mLibraryViewModel.search(mSkip.toString(), mSearchValue)
    }

    override fun getViewModel(): BaseViewModel {
        return mLibraryViewModel
    }

    override fun isShowRecyclerViewDivider() = false

    override fun observeProperties() {
        // Observes with the fragment as lifecycle owner and decides visibility from both listing
        // and folder results together.
        mLibraryViewModel.onWellnessData().observe(this) { data->
            when {
                // The no-data message is chosen only when both lists are empty. The empty listing
                // is still handed to the adapter so earlier results are cleared; list visibility
                // is left as it was.
                data.listing.isEmpty() && data.folders.isEmpty() ->{
                    tvNoData.visibility = View.VISIBLE
                    tvNoData.text = getString(R.string.no_data_found)
                    mCategoryListAdapter.updateList(data.listing, false, mSkip, true)
                }
                else -> {
                    tvNoData.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    binding.recyclerViewFolder .visibility=View.VISIBLE

                    mCategoryListAdapter.updateList(data.listing, false, mSkip, true)

                }
            }
            // Folders are pushed in both branches, so an empty folder list also clears the folder
            // adapter.
            mWellnessSubfolderAdapter.updateData(data.folders)
        }
    }

    override fun onLoadMore() {
    }

    /**
     * Logs a screen_view event with fixed screen name and class values each time setData runs.
     */
    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Search Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "SearchFragment")
        }
    }

    /**
     * Copies the clicked audio's URLs, bookmark flag and id into a new Meditation and opens
     * PlayerFragment with it.
     */
    override fun onAudioClick(audio: String, gif: String, bookmarked: Boolean, _id: String) {
        val meditation = Meditation()
        meditation.audio_url = audio
        meditation.gif_url = gif
        meditation.isBookmarkedNew =bookmarked
        meditation._id =_id
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            null,
            R.id.flFragContainerHome,
            PlayerFragment.newInstance(meditation),
            null,
            R.animator.slide_right_in,
            0,
            0,
            R.animator.slide_right_out
        )
    }
    /**
     * Wraps the clicked listing as a single Exercise in a one-item list and opens the video screen
     * at index 0.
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
        videoList.clear()
        videoList.add(exercise)
        (context as BaseAppCompactActivity<*>).doFragmentTransaction(null,
            R.id.flFragContainerHome, ExcerciseVideoFragment.newInstance(videoList, 0,true),
            null, R.animator.slide_right_in, 0, 0, R.animator.slide_right_out)
    }

    override fun onRecipeClick(recipe: CategoryListing) {
        val mealData = MealDataListing()
        mealData.apply {
            name=recipe.name
            _id=recipe._id
            description=recipe.description
            // Throws NullPointerException when the listing has no ingredients.
            ingredients=recipe.ingredients!!
            image=recipe.recipe_url
            duration=recipe.duration
            isBookmarkedNew=recipe.isBookmarkedNew
            isCategory= recipe.isCategory
        }
       (context as BaseAppCompactActivity<*>).doFragmentTransaction(null,
            R.id.flFragContainerHome, MealDetailFragment.newInstance(mealData,true),
            null, R.animator.slide_right_in, 0, 0, R.animator.slide_right_out)

    }

    /**
     * Only description, id and bookmark flag are copied, and the detail screen receives just the
     * id and the "other" argument.
     */
    override fun onBlogsClick(recipe: CategoryListing) {
        val mealData = BlogListing()
        mealData.apply {
            description=recipe.description
            _id=recipe._id
            isBookmarkedNew=recipe.isBookmarkedNew
        }
        val context=activityContext as BaseAppCompactActivity<*>
        context.doFragmentTransaction(null,
            R.id.flFragContainerHome, BlogDetailFragment.newInstance(mealData._id,"other"),
            null, R.animator.slide_right_in, 0, 0, R.animator.slide_right_out)
    }

    override fun onWebContentClick(url: String) {
        // Blank URLs are ignored. A non-blank one goes to whatever app handles ACTION_VIEW, and
        // startActivity throws if no app handles it.
        if (url.isNotBlank()) {
            val webIntent: Intent = Uri.parse(url).let { webpage ->
                Intent(Intent.ACTION_VIEW, webpage)
            }
            startActivity(webIntent)
        }
    }

    /**
     * Opens RazorPayActivity when a locked item is tapped.
     */
    override fun onNotPremiumClick() {
        startActivity(Intent(requireContext(), RazorPayActivity::class.java))
    }

    /**
     * The back button both pops the activity's back stack and hides the keyboard; other view ids
     * do nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.ivBack->{
                (requireContext() as BaseAppCompactActivity<*>).onBackPressed()
                hideSoftKeyboard()
            }
        }
    }

    /**
     * Opens the folder's related-items list with its name and id.
     */
    override fun onFolderClick(mFolder: Folder) {
        (requireContext() as BaseAppCompactActivity<*>).doFragmentTransaction(
            null,
            R.id.flFragContainerHome,
            RelatedItemsOfLibraryListFragment.newInstance("1", mFolder.name,2,mFolder._id),
            null,
            R.animator.slide_right_in,
            0,
            0,
            R.animator.slide_right_out
        )
    }

    // Re-runs the current search when a "refreshVideo" broadcast arrives
    private val mGetRefreshBroadcastReceiver = object : BroadcastReceiver() {
        // A null context skips the search, and any exception thrown by the search call is
        // swallowed so a broadcast cannot crash the screen.
        override fun onReceive(context: Context?, p1: Intent?) {
            context?.run {
                try {
                  mLibraryViewModel.search(mSkip.toString(), mSearchValue)
                } catch (e: Exception) {
                }
            }
        }
    }

}
