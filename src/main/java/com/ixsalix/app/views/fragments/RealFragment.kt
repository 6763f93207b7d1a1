/*
 * Shows a spotlight page for one id. init reads the spotlight id, views id and city from the
 * arguments, asks RealEstateViewModel for the spotlight, wires the click targets and three
 * RecyclerView adapters, and logs an "open_page" action. When the spotlight list arrives,
 * observeProperties fills the titles, button text, booking link, the carousel, pointer and FAQ
 * lists, and highlights any saved feedback emoji. Clicks send feedback, open web dialogs or record
 * a service click. The service adapter's player is paused before either dialog and in onPause, and
 * stopped in onDestroyView, which also records an un-click.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentRealBinding
import com.ixsalix.app.repository.models.post.LogsPostUpdate
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.CirclePagerIndicatorDecoration
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ClickActionViewModel
import com.ixsalix.app.viewmodels.RealEstateViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.VideoPlayerActivity
import com.ixsalix.app.views.adapters.RealEstateCoverageListAdapter
import com.ixsalix.app.views.adapters.RealEstateFAQListAdapter
import com.ixsalix.app.views.adapters.RealEstateServiceListAdapter
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment
import com.ixsalix.app.views.interfaces.OnServicesClickListener

/**
 * Acts as its own click listener for every wired view, and as the services listener passed to all
 * three adapters.
 */
class RealFragment : BaseFragment<FragmentRealBinding>(), View.OnClickListener, OnServicesClickListener {
    /**
     * Lazy because requireContext only succeeds once the fragment is attached, so the first use
     * must come after that point.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Scoped to this fragment through ViewModelProvider(this), and also handed to the base class
     * through getViewModel.
     */
    private val mRealEstateViewModel: RealEstateViewModel by lazy { ViewModelProvider(this)[RealEstateViewModel::class.java] }
    /**
     * Owns the carousel video player that onPause, onDestroyView and both dialog-opening clicks
     * check; player may be null, so every access first tests it.
     */
    private val mRealEstateServiceListAdapter: RealEstateServiceListAdapter by lazy { RealEstateServiceListAdapter(this@RealFragment) }
    private val snapHelper: PagerSnapHelper by lazy(RealFragmentSnapHelperFactory)
    private val mRealEstateCoverageListAdapter: RealEstateCoverageListAdapter by lazy { RealEstateCoverageListAdapter(this@RealFragment) }
    private val mRealEstateFAQListAdapter: RealEstateFAQListAdapter by lazy { RealEstateFAQListAdapter(this@RealFragment) }

    /**
     * Last playback position, captured whenever this fragment pauses the service player.
     */
    var mLastPosition: Long = 0
    var mCurrentDate: String = ""

    /**
     * Filled from the arguments in init. They stay empty if the fragment has no arguments, and are
     * then passed as they are to saveFeedback, saveClicks and saveUnClicks.
     */
    var spotlightId: String = ""
    var clicksViewsId: String = ""
    var cityy: String = ""
    /**
     * Set only when the spotlight has a non-empty cta_button_link; while it is empty, tapping the
     * service row records the click but opens no dialog.
     */
    var bookUri: String = ""
    /**
     * Title for the booking dialog, copied from the first item's product_name.
     */
    var bookTitle: String = ""

    /**
     * Separate view model for the action logs, used only by callCTALogs.
     */
    private val mClickActionViewModell: ClickActionViewModel by lazy {
        ViewModelProvider(this)[ClickActionViewModel::class.java]
    }
    private val mUserPrefsManager: UserPrefsManager by lazy { UserPrefsManager(requireContext()) }

    companion object {
        const val BUNDLE_SPOTLIGHT_ID = "_id"
        const val BUNDLE_CLICKSVIEWS_ID = "_viewsId"
        const val BUNDLE_CITY = "_city"
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "navigation"

        /**
         * Every key is written here, so the non-null assertions in init hold for fragments built
         * through this factory; isFrom is stored under BUNDLE_EXTRA_FROM_NAVIGATION.
         */
        fun newInstance(_id: String, _viewsId: String, isFrom: Boolean, _city: String): RealFragment {
            val homeFragment = RealFragment()
            val arguments = Bundle()
            arguments.putString(BUNDLE_SPOTLIGHT_ID, _id)
            arguments.putString(BUNDLE_CLICKSVIEWS_ID, _viewsId)
            arguments.putString(BUNDLE_CITY, _city)
            arguments.putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, isFrom)
            homeFragment.arguments = arguments
            return homeFragment
        }
    }

    /**
     * Inflates without attaching to container; the returned root is placed by the caller.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRealBinding {
        return FragmentRealBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_real

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()

        this.arguments?.let {
            // The !! throws if a key is absent, so arguments must carry all three strings, as
            // newInstance guarantees.
            spotlightId = it.getString(BUNDLE_SPOTLIGHT_ID)!!
            clicksViewsId = it.getString(BUNDLE_CLICKSVIEWS_ID)!!
            cityy = it.getString(BUNDLE_CITY)!!

            // The result does not come back here; it arrives through onGetSpotlight, which
            // observeProperties watches.
            mRealEstateViewModel.getSpotlight(false, spotlightId)
        }
        binding.ivBack.setOnClickListener(this)
        binding.ivLike.setOnClickListener(this)
        binding.ivDislike.setOnClickListener(this)
        binding.ivOkay.setOnClickListener(this)
        binding.lnrService.setOnClickListener(this)

        binding.rvServiceList.adapter = mRealEstateServiceListAdapter
        binding.rvServiceList.addItemDecoration(CirclePagerIndicatorDecoration())
        // PagerSnapHelper settles the carousel on a single item after each scroll, so it moves
        // page by page.
        snapHelper.attachToRecyclerView(binding.rvServiceList)

        binding.rvCoverageList.adapter = mRealEstateCoverageListAdapter
        binding.rvFAQList.adapter = mRealEstateFAQListAdapter
        binding.lnrPrivacy.setOnClickListener(this)

        // Sent after setup, once per init call; callCTALogs chooses the auth or unauth endpoint.
        callCTALogs("open_page")
    }

    override fun getViewModel(): BaseViewModel = mRealEstateViewModel

    override fun observeProperties() {
        // Expects a non-empty list: it[0] supplies titles, button, link and feedback, and an empty
        // list would throw IndexOutOfBoundsException.
        mRealEstateViewModel.onGetSpotlight().observe(this) {
            binding.tvRealPageTitle.text = it[0].product_name
            binding.tvRealSubTitle.text = it[0].title
            bookTitle = it[0].product_name

            // Null or empty server text falls back to a fixed English label; the same applies to
            // the button name below.
            if (it[0].pointer_title != null && it[0].pointer_title!!.isNotEmpty()) {
                binding.tvWUG.text = it[0].pointer_title
            } else {
                binding.tvWUG.text = "What you get?"
            }

            if (it[0].cta_button_name != null && it[0].cta_button_name!!.isNotEmpty()) {
                binding.tvServiceButton.text = it[0].cta_button_name
            } else {
                binding.tvServiceButton.text = "Book your service now"
            }

            // No fallback here: a missing link leaves bookUri as it was, initially empty.
            if (it[0].cta_button_link != null && it[0].cta_button_link!!.isNotEmpty()) {
                bookUri = it[0].cta_button_link!!
            }

            // Each item with a carousel pushes it to the adapter, and each item sets the
            // visibility, so the visibility left at the end follows the last item. With two items
            // where only the first has a carousel, the adapter gets that carousel and the second
            // item then sets the list GONE.
            it.forEach { temp ->
                if (temp.carousel != null && temp.carousel!!.isNotEmpty()) {
                    mRealEstateServiceListAdapter.updatedData(temp.carousel!!)
                    binding.rvServiceList.visibility = View.VISIBLE
                } else {
                    binding.rvServiceList.visibility = View.GONE
                }
            }

            // Same pattern for pointers; the tvWUG header is shown or hidden together with its
            // list.
            it.forEach { temp ->
                if (temp.pointers != null && temp.pointers!!.isNotEmpty()) {
                    mRealEstateCoverageListAdapter.updatedData(temp.pointers!!)
                    binding.tvWUG.visibility = View.VISIBLE
                    binding.rvCoverageList.visibility = View.VISIBLE
                } else {
                    binding.tvWUG.visibility = View.GONE
                    binding.rvCoverageList.visibility = View.GONE
                }
            }

            // Same pattern for the FAQ list and its tvFAQ header.
            it.forEach { temp ->
                if (temp.faq != null && temp.faq!!.isNotEmpty()) {
                    mRealEstateFAQListAdapter.updatedData(temp.faq!!)
                    binding.tvFAQ.visibility = View.VISIBLE
                    binding.rvFAQList.visibility = View.VISIBLE
                } else {
                    binding.tvFAQ.visibility = View.GONE
                    binding.rvFAQList.visibility = View.GONE
                }
            }

            // Highlight the emoji matching the feedback already given, if any
            if (it[0].feedback != null && it[0].feedback!!.isNotEmpty()) {
                // Only the first feedback entry counts, compared ignoring case. The mapping "sad"
                // to ivLike, "ok" to ivDislike and "happy" to ivOkay matches what onClick saves,
                // so both places must change together.
                if (it[0].feedback!![0].feedbackType.equals("sad", ignoreCase = true)) {
                    binding.ivLike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_01_selected))
                    binding.ivDislike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_02))
                    binding.ivOkay.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_03))
                } else if (it[0].feedback!![0].feedbackType.equals("ok", ignoreCase = true)) {
                    binding.ivLike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_01))
                    binding.ivDislike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_02_selected))
                    binding.ivOkay.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_03))
                } else if (it[0].feedback!![0].feedbackType.equals("happy", ignoreCase = true)) {
                    binding.ivLike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_01))
                    binding.ivDislike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_02))
                    binding.ivOkay.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_03_selected))
                } else {
                    // An unknown feedback type shows all three emojis unselected, the same as
                    // having no feedback.
                    binding.ivLike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_01))
                    binding.ivDislike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_02))
                    binding.ivOkay.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_03))
                }
            } else {
                binding.ivLike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_01))
                binding.ivDislike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_02))
                binding.ivOkay.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_03))
            }
        }
    }

    /**
     * Logs a screen view on every resume, so coming back from VideoPlayerActivity or from the
     * background counts again.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    /**
     * Sends a SCREEN_VIEW event with fixed screen name and class strings.
     */
    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Spotlight Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "RealFragment")
        }
    }

    /**
     * A null view matches no branch, so nothing happens.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBack -> {
                // Sends "close_page", then hands back navigation to the hosting activity; the cast
                // throws ClassCastException if the host is not a BaseAppCompactActivity.
                callCTALogs("close_page")
                (context as BaseAppCompactActivity<*>).onBackPressed()
            }

            // Each emoji tap swaps the images at once, without waiting for the server, and saves
            // the matching feedback string for spotlightId.
            R.id.ivLike -> {
                binding.ivLike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_01_selected))
                binding.ivDislike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_02))
                binding.ivOkay.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_03))
                mRealEstateViewModel.saveFeedback(spotlightId, "sad")
            }

            R.id.ivDislike -> {
                binding.ivLike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_01))
                binding.ivDislike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_02_selected))
                binding.ivOkay.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_03))
                mRealEstateViewModel.saveFeedback(spotlightId, "ok")
            }

            R.id.ivOkay -> {
                binding.ivLike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_01))
                binding.ivDislike.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_02))
                binding.ivOkay.setImageDrawable((activityContext as BaseAppCompactActivity<*>).getDrawable(R.drawable.ic_emoji_03_selected))
                mRealEstateViewModel.saveFeedback(spotlightId, "happy")
            }

            R.id.lnrPrivacy -> {
                // Pauses playback and remembers the position so the video does not keep playing
                // behind the dialog.
                if (mRealEstateServiceListAdapter.player != null && mRealEstateServiceListAdapter.player!!.isPlaying) {
                    mLastPosition = mRealEstateServiceListAdapter.player!!.currentPosition
                    mRealEstateServiceListAdapter.player!!.playWhenReady = false
                }
                WebViewDialogFragment.newInstance(
                    title = getString(R.string.privacy_policy),
                    url = "http://apiprod.example/guest/privacyPolicy",
                    webTitle = getString(R.string.privacy_policy)
                ).show(childFragmentManager, getString(R.string.dialog))
            }

            R.id.lnrService -> {
                // The click is saved with "1" before the link check, so it is recorded even when
                // no booking link exists.
                mRealEstateViewModel.saveClicks(spotlightId, clicksViewsId, "1", cityy)
                if (bookUri.isNotEmpty()) {
                    if (mRealEstateServiceListAdapter.player != null && mRealEstateServiceListAdapter.player!!.isPlaying) {
                        mLastPosition = mRealEstateServiceListAdapter.player!!.currentPosition
                        mRealEstateServiceListAdapter.player!!.playWhenReady = false
                    }
                    WebViewDialogFragment.newInstance(
                        title = bookTitle,
                        url = bookUri,
                        webTitle = binding.tvServiceButton.text.toString()
                    ).show(childFragmentManager, getString(R.string.dialog))
                }
            }
        }
    }

    /**
     * position is ignored: every tap opens VideoPlayerActivity with the same video URL under the
     * "blogVideo" extra.
     */
    override fun onServicesClick(position: Int) {
        val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
        intent.putExtra("blogVideo", "https://media.example/yoga/videos/rest.mp4")
        startActivity(intent)
    }

    override fun onServicesData(position: Int) {

    }

    /**
     * Stops the player only if it is playing, then saves the un-click with "0", the counterpart of
     * the "1" sent by the service row. This runs on every view destruction, including
     * configuration changes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mRealEstateServiceListAdapter.player != null && mRealEstateServiceListAdapter.player!!.isPlaying) {
            mRealEstateServiceListAdapter.player!!.stop()
        }
        mRealEstateViewModel.saveUnClicks(spotlightId, clicksViewsId, "0", cityy)
    }

    /**
     * Pauses rather than stops, keeping the player so playback can continue later, and saves the
     * position first.
     */
    override fun onPause() {
        super.onPause()
        if (mRealEstateServiceListAdapter.player != null && mRealEstateServiceListAdapter.player!!.isPlaying) {
            mLastPosition = mRealEstateServiceListAdapter.player!!.currentPosition
            mRealEstateServiceListAdapter.player!!.playWhenReady = false
        }
    }

    /**
     * Builds the log from an empty LogsPostUpdate, the given action id and fixed page and platform
     * names. Logged-in and guest users go through clickAuthAction, everyone else through
     * clickUnAuthAction.
     */
    private fun callCTALogs(idValue: String) {
        val clickUpdate = PostUpdateClickLogs(LogsPostUpdate(""), idValue, "Today_Wellness_Page", "android")
        if (mUserPrefsManager.isLogined() || mUserPrefsManager.isGuestUserLogined()) {
            mClickActionViewModell.clickAuthAction(clickUpdate)
        } else {
            mClickActionViewModell.clickUnAuthAction(clickUpdate)
        }
    }
}
