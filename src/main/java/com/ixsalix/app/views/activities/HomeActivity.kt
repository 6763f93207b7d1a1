/*
 * Sets up the main app screen. init() loads NewNavigationDrawerFragment into flFragContainerHome,
 * starts the layout's chronometer, routes any "Notify" extra to a screen, and wires the bottom
 * navigation bar. Every in-app screen change goes through doFragmentTransaction on that one
 * container, so tab screens and notification targets replace each other there. Screens that are
 * added to the back stack are removed again by back presses. The public timer methods all drive
 * the same chronometer. onDestroy sends a local "DISTROY" broadcast before the base class tears
 * the activity down.
 */
package com.ixsalix.app.views.activities

import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.ixsalix.app.R
import com.ixsalix.app.databinding.ActivityHomeBinding
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.viewmodels.PWAViewModel
import com.ixsalix.app.viewmodels.SharedFilesViewModel
import com.ixsalix.app.views.fragments.BlogDetailFragment
import com.ixsalix.app.views.fragments.CommunityFragment
import com.ixsalix.app.views.fragments.FilesFragment
import com.ixsalix.app.views.fragments.NewHomeFragment
import com.ixsalix.app.views.fragments.NewNavigationDrawerFragment
import com.ixsalix.app.views.fragments.RelatedItemsOfLibraryListFragment
import com.ixsalix.app.views.fragments.SupportFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeActivity : BaseAppCompactActivity<ActivityHomeBinding>() {


    /**
     * Created lazily the first time init() touches it, then reused for the app-token check at the
     * end of init().
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(this)
    }

    /**
     * ViewModelProvider(this) scopes the instance to this activity, and lazy delays creating it
     * until initCheckCoupon first reads it.
     */
    private val mMoreVieModel: MoreViewModel by lazy {
        ViewModelProvider(this).get(MoreViewModel::class.java)
    }
    /**
     * Lazy, so the instance is only created when init() finds an empty app token and needs to
     * request auth.
     */
    private val mPWAViewModel: PWAViewModel by lazy {
        ViewModelProvider(this).get(PWAViewModel::class.java)
    }
    /**
     * Supplied through the Koin viewModel delegate. It is public, so code that holds this activity
     * can reach the same instance that init() initialises.
     */
    val sharedFilesViewModel: SharedFilesViewModel by viewModel<SharedFilesViewModel>()

    /**
     * Returns null when no inflater is given, so the base class must cope with a missing binding.
     */
    override fun inflateBinding(inflater: LayoutInflater?): ActivityHomeBinding? {
        return if (inflater != null) ActivityHomeBinding.inflate(inflater) else null
    }

    /**
     * Returning null means no Navigation-component host is used; all screen changes are manual
     * fragment transactions.
     */
    override fun getNavHostFragment(): NavHostFragment? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }


    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }

    /**
     * The drawer fragment is not added to the back stack, so it stays as the bottom screen that
     * back presses return to.
     */
    override fun init() {
        sharedFilesViewModel.init()
        mUserPrefsManager.getResetDelivery()
        doFragmentTransaction(
            fragment = NewNavigationDrawerFragment(),
            containerViewId = R.id.flFragContainerHome,
            isAddToBackStack = false
        )

        // Started without resetting base. startTimer() and startConstructionTimer() reset base to
        // now before restarting.
        binding!!.simpleChronometer.start()
        // Runs after the drawer fragment is placed, so a notification target is pushed on top of
        // it and back returns to the drawer.
        initNotification()


        // Clearing the tint lets each drawable keep its own colours; the selected state is shown
        // only by swapping drawables.
        binding!!.bottomNavigation.itemIconTintList = null
        // Resets all four icons to their defaults by menu position 0 to 3, then gives the tapped
        // item its active drawable. This relies on the menu order being home, blog, files,
        // support.
        binding!!.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            val menue = binding!!.bottomNavigation.menu
            menue.getItem(0).setIcon(
                R.drawable.ic_home_default
            )
            menue.getItem(1).setIcon(
                R.drawable.ic_blog_default
            )
            menue.getItem(2).setIcon(
                R.drawable.ic_files_default
            )
            menue.getItem(3).setIcon(
                R.drawable.ic_support_default
            )
            when (item.itemId) {
                // Relaunches this activity with CLEAR_TOP and finishes the current one. Every
                // pushed fragment is dropped and init() runs again from the drawer screen.
                R.id.actionNavigationHome -> {
                    item.setIcon(R.drawable.home_active)
                    startActivity(
                        Intent(this, HomeActivity::class.java)
                            .addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                    )
                    finish()
                }

                R.id.actionNavigationBlog -> {
                    item.setIcon(R.drawable.blog_active)
                    callBlogView()
                }
                R.id.actionNavigationFiles -> {
                    item.setIcon(R.drawable.files_active)
                    doFragmentTransaction(
                        fragment = FilesFragment(),
                        containerViewId = R.id.flFragContainerHome,
                        enterAnimation = R.animator.slide_right_in,
                        exitAnimation = R.animator.slide_right_out,
                        isAddToBackStack = true
                    )

                }

                R.id.actionNavigationSupports -> {
                    item.setIcon(R.drawable.support_active)
                    doFragmentTransaction(
                        fragment = SupportFragment(),
                        containerViewId = R.id.flFragContainerHome,
                        enterAnimation = R.animator.slide_right_in,
                        exitAnimation = R.animator.slide_right_out,
                        isAddToBackStack = true
                    )
                }
            }

            // Returning false stops the view from marking the item as selected. Only the icon swap
            // above shows which tab was tapped.
            return@setOnNavigationItemSelectedListener false
        }
        // Auth is requested only when the stored token is the empty string; any non-empty token
        // skips it.
        if (mUserPrefsManager.getAppToken().length == 0) {
            mPWAViewModel.getPWAAuth()
        }

    }


    /**
     * Maps the "Notify" extra, set by MainActivity.callHomeView, to a target. Matching is exact
     * and case-sensitive, and unknown or missing values do nothing. "Water" and "Pill" open
     * separate activities. Every other match pushes a fragment onto the back stack.
     */
    private fun initNotification() {

        if (intent.getStringExtra("Notify") != null)
            if (intent.getStringExtra("Notify").equals("Water")) {
                startActivity(
                    Intent(
                        this, WaterReminderActivity::class.java
                    )
                )
            } else if (intent.getStringExtra("Notify").equals("Pill")) {
                startActivity(
                    Intent(
                        this, PillReminderActivity::class.java
                    )
                )
            } else if (intent.getStringExtra("Notify").equals("Blog")) {
                callBlogView()
            } else if (intent.getStringExtra("Notify").equals("babytoday")) {
                val st_baby_todays = getString(R.string.st_baby_todays)
                doFragmentTransaction(
                    fragment = NewHomeFragment.newInstance(false, st_baby_todays),
                    containerViewId = R.id.flFragContainerHome,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = true
                )
            } else if (intent.getStringExtra("Notify").equals("trytoconceive")) {

                doFragmentTransaction(
                    fragment = NewHomeFragment.newInstance(false,
                        "trytoconceive"),
                    containerViewId = R.id.flFragContainerHome,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = true
                )
            } else if (intent.getStringExtra("Notify").equals("kickcalculator")) {

                doFragmentTransaction(
                    fragment = NewHomeFragment.newInstance(false,
                        "kickcalculator"),
                    containerViewId = R.id.flFragContainerHome,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = true
                )
            } else if (intent.getStringExtra("Notify").equals("community")) {

                // Only the "community" and "yourfiles" targets hide the bottom bar; the other
                // targets leave it visible.
                showorhidebottomMenu(false)

                doFragmentTransaction(
                    fragment = CommunityFragment(),

                    containerViewId = R.id.flFragContainerHome,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = true
                )
            } else if (intent.getStringExtra("Notify").equals("blogDetail")) {
                // The id extra is put into a string template, so a missing extra reaches the
                // fragment as the text "null".
                doFragmentTransaction(
                    fragment = BlogDetailFragment.newInstance("${intent.getStringExtra("id")}",
                        "home"),
                    containerViewId = R.id.flFragContainerHome,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = true
                )
            } else if (intent.getStringExtra("Notify").equals("yourfiles")) {

                showorhidebottomMenu(false)

                doFragmentTransaction(
                    fragment = FilesFragment(),
                    containerViewId = R.id.flFragContainerHome,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = true
                )
            }

    }


    /**
     * Shared by the Blog tab and the "Blog" notification, so both open the same list fragment with
     * the same fixed arguments.
     */
    private fun callBlogView() {
        doFragmentTransaction(
            fragment = RelatedItemsOfLibraryListFragment.newInstance("1",
                " Articles & Guides", 3,
                "614c74bc41f90b5e1705af23"),
            containerViewId = R.id.flFragContainerHome,
            enterAnimation = R.animator.slide_right_in,
            exitAnimation = R.animator.slide_right_out,
            isAddToBackStack = true
        )
    }

    /**
     * Formats the coupon start date and today with the same "yyyy-MM-d" pattern, so both parse to
     * midnight of their day. It passes them to calculateWeekNo and then requests today's coupon.
     */
    private fun initCheckCoupon(body: User) {
        val sdf = SimpleDateFormat("yyyy-MM-d")
        val sDate = GeneralFunctions.changeDateFormat(
            body.couponStartDate,
            "yyyy-MM-dd'T'HH:mm:sss.SSS'Z'",
            "yyyy-MM-d"
        )
        val startDate = sdf.parse(sDate)
        Log.e("startDate", "initCheckCoupon: " + startDate)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-d", Locale.getDefault())
        val currentDate =
            sdf.parse(simpleDateFormat.format(Date()))
        Log.e("currentDate", "initCheckCoupon: " + currentDate)
        GeneralFunctions.calculateWeekNo(startDate!!, currentDate!!)
        mMoreVieModel.todayCoupon(GeneralFunctions.getCurrentDate())
    }


    /**
     * Setting base to the current elapsedRealtime makes the display restart from zero instead of
     * continuing from an earlier start.
     */
    fun startTimer() {
        binding!!.simpleChronometer.base = SystemClock.elapsedRealtime()
        binding!!.simpleChronometer.start()
    }

    fun stopTimer() {
        binding!!.simpleChronometer.stop()
    }

    /**
     * Returns the text the chronometer shows, e.g. "01:05" after 65 seconds, not a numeric
     * duration.
     */
    fun getTime(): String {
        return binding!!.simpleChronometer.text.toString()
    }

    /**
     * Uses the same chronometer as startTimer, so starting either one restarts the count shown by
     * both getters.
     */
    fun startConstructionTimer() {
        binding!!.simpleChronometer.base = SystemClock.elapsedRealtime()
        binding!!.simpleChronometer.start()
    }

    fun stopConstructionTimer() {
        binding!!.simpleChronometer.stop()
    }

    fun getContructionTime(): String {
        return binding!!.simpleChronometer.text.toString()
    }

    /**
     * The broadcast goes out before super.onDestroy, while the activity still exists. Receivers
     * registered with LocalBroadcastManager for the "DISTROY" action get it.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(application).sendBroadcast(
            Intent(
                "DISTROY"
            )
        )
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super pops the fragment back stack already (a second pop skipped the screen below)
        super.onBackPressed()

    }

    private fun setImageColorChange(item: Int) {
        Log.d("TT", item.toString())

    }

    /**
     * GONE also frees the bar's layout space, unlike INVISIBLE. binding!! throws if it is called
     * before the binding exists.
     */
    fun showorhidebottomMenu(isShow: Boolean) {
        if (isShow) {
            binding!!.bottomNavigation?.visibility = View.VISIBLE
        } else {
            binding!!.bottomNavigation?.visibility = View.GONE
        }

    }
}
