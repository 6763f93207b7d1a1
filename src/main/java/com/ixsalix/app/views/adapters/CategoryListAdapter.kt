/*
 * Shows a mixed list of CategoryListing items in a RecyclerView and lays out each row as audio,
 * video, recipe, blog or web content, depending on which URL field is filled. Data enters only
 * through updateList, which resets or appends a page, stores the doctor-says flag and the paging
 * flags, and then asks the view to redraw. Each bound row decides whether to show a lock overlay.
 * It uses that flag, the item's forPremium flag and the stored user's premium status. Taps go back
 * to the hosting fragment through CategoryListener, so that fragment must implement the interface
 * and be attached when rows bind.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.LoadMoreBinding
import com.ixsalix.app.databinding.RowCategoryListBinding
import com.ixsalix.app.repository.models.CategoryListing
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions

/**
 * mFragment is used in three ways: as the context for preferences, as the resource source for
 * recipe strings, and, cast to CategoryListener, as the target of every row tap.
 */
class CategoryListAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list of every loaded page in order. It is filled only through updateList and is read
     * by position both when a row binds and when a row is tapped.
     */
    private val mDataList: MutableList<CategoryListing>

    /**
     * Holds whichever row binding was inflated last. Each ListViewHolder keeps its own reference
     * and binds through that one, so these two fields are overwritten on every inflate.
     */
    private lateinit var rowCategoryListBinding: RowCategoryListBinding
    private lateinit var loadMoreBinding: LoadMoreBinding
    /**
     * When true, every row is shown unlocked and clickable regardless of forPremium or the user's
     * plan. It is replaced on each updateList call.
     */
    private var mDoctorSays: Boolean = false

    // get User Prefs Manager
    protected val mUserPrefsManager by lazy {
        // Built on first access, which only happens when a premium item binds while the
        // doctor-says flag is false. The fragment must be attached by then, or requireContext
        // throws.
        UserPrefsManager(mFragment.requireContext())
    }

    init {
        mDataList = ArrayList()
    }

    /**
     * Picks the holder from viewType: VIEW_MORE gets the load-more layout, and any other value,
     * including 0, gets a category row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_MORE) {
            loadMoreBinding = LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = MoreViewHolder(loadMoreBinding)
        } else {
            rowCategoryListBinding = RowCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ListViewHolder(rowCategoryListBinding)
        }
        return viewHolder
    }

    /**
     * Counts only the items; no extra slot is added here for a load-more row.
     */
    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Returns VIEW_MORE only for the index one past the last item, for example position 20 in a
     * 20-item list. Every other index gets VIEW_LIST.
     */
    fun getrowCategoryListBindingType(position: Int): Int {
        if (position == mDataList.size) {
            return VIEW_MORE
        }
        return VIEW_LIST
    }

    /**
     * The cast is chosen from getrowCategoryListBindingType rather than from the holder's real
     * class, so that index check and the holder created in onCreateViewHolder must agree or the
     * cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (VIEW_MORE == getrowCategoryListBindingType(position)) {
            (holder as MoreViewHolder).bindMoreView()
        } else {
            (holder as ListViewHolder).bindListView()
        }
    }

    private inner class MoreViewHolder(binding: LoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds nothing; the load-more layout is shown exactly as inflated.
         */
        fun bindMoreView() {
        }

    }

    private inner class ListViewHolder(binding: RowCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // this holder's own row views
        private val rowCategoryListBinding = binding

        /**
         * Chooses one section per item by the first non-empty URL, in the order audio, video,
         * recipe, blog, web content. For example, an item with an empty audio_url and a set
         * video_url shows only the video block. If all five URLs are empty, no branch runs. Every
         * section then applies the same lock rule: doctor-says unlocks the row, otherwise a
         * premium item checks the stored user, otherwise the item is free and unlocked.
         */
        fun bindListView() {
            if (mDataList[adapterPosition].audio_url.isNotEmpty()) {

                //show audio
                rowCategoryListBinding.clAudio.visibility = View.VISIBLE
                // The other four containers are hidden so that a recycled row does not keep the
                // section from its previous item.
                rowCategoryListBinding.clVideo.visibility = View.GONE
                rowCategoryListBinding.clMeal.visibility = View.GONE
                rowCategoryListBinding.clBlogs.visibility = View.GONE
                rowCategoryListBinding.clWebContent.visibility = View.GONE

                // Falls back to name when title is empty.
                if (mDataList[adapterPosition].title.isNotEmpty()) {
                    rowCategoryListBinding.tvMeditation.setText(mDataList[adapterPosition].title)
                } else {
                    rowCategoryListBinding.tvMeditation.setText(mDataList[adapterPosition].name)
                }

                // mDoctorSays is tested before forPremium, so it overrides the premium lock for
                // every item.
                if (mDoctorSays) {
                    rowCategoryListBinding.bgLockAudio.visibility = View.GONE
                    rowCategoryListBinding.tvLockTextAudio.visibility = View.GONE

                    // Click handlers read mDataList[adapterPosition] at tap time, not at bind
                    // time, so they use the row's position when it is tapped.
                    rowCategoryListBinding.tvMeditation.setOnClickListener {
                        (mFragment as CategoryListener).onAudioClick(
                            mDataList[adapterPosition].audio_url,
                            mDataList[adapterPosition].gif_url,
                            mDataList[adapterPosition].isBookmarkedNew,
                            mDataList[adapterPosition]._id
                        )
                    }
                } else if (mDataList[adapterPosition].forPremium) {
                    // Requires a stored logged-in user; the !! on the next line throws if
                    // getLoginedUser returns null.
                    val loginedUser = mUserPrefsManager.getLoginedUser()

                    if (loginedUser!!.isPremiumUser) {
                        rowCategoryListBinding.bgLockAudio.visibility = View.GONE
                        rowCategoryListBinding.tvLockTextAudio.visibility = View.GONE

                        rowCategoryListBinding.tvMeditation.setOnClickListener {
                            (mFragment as CategoryListener).onAudioClick(
                                mDataList[adapterPosition].audio_url,
                                mDataList[adapterPosition].gif_url,
                                mDataList[adapterPosition].isBookmarkedNew,
                                mDataList[adapterPosition]._id
                            )
                        }

                    } else {
                        // Lock overlay and lock text appear only for a premium item viewed by a
                        // non-premium user.
                        rowCategoryListBinding.bgLockAudio.visibility = View.VISIBLE
                        rowCategoryListBinding.tvLockTextAudio.visibility = View.VISIBLE

                        // For locked audio, the upgrade prompt is attached to the lock overlay
                        // rather than to the title.
                        rowCategoryListBinding.bgLockAudio.setOnClickListener {
                            (mFragment as CategoryListener).onNotPremiumClick()
                        }
                    }

                }else {
                    // Free item: the overlay is hidden and tapping the title opens the audio.
                    rowCategoryListBinding.bgLockAudio.visibility = View.GONE
                    rowCategoryListBinding.tvLockTextAudio.visibility = View.GONE

                    rowCategoryListBinding.tvMeditation.setOnClickListener {
                        (mFragment as CategoryListener).onAudioClick(
                            mDataList[adapterPosition].audio_url,
                            mDataList[adapterPosition].gif_url,
                            mDataList[adapterPosition].isBookmarkedNew,
                            mDataList[adapterPosition]._id
                        )
                    }
                }
            }

            /****** Show Video ********/

            else if (mDataList[adapterPosition].video_url.isNotEmpty()) {

                rowCategoryListBinding.clAudio.visibility = View.GONE
                rowCategoryListBinding.clMeal.visibility = View.GONE
                rowCategoryListBinding.clVideo.visibility = View.VISIBLE
                rowCategoryListBinding.clBlogs.visibility = View.GONE
                rowCategoryListBinding.clWebContent.visibility = View.GONE

                rowCategoryListBinding.tvTitle1.setText(mDataList[adapterPosition].name)
                rowCategoryListBinding.tvDescription1.setText(mDataList[adapterPosition].description)

                // The thumbnail is loaded only when thumbUrl has a non-blank value; otherwise the
                // image view is not touched here.
                if(mDataList[adapterPosition].thumbUrl.isNotBlank())
                    rowCategoryListBinding.sdvVideoImage.setImageURI(mDataList[adapterPosition].thumbUrl)

                // Same three-way lock rule as audio, with the thumbnail image as the tap target.
                if (mDoctorSays) {

                    rowCategoryListBinding.bgLockVideo.visibility = View.GONE
                    rowCategoryListBinding.tvLockTextVideo.visibility = View.GONE

                    rowCategoryListBinding.sdvVideoImage.setOnClickListener {
                        (mFragment as CategoryListener).onVideoClick(mDataList[adapterPosition])
                    }
                }

                else if (mDataList[adapterPosition].forPremium) {
                    val loginedUser = mUserPrefsManager.getLoginedUser()

                    if (loginedUser!!.isPremiumUser) {
                        rowCategoryListBinding.bgLockVideo.visibility = View.GONE
                        rowCategoryListBinding.tvLockTextVideo.visibility = View.GONE

                        rowCategoryListBinding.sdvVideoImage.setOnClickListener {
                            (mFragment as CategoryListener).onVideoClick(mDataList[adapterPosition])
                        }
                    } else {
                        rowCategoryListBinding.bgLockVideo.visibility = View.VISIBLE
                        rowCategoryListBinding.tvLockTextVideo.visibility = View.VISIBLE

                        rowCategoryListBinding.bgLockVideo.setOnClickListener {
                            (mFragment as CategoryListener).onNotPremiumClick()
                        }
                    }
                }else {
                    rowCategoryListBinding.bgLockVideo.visibility = View.GONE
                    rowCategoryListBinding.tvLockTextVideo.visibility = View.GONE

                    rowCategoryListBinding.sdvVideoImage.setOnClickListener {
                        (mFragment as CategoryListener).onVideoClick(mDataList[adapterPosition])
                    }
                }
            }

            /****** Show Recipe ********/
            else if (mDataList[adapterPosition].recipe_url.isNotEmpty()) {

                rowCategoryListBinding.clAudio.visibility = View.GONE
                rowCategoryListBinding.clMeal.visibility = View.VISIBLE
                rowCategoryListBinding.clVideo.visibility = View.GONE
                rowCategoryListBinding.clBlogs.visibility = View.GONE
                rowCategoryListBinding.clWebContent.visibility = View.GONE

                rowCategoryListBinding.tvMealTitle.text =mDataList[adapterPosition].name
                // The recipe image is loaded from recipe_url itself.
                rowCategoryListBinding.sdvFood.setImageURI(mDataList[adapterPosition].recipe_url)

                var ingredients = mDataList[adapterPosition].ingredients
                // Requires ingredients to be non-null. The text is the count, a space and the
                // Ingredients string; for example, 5 ingredients gives "5 " followed by that
                // string.
                var ingred = ingredients!!.size.toString()+" "+ mFragment.resources.getString(R.string.Ingredients)
                rowCategoryListBinding.tvIngredients.text = ingred

                // Appends a fixed suffix to duration; for example, 30 gives "30 time to cook".
                rowCategoryListBinding.tvCookingTime.text = mDataList[adapterPosition].duration.toString()+" time to cook"

                if (mDoctorSays) {
                    rowCategoryListBinding.sdvFoodLock.visibility = View.GONE
                    rowCategoryListBinding.tvFoodLockText.visibility = View.GONE

                    rowCategoryListBinding.clMeal.setOnClickListener {
                        (mFragment as CategoryListener).onRecipeClick(mDataList[adapterPosition])
                    }
                }

                else if (mDataList[adapterPosition].forPremium) {
                    val loginedUser = mUserPrefsManager.getLoginedUser()

                    if (loginedUser!!.isPremiumUser) {
                        rowCategoryListBinding.sdvFoodLock.visibility = View.GONE
                        rowCategoryListBinding.tvFoodLockText.visibility = View.GONE

                        rowCategoryListBinding.clMeal.setOnClickListener {
                            (mFragment as CategoryListener).onRecipeClick(mDataList[adapterPosition])
                        }
                    } else {
                        rowCategoryListBinding.sdvFoodLock.visibility = View.VISIBLE
                        rowCategoryListBinding.tvFoodLockText.visibility = View.VISIBLE

                        // For a locked recipe, the upgrade prompt is attached to the lock image.
                        rowCategoryListBinding.sdvFoodLock.setOnClickListener {
                            (mFragment as CategoryListener).onNotPremiumClick()
                        }
                    }
                }else {
                    rowCategoryListBinding.sdvFoodLock.visibility = View.GONE
                    rowCategoryListBinding.tvFoodLockText.visibility = View.GONE

                    rowCategoryListBinding.clMeal.setOnClickListener {
                        (mFragment as CategoryListener).onRecipeClick(mDataList[adapterPosition])
                    }
                }
            }

            /****** Show Blogs ********/

            else if (mDataList[adapterPosition].blog_url.isNotEmpty()) {

                rowCategoryListBinding.clAudio.visibility = View.GONE
                rowCategoryListBinding.clMeal.visibility = View.GONE
                rowCategoryListBinding.clVideo.visibility = View.GONE
                rowCategoryListBinding.clWebContent.visibility = View.GONE
                rowCategoryListBinding.clBlogs.visibility = View.VISIBLE

                rowCategoryListBinding.tvTitleBlog.text =mDataList[adapterPosition].title
                rowCategoryListBinding.ivImageBlog.setImageURI(mDataList[adapterPosition].blog_url)
                // Passes created_on to GeneralFunctions.changeDateFormat with the stored pattern
                // first and the display pattern second.
                rowCategoryListBinding.tvDateBlog.text = GeneralFunctions.changeDateFormat(
                    mDataList[adapterPosition].created_on,
                    "yyyy-MM-dd'T'HH:mm:sss.SSS'Z'",
                    "d MMM, yyyy"
                )

                if (mDoctorSays) {
                    rowCategoryListBinding.sdvBlogLock.visibility = View.GONE
                    rowCategoryListBinding.tvBlogLockText.visibility = View.GONE
                    rowCategoryListBinding.clBlogs.setOnClickListener {
                        (mFragment as CategoryListener).onBlogsClick(mDataList[adapterPosition])
                    }
                }

                else if (mDataList[adapterPosition].forPremium) {
                    val loginedUser = mUserPrefsManager.getLoginedUser()

                    if (loginedUser!!.isPremiumUser) {
                        rowCategoryListBinding.sdvBlogLock.visibility = View.GONE
                        rowCategoryListBinding.tvBlogLockText.visibility = View.GONE
                        rowCategoryListBinding.clBlogs.setOnClickListener {
                            (mFragment as CategoryListener).onBlogsClick(mDataList[adapterPosition])
                        }
                    } else {
                        rowCategoryListBinding.sdvBlogLock.visibility = View.VISIBLE
                        rowCategoryListBinding.tvBlogLockText.visibility = View.VISIBLE

                        // A locked blog replaces the container's own click handler, so a tap
                        // anywhere on the card asks for an upgrade instead of opening the blog.
                        rowCategoryListBinding.clBlogs.setOnClickListener {
                            (mFragment as CategoryListener).onNotPremiumClick()
                        }
                    }
                }else {
                    rowCategoryListBinding.sdvBlogLock.visibility = View.GONE
                    rowCategoryListBinding.tvBlogLockText.visibility = View.GONE

                    rowCategoryListBinding.clBlogs.setOnClickListener {
                        (mFragment as CategoryListener).onBlogsClick(mDataList[adapterPosition])
                    }
                }
            }

            /****** Show Web Content ********/

            else if (mDataList[adapterPosition].content_url.isNotEmpty()) {

                rowCategoryListBinding.clAudio.visibility = View.GONE
                rowCategoryListBinding.clMeal.visibility = View.GONE
                rowCategoryListBinding.clVideo.visibility = View.GONE
                rowCategoryListBinding.clBlogs.visibility = View.GONE
                rowCategoryListBinding.clWebContent.visibility = View.VISIBLE

                rowCategoryListBinding.tvWebContentName.text =mDataList[adapterPosition].name
                rowCategoryListBinding.tvWebContentDesc.text =mDataList[adapterPosition].description
                rowCategoryListBinding.sdvWebContentImage.setImageURI(mDataList[adapterPosition].thumbUrl)

                if (mDoctorSays) {
                    rowCategoryListBinding.bgLockWebContent.visibility = View.GONE
                    rowCategoryListBinding.tvLockTextWebContent.visibility = View.GONE

                    // Only content_url is handed to the listener, not the whole item.
                    rowCategoryListBinding.clWebContent.setOnClickListener {
                        (mFragment as CategoryListener).onWebContentClick(mDataList[adapterPosition].content_url)
                    }
                }

                else if (mDataList[adapterPosition].forPremium) {
                    val loginedUser = mUserPrefsManager.getLoginedUser()

                    if (loginedUser!!.isPremiumUser) {
                        rowCategoryListBinding.bgLockWebContent.visibility = View.GONE
                        rowCategoryListBinding.tvLockTextWebContent.visibility = View.GONE

                        rowCategoryListBinding.clWebContent.setOnClickListener {
                            (mFragment as CategoryListener).onWebContentClick(mDataList[adapterPosition].content_url)
                        }
                    } else {
                        rowCategoryListBinding.bgLockWebContent.visibility = View.VISIBLE
                        rowCategoryListBinding.tvLockTextWebContent.visibility = View.VISIBLE

                        // As with blogs, a locked web content card sends every tap to
                        // onNotPremiumClick.
                        rowCategoryListBinding.clWebContent.setOnClickListener {
                            (mFragment as CategoryListener).onNotPremiumClick()
                        }
                    }
                }else {
                    rowCategoryListBinding.bgLockWebContent.visibility = View.GONE
                    rowCategoryListBinding.tvLockTextWebContent.visibility = View.GONE

                    rowCategoryListBinding.clWebContent.setOnClickListener {
                        (mFragment as CategoryListener).onWebContentClick(mDataList[adapterPosition].content_url)
                    }
                }
            }
        }

    }

    /**
     * Called once per fetched page. An mSkip of 0 marks a first page and clears the old items; any
     * other value appends. blogList is the page just fetched.
     */
    fun updateList(
        blogList: List<CategoryListing>,
        mDoctorSays: Boolean,
        mSkip: Int,
        isFromSearch: Boolean
    ) {
        if (mSkip == 0) {
            mDataList.clear()
        }
        // New items go after the existing ones, in the order received.
        mDataList.addAll(blogList)
        // Redraws the whole list rather than only the inserted range.
        notifyDataSetChanged()
        this.mDoctorSays = mDoctorSays
        // Stored in the companion object, so the value is shared by every instance of this
        // adapter.
        mIsFromSearch = isFromSearch
        // A short page marks the end of the data. With LIMIT 20, a 20-item page leaves mNoMoreData
        // false and a 13-item page sets it true. A last page of exactly 20 items leaves it false
        // until a shorter page arrives.
        mNoMoreData = blogList.size < LIMIT
    }

    /**
     * mNoMoreData and mIsFromSearch live here, so each updateList call on any instance overwrites
     * the values every other instance reads.
     */
    companion object {
        const val VIEW_LIST = 1
        private const val VIEW_MORE = 2
        var mNoMoreData: Boolean = false
        var  mIsFromSearch: Boolean = true
        /**
         * Page size that each page from updateList is compared against to decide mNoMoreData.
         */
        const val LIMIT = 20
    }

    /**
     * The fragment given to the adapter must implement this interface. Each row tap casts the
     * fragment to it, so a fragment that does not implement it throws ClassCastException on the
     * first tap.
     */
    interface CategoryListener {
        /**
         * Receives the audio and gif URLs, the bookmark flag and the item id instead of the whole
         * listing.
         */
        fun onAudioClick(audio: String, gif: String, bookmarked: Boolean, _id: String)

        fun onVideoClick(mCategoryListing: CategoryListing)

        fun onRecipeClick(recipe: CategoryListing)

        fun onBlogsClick(recipe: CategoryListing)

        fun onWebContentClick(url: String)

        /**
         * Called from a locked premium row when the stored user is not premium.
         */
        fun onNotPremiumClick()

        fun onLoadMore()

    }
}
