/*
 * Shows one exercise taken from a list and index in its arguments: a thumbnail, an HTML
 * description and a bookmark toggle in the toolbar. init reads the list and position, fills the
 * views and sets the bookmark icon and mBookmark from the item's isBookmarkedNew flag. It then
 * registers the click listeners and a back callback. A tap on the image starts VideoPlayerActivity
 * with the item's video URL. A bookmark tap flips mBookmark and the icon locally, then calls
 * categoryBookMark on the LibraryViewModel; each emission of its onBookmark LiveData sends a local
 * broadcast with the BUNDLE_REFRESH_VIDEO action.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentExcerciseVideoBinding
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ExceriseBookmarkViewModel
import com.ixsalix.app.viewmodels.LibraryViewModel
import com.ixsalix.app.views.activities.VideoPlayerActivity
import com.ixsalix.app.views.adapters.VideoContentAdapter

class ExcerciseVideoFragment : BaseFragment<FragmentExcerciseVideoBinding>(), View.OnClickListener {

    private val mExceriseBookmarkViewModel: ExceriseBookmarkViewModel by lazy {
        ViewModelProvider(this).get(
            ExceriseBookmarkViewModel::class.java
        )
    }

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Index of the shown item in excerciseList; read from arguments in init and reused by onClick
     * for the video URL.
     */
    var position: Int = 0
    /**
     * _id of the shown item; it is the only value sent with each bookmark tap.
     */
    var videoId: String = ""
    /**
     * Local bookmark state; the icon follows it straight away on a tap, without waiting for the
     * view model.
     */
    private var mBookmark: Boolean = false
    private val mCategoryViewModel: LibraryViewModel by lazy {
        ViewModelProvider(this).get(
            LibraryViewModel::class.java
        )
    }

    private val mVideoContentAdapter: VideoContentAdapter by lazy { VideoContentAdapter(this) }

    /**
     * Enabled from creation; back pops the parent fragment manager's stack instead of reaching the
     * activity's default handling.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExcerciseVideoBinding {
        return FragmentExcerciseVideoBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_excercise_video
    }

    var excerciseList: List<Exercise> = ArrayList()
    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.excersie_video)
        binding.toolbar.ivToolbarRightIcon.visibility = View.VISIBLE

        // Default icon, replaced below by the item's own state when arguments exist.
        binding.toolbar.ivToolbarRightIcon.background =
            resources.getDrawable(R.drawable.ic_bookmark)
        arguments?.let {

            // A missing list makes the !! throw a NullPointerException.
            excerciseList = it.getParcelableArrayList<Exercise>(BUNDLE_EXTRA_EXCERCISE_VIDEO)!!

            // getInt gives 0 if the key is absent; a position outside the list, such as 3 in a
            // three-item list, makes the indexing below throw.
            position = it.getInt(BUNDLE_EXTRA_EXCERCISE_VIDEO_POSTION)
            videoId = excerciseList[position]._id

            // BUNDLE_FROM and BUNDLE_EXTRA_SHOW_BOOKMARK are both "from", so this reads the
            // mShowBookmark flag written by newInstance; GONE hides the icon, but its click
            // listener is still set.
            if (it.getBoolean(BUNDLE_FROM)) {
                binding.toolbar.ivToolbarRightIcon.visibility = View.VISIBLE
            } else {
                binding.toolbar.ivToolbarRightIcon.visibility = View.GONE
            }

            Log.d("TTTTTTTT", excerciseList[position].description)
            // Flag 0 selects legacy HTML parsing; the same description fills both text views.
            binding.tvVideoDescription.text =
                HtmlCompat.fromHtml(excerciseList[position].description, 0)
            binding.tvDescription.text =
                HtmlCompat.fromHtml(excerciseList[position].description, 0)
            // A blank URL skips Glide, and ivImage keeps whatever the layout gives it.
            if (excerciseList[position].thumbUrl.isNotBlank()) {
                Glide.with(requireContext()).load(
                    excerciseList[position]
                        .thumbUrl
                ).centerCrop()
                    .placeholder(R.drawable.ic_nutrition_home).into(binding.ivImage)
            }
            if (excerciseList[position].isBookmarkedNew) {
                binding.toolbar.ivToolbarRightIcon.background =
                    resources.getDrawable(R.drawable.ic_bookmark_active)
                mBookmark = true
            } else {
                binding.toolbar.ivToolbarRightIcon.background =
                    resources.getDrawable(R.drawable.ic_bookmark)
                mBookmark = false
            }

        }


        binding.ivImage.setOnClickListener(this)
        binding.toolbar.ivToolbarRightIcon.setOnClickListener(this)


        // Bound to this fragment's lifecycle, so the dispatcher uses the callback only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )

    }

    override fun getViewModel(): BaseViewModel = mCategoryViewModel

    override fun observeProperties() {
        // The emitted value is ignored; every emission sends one refresh broadcast through
        // activityContext.
        mCategoryViewModel.onBookmark().observe(this) {
            LocalBroadcastManager.getInstance(activityContext).sendBroadcast(
                Intent(
                    BUNDLE_REFRESH_VIDEO
                )
            )

        }

    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "ExerciseVideo Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "ExerciseVideoFragment")
        }
    }

    override fun onClick(v: View?) {

        val id = v?.id
        // Only the image and the toolbar bookmark icon are handled; clicks from other views do
        // nothing.
        if (id == R.id.ivImage) {
            val intent = Intent(requireContext(), VideoPlayerActivity::class.java).apply {
                // Uses the item at position, the same one init displayed.
                putExtra(
                    "blogVideo",
                    excerciseList[position].video_url
                )
            }
            startActivity(intent)
        } else if (id == R.id.ivToolbarRightIcon) {

            // true becomes false with the plain icon, and false becomes true with the active icon.
            mBookmark = if (mBookmark) {
                binding.toolbar.ivToolbarRightIcon.background = resources.getDrawable(
                    R.drawable.ic_bookmark
                )
                false
            } else {
                binding.toolbar.ivToolbarRightIcon.background =
                    resources.getDrawable(R.drawable.ic_bookmark_active)
                true
            }
            // The call gets the same videoId in both directions; the new state is not passed.
            mCategoryViewModel.categoryBookMark(videoId)

        }
    }

    companion object {
        const val BUNDLE_EXTRA_EXCERCISE_VIDEO = "excerciseVideo"
        const val BUNDLE_EXTRA_EXCERCISE_VIDEO_POSTION = "position"
        const val BUNDLE_EXTRA_SHOW_BOOKMARK = "from"
        const val BUNDLE_REFRESH_VIDEO = "refreshVideo"
        const val BUNDLE_CATEGORY = 0
        const val BUNDLE_MIND = 1

        const val BUNDLE_FROM = "from"

        /**
         * postion must be a valid index into excerciseVideo, because init indexes the list with it
         * directly.
         */
        fun newInstance(
            excerciseVideo: ArrayList<Exercise>,
            postion: Int,
            mShowBookmark: Boolean
        ): ExcerciseVideoFragment {
            val fragment = ExcerciseVideoFragment()
            val args = Bundle()
            args.putParcelableArrayList(BUNDLE_EXTRA_EXCERCISE_VIDEO, excerciseVideo)
            args.putInt(BUNDLE_EXTRA_EXCERCISE_VIDEO_POSTION, postion)
            args.putBoolean(BUNDLE_EXTRA_SHOW_BOOKMARK, mShowBookmark)
            fragment.arguments = args
            return fragment
        }
    }
}
