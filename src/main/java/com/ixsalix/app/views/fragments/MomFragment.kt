/*
 * Loads today's dashboard through DashboardViewModel and fills each vitals card from it, keeping
 * the last Data in mData for the card taps. Taps open tracker fragments through doTransaction, or
 * open the water and pill reminder activities, passing the date and, for some cards, the current
 * record. Saving in a tracker sends "updateData", which loads the dashboard again, so every card
 * is refreshed through the single onDashBoardUpdate observer. Back navigation depends on the two
 * argument flags.
 */
package com.ixsalix.app.views.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentMomBinding
import com.ixsalix.app.repository.models.Data
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.DashboardViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.PillReminderActivity
import com.ixsalix.app.views.activities.WaterReminderActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import org.eazegraph.lib.models.BarModel
import java.text.DecimalFormat

/** Weekly vitals: weight, blood pressure, bump size, water, kicks, contractions and pills of the day, each opening its tracker. */
class MomFragment : BaseFragment<FragmentMomBinding>(), View.OnClickListener {

    companion object {
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "fromHome"
        private const val BUNDLE_EXTRA_ISFROMEXPECTEDDATE = "isfromexpectedDate"

        /**
         * Only goBack reads these flags, and a missing flag reads as false.
         */
        fun newInstance(mFromNavigation: Boolean, isFromExpectedDate: Boolean): MomFragment {
            val fragment = MomFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, mFromNavigation)
            bundle.putBoolean(BUNDLE_EXTRA_ISFROMEXPECTEDDATE, isFromExpectedDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each instance of the
     * screen gets its own.
     */
    private val mDashboardViewModel by lazy { ViewModelProvider(this).get(DashboardViewModel::class.java) }
    private val mUserPrefsManager by lazy { UserPrefsManager(requireContext()) }
    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Keeps at most two decimals and drops trailing zeros, so 3.14159 becomes "3.14" and 4.0
     * becomes "4".
     */
    private val mDecimalFormat = DecimalFormat("##.##")

    /**
     * Stays null until the first dashboard arrives, and until then taps on cards that pass a
     * record are ignored.
     */
    private var mData: Data? = null
    /**
     * Holds today's date from init, and dashboard reloads and every tracker opened from here use
     * it.
     */
    var date = ""

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    // Trackers send "updateData" after saving; the vitals are loaded again
    private val mUpdateDataBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mDashboardViewModel.dashboardData(date, false)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMomBinding {
        return FragmentMomBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mom

    override fun getViewModel(): BaseViewModel = mDashboardViewModel

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()

        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_weekly_vitals)
        binding.toolbar.toolbar.setNavigationOnClickListener { goBack() }

        // This must be set before the first dashboardData call at the end of init.
        date = GeneralFunctions.getCurrentDate()

        binding.tvWeightsMom.text = getString(R.string.unit_kg)
        // Shows cm unless the logged-in user has matric_system set to false.
        binding.tvBumpSize.text = getString(sizeUnit())
        binding.tvWaterIntake.text = getString(R.string.unit_ml)

        binding.clWeightGain.setOnClickListener(this)
        binding.clPressureLevel.setOnClickListener(this)
        binding.clBumpSize.setOnClickListener(this)
        binding.clDrink.setOnClickListener(this)
        binding.ivWater.setOnClickListener(this)
        binding.clReminder.setOnClickListener(this)
        binding.ivPills.setOnClickListener(this)
        binding.tvPill1.setOnClickListener(this)
        binding.clBabyKick.setOnClickListener(this)
        binding.clConstractionLook.setOnClickListener(this)

        // Only "updateData" is listened to here, and the receiver is removed in onDestroyView.
        LocalBroadcastManager.getInstance(activityContext)
            .registerReceiver(mUpdateDataBroadcastReceiver, IntentFilter("updateData"))
        // Passing viewLifecycleOwner removes the callback with the view, so a recreated view does
        // not add it twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        mDashboardViewModel.dashboardData(date, false)
    }

    override fun observeProperties() {
        mDashboardViewModel.onDashBoardUpdate().observe(viewLifecycleOwner) {
            mData = it
            setVitals(it)
        }
    }

    /**
     * Headline values come from the current records, while the weight, bump and water charts are
     * built from the history lists in the same Data.
     */
    private fun setVitals(data: Data) {
        // Weight
        binding.tvWeight.text = "${mDecimalFormat.format(data.weight.weight)} Kg"
        binding.tvTodayGain.text = "${mDecimalFormat.format(data.weight.gained_today)} Kg"
        binding.lineChartViewWeight.setData(
            data.weight_chart.map { it.weight.toFloat() },
            data.weight_chart.map { dayLabel(it.date) })

        // Blood pressure
        val pressureHistory = data.pressure.pressureHistory
        if (pressureHistory.isNotEmpty()) {
            // The last entry of pressureHistory is shown as "max/min", so max 120 and min 80 give
            // "120/80".
            val pressure = pressureHistory[pressureHistory.size - 1]
            binding.tvPresurre.text = "${pressure.max}/${pressure.min}"
            binding.tvPressureStatus.text = pressure.adviceText
        } else {
            // With no history the reading is blanked, and the advice comes from AdviceText on the
            // pressure record itself.
            binding.tvPresurre.text = ""
            binding.tvPressureStatus.text = data.pressure.AdviceText
        }

        // Bump size
        binding.tvBump.text = "${mDecimalFormat.format(toUserSize(data.bumpSize.size))} ${getString(sizeUnit())}"
        // Both sizes go through toUserSize, so for a non-metric user a 30 cm bump shows as 11.7
        // with the inch unit.
        binding.tvAverageBumpGaining.text = "${mDecimalFormat.format(toUserSize(data.bumpSize.avg_gain))} ${getString(sizeUnit())}"
        binding.lineChartViewBump.setData(
            data.bump_groth.map { toUserSize(it.size).toFloat() },
            data.bump_groth.map { dayLabel(it.date) })

        // Water
        val todayWater = data.water.history.sumOf { it.quantity }
        binding.tvWaterMom.text = "$todayWater ml"
        // The glasses count passed to the string is the total divided by 230, so 690 ml gives 3.
        binding.tvWater.text = getString(R.string.st_glasses_count, todayWater / 230)
        // The chart is cleared first so a reload does not add a second set of bars.
        binding.mChartWaterMom.clearChart()
        val barColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        data.water_intake.forEach {
            binding.mChartWaterMom.addBar(BarModel(dayLabel(it.date), it.quantity.toFloat(), barColor))
        }
        binding.mChartWaterMom.startAnimation()

        // Kicks
        binding.tvKicks.text = "${data.kick.gained_today.toInt()} Kicks"
        binding.tvKicksAvg.text = mDecimalFormat.format(data.kick.avg_gain) + " Kicks"
        binding.kicksProgress.progress = data.kick.gained_today.toInt()

        // Contractions
        binding.tvContractorStatus.text = getString(R.string.st_contractions_count, data.Contraction.size)

        // Pills
        binding.tvPill1.text = data.pill.joinToString(", ") { it.name }
    }

    /**
     * Applies the same rule as toUserSize: inches only when matric_system is explicitly false, and
     * cm with no logged-in user.
     */
    private fun sizeUnit(): Int =
        if (mUserPrefsManager.getLoginedUser()?.matric_system != false) R.string.unit_cm else R.string.unit_inch

    /** Bump sizes are stored in centimetres; users not on the metric system see inches. */
    private fun toUserSize(sizeCm: Double): Double =
        if (mUserPrefsManager.getLoginedUser()?.matric_system != false) sizeCm else sizeCm * 0.39

    private fun dayLabel(date: String) = GeneralFunctions.changeDateFormat(date, "yyyy-MM-dd", "EEE")

    /**
     * mData is copied into a local val so the null checks below hold for the calls that follow
     * them.
     */
    override fun onClick(view: View?) {
        val data = mData
        when (view?.id) {
            R.id.clWeightGain -> if (data != null) doTransaction(WeightMonitorFragment.newInstance(data.weight, date))
            R.id.clPressureLevel -> if (data != null)
                // The pressure history is copied into a new ArrayList before it is handed to
                // newInstance.
                doTransaction(PressureMonitorFragment.newInstance(ArrayList(data.pressure.pressureHistory), date))
            R.id.clBumpSize -> if (data != null) doTransaction(TummyGrowthFragment.newInstance(data.bumpSize, date))
            R.id.clDrink, R.id.ivWater -> doTransaction(WaterIntakeFragment.newInstance(date))
            // The reminders open as separate activities rather than in flFragContainerHome.
            R.id.clReminder -> startActivity(Intent(activityContext, WaterReminderActivity::class.java))
            R.id.ivPills -> startActivity(Intent(activityContext, PillReminderActivity::class.java))
            R.id.tvPill1 -> if (data != null) doTransaction(PillReminderFragment.newInstance(ArrayList(data.pill), date))
            R.id.clBabyKick -> doTransaction(KickCalculatorFragment.newInstance(date, false))
            R.id.clConstractionLook -> doTransaction(ContractionCalculatorFragment.newInstance(date, false))
        }
    }

    /**
     * The expected-date flag wins when both flags are set, and with neither flag the fragment
     * simply goes back.
     */
    private fun goBack() {
        if (arguments?.getBoolean(BUNDLE_EXTRA_ISFROMEXPECTEDDATE) == true) {
            navigateToHomeActivity()
        } else if (arguments?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION) == true) {
            doTransaction(NewNavigationDrawerFragment())
        } else {
            fragmentBack()
        }
    }

    /**
     * The host activity must be a BaseAppCompactActivity, or the cast throws, and every tracker
     * goes into flFragContainerHome with the slide animations.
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
     * The ad request is sent straight after initialize, without waiting for its empty completion
     * callback.
     */
    private fun initAdMob() {
        MobileAds.initialize(requireContext()) { }
        binding.adMob.adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * The screen view is logged in init and logged again on every resume.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Mom Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "MomFragment")
        }
    }

    /**
     * This pairs with the registration in init, which runs each time the view is created.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(activityContext).unregisterReceiver(mUpdateDataBroadcastReceiver)
        super.onDestroyView()
    }
}
