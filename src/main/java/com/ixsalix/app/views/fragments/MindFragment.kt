/*
 * Shows the daily wellness screen for the current date. init sets up the toolbar and back
 * handling, then asks MindsViewModel for the day's data after a 100 ms delay; pull-to-refresh
 * repeats that request. The observer in observeProperties turns each result into the exercise and
 * meditation cards, the "more" list and the weekly HTML description. It also keeps excerciseList
 * and meditation so the click handlers can pass them on. Card, toolbar and list clicks push other
 * fragments into flFragContainerHome, and opening or closing the page is logged through
 * ClickActionViewModel.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentMindBinding
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.models.Extra
import com.ixsalix.app.repository.models.Meditation
import com.ixsalix.app.repository.models.post.LogsPostUpdate
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ClickActionViewModel
import com.ixsalix.app.viewmodels.MindsViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.MindMoreAdapter
import com.ixsalix.app.views.interfaces.MindInterFace

class MindFragment : BaseFragment<FragmentMindBinding>(), View.OnClickListener, MindInterFace {


    /**
     * Set from the Week of the first extra entry whose first day is inWeek; it stays 0 when no
     * entry matches.
     */
    var weekName = 0

    /**
     * Checks the expected-date flag first: a fragment created with both flags true goes home
     * rather than to the drawer. Every path logs "page_close" before navigating.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callCTALogs("page_close")

            if (arguments != null && requireArguments().getBoolean(
                    BUNDLE_EXTRA_ISFROMEXPECTEDDATE
                )
            ) {
                navigateToHomeActivity()
            } else if (arguments?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION)!!) {

                doTransaction(NewNavigationDrawerFragment())
            } else {

                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Each lazy member is built on first use; the ones that call requireContext need the fragment
     * to be attached by then.
     */
    private val mUserPrefsManager by lazy { UserPrefsManager(requireContext()) }
    private val mMindsViewModel by lazy { ViewModelProvider(this).get(MindsViewModel::class.java) }
    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val mMindMoreAdapter by lazy { MindMoreAdapter(this) }

    /**
     * Cleared and refilled on each result that has exercises, then handed whole to
     * ExcerciseListFragment when the exercise card is tapped.
     */
    private val excerciseList: ArrayList<Exercise> by lazy { ArrayList() }
    /**
     * Holds an empty Meditation until a result with a non-empty audio_url replaces it;
     * PlayerFragment receives whatever is held at click time.
     */
    var meditation: Meditation = Meditation()

    private val mClickActionViewModell by lazy {
        ViewModelProvider(this).get(
            ClickActionViewModel::class.java
        )
    }


    companion object {
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "fromHome"
        private const val BUNDLE_EXTRA_ISFROMEXPECTEDDATE = "isfromexpectedDate"

        /**
         * The back callback and the toolbar read both flags with !!, so instances are expected to
         * come from here with the bundle set.
         */
        fun newInstance(mFromNavigation: Boolean, isFromExpectedDate: Boolean): MindFragment{
            val fragment = MindFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, mFromNavigation)
            bundle.putBoolean(BUNDLE_EXTRA_ISFROMEXPECTEDDATE, isFromExpectedDate)
            fragment.arguments = bundle

            return fragment
        }

    }


    /**
     * Captured once in init and reused by pull-to-refresh, so a refresh reloads the same day
     * rather than a new current date.
     */
    var date = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMindBinding {
        return FragmentMindBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId() = R.layout.fragment_mind

    override fun init(savedInstanceState: Bundle?) {

        initAnalytics()

        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_today_wellness)

        // From the drawer, the toolbar goes back to the drawer. Otherwise the expected-date flag
        // picks between popping back and going home.
        if (arguments?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION)!!) {
            binding.toolbar.toolbar.setNavigationOnClickListener { view: View? -> doTransaction(NewNavigationDrawerFragment()) }
        } else {
            binding.toolbar.toolbar.setNavigationOnClickListener { view: View? ->
                if (!arguments?.getBoolean(BUNDLE_EXTRA_ISFROMEXPECTEDDATE)!!) fragmentBack()
                else navigateToHomeActivity()
            }
        }

        date = GeneralFunctions.getCurrentDate()

        // The spinner is turned on here and only turned off by the success observer.
        Handler().postDelayed({
            mMindsViewModel.getData(date)
            binding.swipeRefreshLayout.isRefreshing = true
        }, 100)

        binding.clExcercise.setOnClickListener(this)
        binding.clMeditation.setOnClickListener(this)
        binding.toolbar.ivToolbarRightIcon.setOnClickListener(this)

        binding.rvMindMore.adapter = mMindMoreAdapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            mMindsViewModel.getData(date)
        }

        // Tied to this fragment's lifecycle, so the callback only intercepts back presses while
        // the fragment is started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        callCTALogs("open_page")

    }



    override fun getViewModel(): BaseViewModel {
        return mMindsViewModel
    }

    override fun observeProperties() {



        // Runs for each successful load and rebuilds the screen state from the result.
        mMindsViewModel.onExcerciseSuccess().observe(viewLifecycleOwner,  {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.scrollView.visibility=View.VISIBLE
            binding.tvMoreMindText.text = getString(R.string.st_from_our_mindfulness_library)
            binding.tvUsername.text =
                "${mUserPrefsManager.getLoginedUser()!!.userName}'s  " + getString(R.string.st_wellness_routine)
            // Hides everything if either part is missing; the two blocks below then re-show what
            // is present. Example: exercises present but meditation null gives a visible exercise
            // card, username and viewMore, and a hidden meditation card.
            if (it.exercise!!.isEmpty() || it.meditation == null || it.meditation!!.audio_url!!.isEmpty()){
                binding.viewMore.visibility = View.GONE
                binding.clMeditation.visibility = View.GONE
                binding.clExcercise.visibility = View.GONE
                binding.tvUsername.visibility = View.GONE

            }

            if (it.exercise!!.isNotEmpty()){
                binding.clExcercise.visibility = View.VISIBLE
                binding.tvUsername.visibility = View.VISIBLE
                binding.viewMore.visibility = View.VISIBLE
                excerciseList.clear()


                binding.tvMoreMindText.text = getString(R.string.st_more_from_our_mindfulness_library)
                excerciseList.addAll(it.exercise!!)
                // Only the first exercise's name goes on the card; a blank name leaves the
                // previous text.
                if (it.exercise!![0].name!!.isNotBlank())
                    binding.tvExcercise.text = it.exercise!![0].name!!
            }else
                binding.clExcercise.visibility = View.GONE
            // A null audio_url here would fail on !!, so the card only appears with a non-null,
            // non-empty URL.
            if (it.meditation != null && (it.meditation!!.audio_url!!.isNotEmpty()) ) {
                binding.clMeditation.visibility = View.VISIBLE
                binding.tvUsername.visibility = View.VISIBLE
                binding.viewMore.visibility = View.VISIBLE
                meditation = it.meditation!!
                binding.tvMoreMindText.text = getString(R.string.st_more_from_our_mindfulness_library)
                if (it.meditation!!.name!!.isNotBlank())
                    binding.tvMeditation.text = it.meditation!!.name!!
            }else
                binding.clMeditation.visibility = View.GONE

            // Scrolls to the first entry whose first day is in the current week. Example: entries
            // 0 and 1 false, 2 true gives scrollToPosition(2) and weekName from entry 2. The loop
            // stops at the first match.
            if (it.extra!!.isNotEmpty()){
                mMindMoreAdapter.updateMealList(it.extra!!)
                for (i in it.extra!!.indices){
                    if (it.extra!!.get(i).day.get(0).inWeek){
                        binding.rvMindMore.layoutManager!!.scrollToPosition(i)
                        weekName = it.extra!!.get(i).day.get(0).Week
                        break
                    }
                }
            }
            if (it.wellness!!.isNotEmpty()){
                binding.apply {
                    tvThisWeakName.text = it.wellness!!.get(0).name!!
                    // The description is rendered as HTML, and its background is set to match the
                    // screen.
                    tvThisWeakDesc.loadData(it.wellness!!.get(0).description!!, "text/html", "utf-8")
                    tvThisWeakDesc.setBackgroundColor(resources.getColor(R.color.colorLightBackground))

                }
            }
        })


    }

    /**
     * Logs another screen_view each time the fragment resumes, for example when returning from a
     * pushed fragment.
     */
    override fun onResume() {
        super.onResume()

        initAnalytics()
    }

    /**
     * Sends a screen_view event by hand with a fixed screen name and class.
     */
    private fun initAnalytics(){

        val bundle = Bundle()
        bundle.putString("screen_name", "Mind Screen")
        bundle.putString("screen_class", "MindFragment")
        mFirebaseAnalytics.logEvent("screen_view", bundle)
    }

    /**
     * Dispatches on the view id. Each branch casts the host to BaseAppCompactActivity, so the
     * fragment must live in one.
     */
    override fun onClick(view: View?) {
        val i = view?.id
        if (i == R.id.clExcercise) {
            (context as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = R.id.flFragContainerHome,
                fragment = ExcerciseListFragment.newInstance(excerciseList),
                enterAnimation = R.animator.slide_right_in,
                popExitAnimation = R.animator.slide_right_out
            )
        } else if (i == R.id.clMeditation) {
            (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = R.id.flFragContainerHome,
                fragment = PlayerFragment.newInstance(meditation),
                enterAnimation = R.animator.slide_right_in,
                popExitAnimation = R.animator.slide_right_out
            )
        } else if (i == R.id.ivToolbarRightIcon) {
            (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = R.id.flFragContainerHome,
                fragment = NotificationFragment(),
                enterAnimation = R.animator.slide_right_in,
                popExitAnimation = R.animator.slide_right_out
            )
        }
    }

    /**
     * Called by MindMoreAdapter when an extra item's "more" is tapped; opens that category.
     */
    override fun onDayMoreClick(mList: Extra) {
        (context as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = R.id.flFragContainerHome,
                fragment = MindExtraCategoryFragment.newInstance(mList),
                enterAnimation = R.animator.slide_right_in,
                popExitAnimation = R.animator.slide_right_out
            )

    }

    override fun onVideoClick(mExercise: Exercise) {
    }


    /**
     * Shared by the back callback and the toolbar to push a fragment into flFragContainerHome with
     * the slide animations.
     */
    private fun doTransaction(mFragment: Fragment) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = mFragment,
            enterAnimation = R.animator.slide_right_in,
            popExitAnimation = R.animator.slide_right_out
        )
    }

    /**
     * Sends a click log tagged with this page and platform. The unauthenticated call is used only
     * when the user is neither logged in nor a guest.
     */
    private fun callCTALogs(ctaName: String) {

        val logs = PostUpdateClickLogs(LogsPostUpdate(""), ctaName, "Today_Wellness_Page", "android")
        if (!mUserPrefsManager.isLogined() && !mUserPrefsManager.isGuestUserLogined()) {
            mClickActionViewModell.clickUnAuthAction(logs)
        } else {
            mClickActionViewModell.clickAuthAction(logs)
        }
    }

    override fun onAudioClick(mExercise: Exercise) {
    }

    override fun onNotPremiumClick() {

    }


}
