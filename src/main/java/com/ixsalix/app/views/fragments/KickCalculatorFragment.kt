/*
 * Runs a kick-counting session. Tapping the kick button starts the session, each tap on the
 * counter adds one, and saving sends the count, the host activity's timer value and the date to
 * KicksViewModel. KicksViewModel's dashboard data for the date fills in today's total, the average
 * and the history list, and a true kick-update signal triggers a fresh dashboard load. While a
 * session runs, a repeating runnable on the shared handler writes the count to UserPrefsManager
 * every second; reset, save and view teardown cancel it. Opening the page and leaving it by back
 * press are each logged as click actions.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FrgmentKickCalculatorBinding
import com.ixsalix.app.repository.models.History
import com.ixsalix.app.repository.models.post.LogsPostUpdate
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ClickActionViewModel
import com.ixsalix.app.viewmodels.KicksViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.KickHistoryAdapter
import com.ixsalix.app.views.interfaces.OnDeleleKickClick
import java.text.DecimalFormat

class KickCalculatorFragment : BaseFragment<FrgmentKickCalculatorBinding>(), View.OnClickListener, OnDeleleKickClick {

    /**
     * These lazy members call requireContext or ViewModelProvider on first use, so they must not
     * be touched before the fragment is attached.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val mKickHistoryAdapter: KickHistoryAdapter by lazy { KickHistoryAdapter(this) }
    private val mKicksViewModel: KicksViewModel by lazy { ViewModelProvider(this).get(KicksViewModel::class.java) }
    private val mClickActionViewModell: ClickActionViewModel by lazy { ViewModelProvider(this).get(ClickActionViewModel::class.java) }
    protected val mUserPrefsManager: UserPrefsManager by lazy { UserPrefsManager(requireContext()) }

    /**
     * Set from the arguments in init and reused for the dashboard, save and delete requests.
     */
    var date = ""
    /**
     * Starts at 1 because the tap that opens a session already counts as the first kick; reset and
     * save put it back to 1.
     */
    private var mKickCount: Int = 1
    /**
     * Shared by the repeating save task and the progress posts, so
     * removeCallbacksAndMessages(null) on a kick update clears both.
     */
    private val handler = Handler()
    /**
     * Holds the scheduled save task so stopKickSave can remove it; null when no session is saving.
     */
    private var mKickSaveRunnable: Runnable? = null

    /**
     * Cleared and refilled from each dashboard update before it is handed to the adapter.
     */
    var mKickList: MutableList<History> = mutableListOf()

    companion object {
        const val BUNDLE_EXTRA_DATE = "date"
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "navigation"


        // Both extras are required: init reads the date with !! and the toolbar and back handling
        // read the flag with !!, so a fragment built without these arguments throws.
        fun newInstance(date: String,isFrom:Boolean) : KickCalculatorFragment {
            val mKickCalculatorFragment = KickCalculatorFragment()
            val args = Bundle()
            args.putString(BUNDLE_EXTRA_DATE, date)
            args.putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, isFrom)
            mKickCalculatorFragment.arguments = args
            return mKickCalculatorFragment
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FrgmentKickCalculatorBinding {
        return FrgmentKickCalculatorBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.frgment_kick_calculator
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()

        initToolBar()

        // The title and the first dashboard load depend on the arguments; without them the screen
        // keeps the default title and loads nothing.
        var bundle = arguments
        if (bundle != null) {
            binding.toolbar.tvToolbarTitle.text = getString(R.string.kick_calculator)


            date = bundle.getString(BUNDLE_EXTRA_DATE)!!
            mKicksViewModel.dashboardData(date)

        }

        binding.recyclerView.adapter = mKickHistoryAdapter

        binding.tvKick.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.tvCount.setOnClickListener(this)
        binding.tvKickLock.setOnClickListener(this)

        // Registering with this fragment as owner removes the callback when the fragment's
        // lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        callCTALogs("open_page")

    }

    override fun getViewModel(): BaseViewModel {
        return mKicksViewModel
    }

    private fun initToolBar(){
        var bundle = arguments
        // True sends navigation to NewNavigationDrawerFragment; false pops back as an ordinary
        // child screen.
        if (bundle?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION)!!){
            binding.toolbar.toolbar.setNavigationOnClickListener(View.OnClickListener {

                doTransaction(NewNavigationDrawerFragment())
            })

        }else {
            binding.toolbar.toolbar.setNavigationOnClickListener(View.OnClickListener {

                fragmentBack()
            })
        }
    }

    override fun observeProperties() {

        // On true, the history is shown, the dashboard is reloaded, and every pending handler
        // task, including the save runnable and queued progress posts, is dropped.
        mKicksViewModel.onKickUpdate().observe(viewLifecycleOwner, {
            if (it) {

                binding.clHistory.visibility = View.VISIBLE
                mKicksViewModel.dashboardData(date)
                handler.removeCallbacksAndMessages(null)

            }

        })

        mKicksViewModel.onDashBoardUpdate().observe(viewLifecycleOwner, {

            // The same daily total feeds the progress bar, so it must fit the bar's range after
            // toInt.
            binding.tvTodayKick.text = "${it.kick.gained_today} Kicks"

            // The pattern keeps at most two decimals, so an average of 3.456 is shown as 3.46.
            binding.tvAvgKicks.text = DecimalFormat("##.##").format(it.kick.avg_gain) + "Kicks"

            binding.progressWeight.progress = it.kick.gained_today.toInt()

            // An empty history hides the whole section instead of showing an empty list.
            if (it.kick.history.isNotEmpty()) {
                binding.clHistory.visibility = View.VISIBLE
                mKickList.clear()
                mKickList.addAll(it.kick.history)
                mKickHistoryAdapter.updateData(mKickList)
            } else {
                binding.clHistory.visibility = View.GONE
            }

        })

    }

    /**
     * Together with the call in init, this logs a screen view on creation and again on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so the save task does not keep running past the
        // view.
        stopKickSave()
        super.onDestroyView()
    }

    private fun stopKickSave() {
        // Removes only the tracked runnable; calling it again with nothing scheduled does nothing.
        mKickSaveRunnable?.let { handler.removeCallbacks(it) }
        mKickSaveRunnable = null
    }

    private fun initAnalytics(){
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "KickCalculator Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "KickCalculatorFragment")
        }
    }

    private fun initAdMob(){
        // The ad request is loaded into the banner view from the binding.
        MobileAds.initialize(requireContext()) { }
        val adView = com.google.android.gms.ads.AdView(requireContext())
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = getString(R.string.ad_mob_unit_id)

        val adRequest = AdRequest.Builder().build()
        binding.adMob.adView.loadAd(adRequest)
    }

    /**
     * Never reset, so a later session starts counting from where the last one stopped, and once it
     * passes 100 the loop exits at once.
     */
    private var pStatus = 0
    /**
     * Kick Animation
     */
    private fun startProgress() {
        // A background thread steps pStatus from 0 to 100 once per second against a max of 540000,
        // so after 50 seconds the arc shows 50 of 540000.
        val drawable: Drawable = resources.getDrawable(R.drawable._drawable_progress)
        binding.arcProgress.secondaryProgress = 100
        binding.arcProgress.max = 540000
        binding.arcProgress.progressDrawable = drawable
        Thread {
            while (pStatus <= 100) {
                // Progress is set through the handler because this loop runs off the main thread;
                // errors from setting it are ignored.
                handler.post {
                    try {
                        binding.arcProgress.progress = pStatus
                    }catch (e :Exception){

                    }
                }
                try {
                    Thread.sleep(1000)
                } catch (ex: InterruptedException) {
                    ex.printStackTrace()
                }
                pStatus++
            }
        }.start()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Switches to the counting panel, starts the host activity's timer and begins the
            // once-per-second save of the count.
            R.id.tvKick -> {

                binding.tvKick.visibility = View.GONE
                binding.viewCircle.visibility = View.GONE
                binding.conklick.visibility = View.VISIBLE

                (context as HomeActivity).startTimer()

                binding.tvCount.text = mKickCount.toString()
                val mHandler = handler
                startProgress()
                // Clearing any earlier task first keeps a single repeating save running if a
                // session is started again.
                stopKickSave()
                // Persist the running kick count every second
                val saveRunnable = object : Runnable {
                    override fun run() {
                        mUserPrefsManager.saveKickCount(mKickCount)

                        // Reschedules itself each second until stopKickSave or a handler clear
                        // removes it.
                        mHandler.postDelayed(this, 1000);
                    }
                }
                mKickSaveRunnable = saveRunnable
                mHandler.post(saveRunnable)
            }

            R.id.btnReset -> {
                binding.tvKick.visibility = View.VISIBLE
                binding.viewCircle1.visibility = View.VISIBLE
                binding.conklick.visibility = View.GONE

                // Reset discards the session: the count returns to 1 and the stored count to 0
                // without sending anything.
                mKickCount = 1
                stopKickSave()
                mUserPrefsManager.saveKickCount(0)
                (context as HomeActivity).stopTimer()
            }

            R.id.btnSave -> {
                binding.tvKick.visibility = View.VISIBLE
                binding.viewCircle.visibility = View.VISIBLE
                binding.conklick.visibility = View.GONE

                binding.tvCount.text = "1"
                stopKickSave()
                mUserPrefsManager.saveKickCount(0)
                // The count and the timer value are read here, before the timer stops and the
                // count returns to 1; reversing these steps would send 1 or a stopped time.
                mKicksViewModel.kicks(mKickCount.toString(),(context as HomeActivity).getTime(),date)
                (context as HomeActivity).stopTimer()
                mKickCount = 1
            }

            R.id.tvCount -> {
                // Each tap on the counter adds one, so after the opening tap and three more the
                // count is 4.
                mKickCount = mKickCount + 1
                binding.tvCount.text = mKickCount.toString()
            }

            R.id.tvKickLock->{
                startActivity(Intent(requireContext(), RazorPayActivity::class.java))

            }
        }
    }

    /**
     * Deletes the entry by id for the current date.
     */
    override fun onClick(id: String, adapterPosition: Int) {
        mKicksViewModel.delete(id, date)

    }

    /**
     * Replaces the home container's content with a slide animation; the activity context must be a
     * BaseAppCompactActivity.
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
     *  Back Button Call Back
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // Logs the close before leaving, then follows the same route as the toolbar's
            // navigation button.
            override fun handleOnBackPressed() {
                callCTALogs(ctaName = "close_page")


                var bundle = arguments
                if (bundle?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION)!!){
                    doTransaction(NewNavigationDrawerFragment())

                }else {
                    parentFragmentManager.popBackStack()
                }
            }
        }

    private fun callCTALogs(ctaName: String) {
        val logs = PostUpdateClickLogs(
            LogsPostUpdate(""),
            ctaName,
            "Kick_Calculator_Page",
            "android"
        )
        // Logged-in and guest users send the log through the authenticated call, and everyone else
        // through the unauthenticated one.
        if (mUserPrefsManager.isLogined() || mUserPrefsManager.isGuestUserLogined()) {
            mClickActionViewModell.clickAuthAction(logs)
        } else {
            mClickActionViewModell.clickUnAuthAction(logs)
        }
    }
}
