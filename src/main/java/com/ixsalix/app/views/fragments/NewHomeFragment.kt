/*
 * Builds the home screen: two category lists, a spotlight carousel that advances on a timer, an
 * AdMob banner, and a sign-up strip shown only to guest sessions. init wires adapters, listeners
 * and the carousel timer, then after a short delay asks NavigationViewModel for the category and
 * spotlight data, and observeProperties moves each LiveData result into its adapter or into
 * navigation. Taps from the adapters reach onItemClick by display name and view taps reach
 * onClick, and most of them open a screen in flFragContainerHome through doTransaction. A
 * screen-view event is logged in init and again on every resume, and an open_page click log is
 * sent at the end of init.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentNewHomeBinding
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.post.LogsPostUpdate
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.utils.CirclePagerIndicatorDecoration
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ClickActionViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.viewmodels.NavigationViewModel
import com.ixsalix.app.viewmodels.SigInViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.adapters.HomeCategoryFirstListAdapter
import com.ixsalix.app.views.adapters.HomeCategoryListAdapter
import com.ixsalix.app.views.adapters.HomeCategorySecondListAdapter
import com.ixsalix.app.views.interfaces.HomeListener
import com.ixsalix.app.views.interfaces.OnSpotlightClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewHomeFragment : BaseFragment<FragmentNewHomeBinding>(), HomeListener, OnSpotlightClickListener,View.OnClickListener {

    /**
     * Holds the screenKey argument read in init; it picks which screen, if any, opens straight
     * after the home screen is set up.
     */
    var homeFromExpected : String? = null
    /**
     * Built on first use because requireContext() throws before the fragment is attached; login
     * state, guest state and the saved user all come from here.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(
            requireContext()
        )
    }
    private val mFirebaseAnalytics : FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Also returned from getViewModel; it loads both category lists and the spotlight list, and
     * records spotlight views.
     */
    private val mNavigationViewModel : NavigationViewModel by lazy { ViewModelProvider(this).get(NavigationViewModel::class.java) }
    private var profileId : String = ""
    private val mSignInViewModel: SigInViewModel by lazy { ViewModelProvider(this).get(SigInViewModel::class.java) }
    private val mMoreVieModel : MoreViewModel by lazy { ViewModelProvider(this).get(MoreViewModel::class.java) }
    /**
     * Each of the three adapters receives this fragment, which implements both HomeListener and
     * OnSpotlightClickListener.
     */
    private val mHomeCategoryListAdapter : HomeCategoryListAdapter by lazy { HomeCategoryListAdapter(this) }
    private val mHomeCategoryListAdapter2 : HomeCategoryFirstListAdapter by lazy { HomeCategoryFirstListAdapter(this) }
    private val mHomeCategoryListAdapter3 : HomeCategorySecondListAdapter by lazy { HomeCategorySecondListAdapter(this) }
    private val mClickActionViewModell: ClickActionViewModel by lazy {
        ViewModelProvider(
            this
        ).get(ClickActionViewModel::class.java)
    }
    /**
     * Today as yyyy-MM-dd in the default locale, set in init and passed to the kick and
     * contraction calculators; it stays empty until init runs.
     */
    var mCurrentDate = ""
    /**
     * Kept so onDestroyView can cancel the carousel's pending runnable; it is null before init and
     * after the view is destroyed.
     */
    private var carouselHandler: Handler? = null

    override fun getViewModel(): BaseViewModel = mNavigationViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewHomeBinding =
            FragmentNewHomeBinding.inflate(inflater,container,false)

    override fun getLayoutId(): Int = R.layout.fragment_new_home

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()
        binding.tvSearch.setOnClickListener(this)
        binding.fertilityImageView.setOnClickListener(this)
        // The sign-up strip appears only for a guest session, meaning not logged in but flagged as
        // guest; a logged-in user sees it hidden even if the guest flag is also set, and btnSignUp
        // gets its listener only in the shown case.
        if (!mUserPrefsManager.isLogined() && mUserPrefsManager.isGuestUserLogined()) {
            binding.bottomViewLayout.visibility =View.VISIBLE
            binding.btnSignUp.setOnClickListener(this)
        } else {
            binding.bottomViewLayout.visibility =View.GONE
        }

        // Writes fetched profile data back under the current session type; null data, or a session
        // that is neither logged in nor guest, changes nothing.
        mMoreVieModel.onGettingProfileData().observe(this) { data ->
            if (data != null) {
                if (mUserPrefsManager.isLogined())
                    mUserPrefsManager.saveUserData(true, false, data)
                else if (mUserPrefsManager.isGuestUserLogined())
                    mUserPrefsManager.saveUserData(false, true, data)
            }
        }

        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        mCurrentDate = currentDate

        binding.rvList.adapter = mHomeCategoryListAdapter
        val linearLayoutManagerAlternative =
                LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                )
        // rvList3 is the spotlight carousel: it scrolls horizontally, and the PagerSnapHelper
        // makes each swipe settle on a single whole item.
        binding.rvList3.layoutManager = linearLayoutManagerAlternative
        binding.rvList3.adapter = mHomeCategoryListAdapter3
        snapHelper.attachToRecyclerView(binding.rvList3)
        val handler = Handler(Looper.getMainLooper())
        // Advances the spotlight carousel every 5 seconds, jumping back to the start after the last item
        val runnable = object : Runnable {
            // count is the position last scrolled to, and flag says whether the next tick moves
            // forward or jumps back to position 0.
            var count = 0
            var flag = true
            override fun run() {
                // An exception thrown before the re-post ends the carousel loop instead of
                // propagating out of the handler.
                try {
                    // Trace with 3 items: from count 0 flag is true, so the carousel goes to 1,
                    // then 2; at 2, the last item, flag turns false and count resets to 0, and the
                    // cycle repeats. With an empty adapter the check fails, nothing scrolls and
                    // the runnable does not post itself again.
                    if (count < mHomeCategoryListAdapter3.itemCount) {
                        if (count == mHomeCategoryListAdapter3.itemCount - 1) {
                            flag = false
                        } else if (count == 0) {
                            flag = true
                        }
                        if (flag) count++ else count = 0
                        binding.rvList3.smoothScrollToPosition(count)
                        // Re-posting from inside run keeps the loop going every 5 seconds until
                        // count falls out of range or the handler's callbacks are removed.
                        handler.postDelayed(this, 5000)
                    }
                } catch (e: Exception) {
                    e .printStackTrace()
                }
            }
        }
        // The listener gets the same layout manager, handler and runnable that drive the timer, so
        // it works on the same carousel loop.
        binding.rvList3.addOnScrollListener(
            NewHomeFragmentAutoScrollListener(linearLayoutManagerAlternative, handler, runnable)
        )

        handler.postDelayed(runnable, 5000)
        carouselHandler = handler


        binding.rvList2.adapter = mHomeCategoryListAdapter2
        // Handler() binds to the calling thread's Looper; the data requests start 350 ms after
        // init, and the spotlight list is requested with the stored location, or with an empty
        // string when none is stored.
        Handler().postDelayed({
            mNavigationViewModel.getCategory1()
            mNavigationViewModel.getCategory2()
            if (ApplicationGlobal.locationVal.isEmpty())
                mNavigationViewModel.getSpotlightList("",false)
            else
                mNavigationViewModel.getSpotlightList(ApplicationGlobal.locationVal,false)
        },350)
        // Arguments come from newInstance: isGuestUser is copied into the global guest flag, and
        // screenKey opens a screen right away when it equals the baby-today string resource,
        // trytoconceive or kickcalculator. Any other key, including a null one, leaves the home
        // screen showing.
        arguments?.let {
            ApplicationGlobal.guestUser = it.getBoolean("isGuestUser")
             homeFromExpected = it.getString("screenKey")
            if (homeFromExpected.equals(getString(R.string.st_baby_todays),false)) {
                callBabyToday()
            } else if (homeFromExpected.equals("trytoconceive",false)) {
                // Falls back to an empty id when no user is saved.
                doTransaction(
                    FertilityWebFragment.newInstance(
                        false,
                        mUserPrefsManager.getLoginedUser()?.user_id ?: ""
                    )
                )
            } else if (homeFromExpected.equals("kickcalculator",false)) {
                doTransaction(
                    KickCalculatorFragment.newInstance(
                        mCurrentDate,
                        false
                    )
                )

            }
        }

        // Sent through the authenticated or unauthenticated path depending on session state; see
        // callCTALogs.
        callCTALogs("open_page")
    }

    /**
     * Logs the screen view again on each resume, so coming back to this screen from a pushed one
     * counts as a new view.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    override fun onDestroyView() {
        // the carousel's handler also holds the scroll listener's pending restart
        carouselHandler?.removeCallbacksAndMessages(null)
        carouselHandler = null
        super.onDestroyView()
    }

    /**
     * Every observer uses the fragment itself as LifecycleOwner, so the observers are tied to the
     * fragment's lifecycle rather than to its view.
     */
    override fun observeProperties() {
        mNavigationViewModel.onGetCategory1().observe(this){

            // Drops two entries before display: the first, then the one now at index 4, which was
            // index 5 originally. With A..G, A goes, then F, leaving B C D E G. With fewer than 6
            // items the second removal throws and is ignored, so only the first is dropped.
            try {
                it.removeAt(0)
                it.removeAt(4)
            }catch (e:Exception){

            }

            mHomeCategoryListAdapter.updatedData(it)

        }

        // Label and carousel are shown only for a non-empty list, and null or empty hides both;
        // page-indicator dots are added only when there is more than one item.
        mNavigationViewModel.onGetCategory3().observe(this){

            if (it != null && it.isNotEmpty()){
                mHomeCategoryListAdapter3.updatedData(it)
                if (it.size > 1) binding.rvList3.addItemDecoration(CirclePagerIndicatorDecoration())
                if (it.size > 0){
                    binding.tvSpotlightLabel.visibility = View.VISIBLE
                    binding.rvList3.visibility = View.VISIBLE
                }else{
                    binding.tvSpotlightLabel.visibility = View.GONE
                    binding.rvList3.visibility = View.GONE
                }
            } else {
                binding.tvSpotlightLabel.visibility = View.GONE
                binding.rvList3.visibility = View.GONE
            }

        }

        // Same two-entry trim as category 1, then the result fills rvList2.
        mNavigationViewModel.onGetCategory2().observe(this){
            try {
                it.removeAt(0)
                it.removeAt(4)
            }catch (e:Exception){

            }
            mHomeCategoryListAdapter2.updatedData(it)
        }


        // Navigates only when the result carries both ids; the value is then set back to null, so
        // a later delivery of this LiveData finds null and does not open the screen a second time.
        mNavigationViewModel.onGetSpotlightViewsData().observe(this){
            if (it != null && it.spotlightID != null && it._id!=null){
                doTransaction(RealFragment.newInstance(it.spotlightID!!,it._id!!,false,ApplicationGlobal.locationVal))
                mNavigationViewModel.onGetSpotlightViewsData().value = null
            }
        }
    }

    /**
     * Sends a screen_view event with fixed screen name and class values.
     */
    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Home Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "HomeFragment")
        }
    }

    /**
     * Starts the Mobile Ads SDK with an empty completion callback and loads a new ad request into
     * the banner view that comes from the layout binding.
     */
    private fun initAdMob() {
        MobileAds.initialize(requireContext())
        {
        }
        val adView = AdView(requireContext())
        adView.adSize = AdSize.BANNER
        adView.adUnitId = getString(R.string.ad_mob_unit_id)
        val adRequest = AdRequest.Builder().build()
        binding.adMob.adView.loadAd(adRequest)
    }
    /**
     * Routes by the tapped item's display name, compared with string resources, so names must
     * match the current locale's strings exactly; position is not used, and a name that matches no
     * branch does nothing. For the wellness and vitals tiles, a user with no saved due date, or a
     * blank one, is sent to LogPregnancyFragment with the tile's name instead.
     */
    override fun onItemClick(
            position: Int,
            name: String
    ) {
        when (name) {
            getString(R.string.st_today_wellness) -> {
                if (mUserPrefsManager.getLoginedUser()?.due_date.isNullOrBlank()){
                    doTransaction(LogPregnancyFragment.newInstance(false,getString(R.string.st_today_wellness)))
                }else{
                    doTransaction(MindFragment.newInstance(false,false))
                }
            }
            getString(R.string.st_weekly_vitals) -> {
                if (mUserPrefsManager.getLoginedUser()?.due_date.isNullOrBlank()){
                    doTransaction(LogPregnancyFragment.newInstance(false,getString(R.string.st_weekly_vitals)))
                }else{
                    doTransaction(MomFragment.newInstance(false,false))
                }
            }
            getString(R.string.st_trimester_todays) -> {
                doTransaction(ToDoFragment.newInstance(false))
            }
            getString(R.string.st_baby_todays) -> {
                callBabyToday()

            }
            getString(R.string.st_kicks) -> {
                doTransaction(
                        KickCalculatorFragment.newInstance(
                                mCurrentDate,
                                true
                        )
                )
            }
            getString(R.string.st_contractions) -> {
                doTransaction(ContractionCalculatorFragment.newInstance(mCurrentDate, false))
            }

            getString(R.string.st_docter_says) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "2",
                        "Doctor Says",
                        2,
                        "60f6a3d939d5d21c5a6e99d5"
                    )
                )
            }
            getString(R.string.st_nourishment) -> {
                doTransaction(
                        NourishmentFragment.newInstance(
                                true
                        )
                )

            }
            getString(R.string.st_destreessing) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "1",
                        getString(R.string.st_destreessing),
                        2,
                        "60efc71f0678fa6c7f5c1085"
                    )
                )

            }
            getString(R.string.st_safe_pregnancy) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "1",
                        "Safe Pregnancy",
                        2,
                        "60efc5b50678fa6c7f5c107a"
                    )
                )
            }
            getString(R.string.st_mindfullness) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "1",
                        "Mindfulness",
                        2,
                        "60efc5c80678fa6c7f5c107b"
                    )
                )
            }
            getString(R.string.st_mumms_fitness) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "1",
                        "Young Parents",
                        2,
                        "60efc6380678fa6c7f5c107e"
                    )
                )
            }
            getString(R.string.st_baby_wellness) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "1",
                        "Baby's wellness",
                        2,
                        "60efc6830678fa6c7f5c1080"
                    )
                )
            }
            getString(R.string.st_for_dad) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "1",
                        getString(R.string.st_for_dad),
                        2,
                        "60efc6a40678fa6c7f5c1081"
                    )
                )
            }
            getString(R.string.st_getting_relief) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "1",
                        getString(R.string.st_getting_relief),
                        2,
                        "60efc6e10678fa6c7f5c1083"
                    )
                )
            }
            getString(R.string.st_destreessing) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "1",
                        getString(R.string.st_destreessing),
                        2,
                        "60efc71f0678fa6c7f5c1085"
                    )
                )
            }
            // Opens payment in a separate activity rather than in the home container.
            getString(R.string.st_upgrade_birth_plan) -> {
                startActivity(Intent(requireContext(),RazorPayActivity::class.java))
            }

            getString(R.string.st_wellness_guide) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "2",
                        "Wellness Guide",
                        2,
                        "60efc84c0678fa6c7f5c1087"
                    )
                )
            }

            getString(R.string.st_tip_of_day) -> {
                doTransaction(
                    RelatedItemsOfLibraryListFragment.newInstance(
                        "2",
                        "Tip of the day",
                        2,
                        "60efc8710678fa6c7f5c108b"
                    )
                )
            }
            "spotlight" -> {
                // This literal key is matched as written, not through a string resource, and opens
                // RealFragment with no arguments.
                doTransaction(
                    RealFragment()
                )
            }
        }
    }

    /**
     * Shared by the baby-today tile and the baby-today screenKey; a missing or blank due date
     * leads to LogPregnancyFragment with the baby-today name, otherwise BabyFragment opens.
     */
    private fun callBabyToday() {
        if (mUserPrefsManager.getLoginedUser()?.due_date.isNullOrBlank()){
            doTransaction(LogPregnancyFragment.newInstance(false,getString(R.string.st_baby_todays)))
        }else{
            doTransaction(BabyFragment.newInstance(false,false))
        }
    }

    /**
     * Almost all navigation from this screen goes through here, into flFragContainerHome with a
     * right-slide animation; the cast throws ClassCastException if activityContext is not a
     * BaseAppCompactActivity.
     */
    private fun doTransaction(
        mFragment: Fragment
    ) {
        (activityContext as BaseAppCompactActivity<*>)
            .doFragmentTransaction(
                containerViewId = R.id.flFragContainerHome,
                fragment = mFragment,
                enterAnimation = R.animator.slide_right_in,
                exitAnimation = R.animator.slide_right_out
            )
    }

    companion object {

        const val PERMISSION_LOCATION_REQUEST_CODE = 1

        /**
         * The two values are stored under the same isGuestUser and screenKey keys that init reads
         * back.
         */
        fun newInstance(
            isGuestUser:Boolean,
            screenKey:String
        ): NewHomeFragment =
                NewHomeFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isGuestUser", isGuestUser)
                        putString("screenKey", screenKey)
                    }
                }

    }

    /**
     * Created on first use in init, where it is attached to the carousel.
     */
    private val snapHelper: PagerSnapHelper by lazy(NewHomeFragmentSnapHelperFactory)


    /**
     * Only views given this listener in init reach this method, and a null view or an unlisted id
     * does nothing.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tvSearch -> {
                doTransaction(SearchFragment())
            }
            R.id.btnSignUp -> {
                // Sign-up opens with an empty PostSignUp and slides up instead of right, so it
                // calls doFragmentTransaction directly rather than doTransaction.
                val postSignUp = PostSignUp()
                (activityContext as BaseAppCompactActivity<*>)
                    .doFragmentTransaction(
                        containerViewId = R.id.flFragContainerHome,
                        fragment = NewSignUpFragment.newInstance(postSignUp, false),
                        enterAnimation = R.animator.slide_up_in,
                        exitAnimation = R.animator.slide_up_out
                    )

            }
            R.id.fertilityImageView -> {
                var profileID = mUserPrefsManager.getLoginedUser()?._id
                // Opens the fertility web screen with the saved user's user_id, or an empty id
                // when no user is saved.
                doTransaction(
                    FertilityWebFragment.newInstance(
                        false,
                        mUserPrefsManager.getLoginedUser()?.user_id ?: ""
                    )
                )
            }

        }
    }

    /**
     * Does not navigate itself; it only records the view of this spotlight with the stored
     * location.
     */
    override fun OnSpotlightClick(spotlightId: String) {
        mNavigationViewModel.saveViews(spotlightId,ApplicationGlobal.locationVal)
    }

    /**
     * The unauthenticated action is used only when the session is neither logged in nor guest. For
     * example, a guest session takes the authenticated path, just like a logged-in user.
     */
    private fun callCTALogs(ctaName: String) {
        val logs = LogsPostUpdate("")
        val postData = PostUpdateClickLogs(
            request = logs,
            ctaName = ctaName,
            pageName = "Home_page",
            app = "android"
        )
        if (!mUserPrefsManager.isLogined() && !mUserPrefsManager.isGuestUserLogined())
            mClickActionViewModell.clickUnAuthAction(postData)
        else mClickActionViewModell.clickAuthAction(postData)
    }
}
