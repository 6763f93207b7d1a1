/*
 * Loads today's dashboard through DashboardViewModel and fills four charts and a to-do list from
 * it, while BabyViewModel handles the health data call and the to-do check toggles. The last
 * loaded Data is kept in mData so the edit buttons can pass its weight or bump record to the
 * tracker screens. Local broadcasts and a successful to-do check both start another dashboard load
 * for the same date, so every change made elsewhere comes back through the single
 * onDashBoardUpdate observer. Back navigation goes to the home activity, the navigation drawer or
 * the previous fragment, depending on the arguments.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentBabyBinding
import com.ixsalix.app.repository.models.Data
import com.ixsalix.app.repository.models.Todo
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BabyViewModel
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.DashboardViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.TodoAdapter
import com.ixsalix.app.views.interfaces.onTodoClickListener
import com.ixsalix.app.views.utils.graphchart.BarData
import java.text.DecimalFormat

/** Baby today: the health dashboard (weight, bump, water, baby activity) and the to-dos of the day. */
class BabyFragment : BaseFragment<FragmentBabyBinding>(), View.OnClickListener, onTodoClickListener {

    companion object {
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "fromHome"
        private const val BUNDLE_EXTRA_ISFROMEXPECTEDDATE = "isfromexpectedDate"

        /**
         * Only goBack reads these flags, and a missing flag reads as false.
         */
        fun newInstance(mFromNavigation: Boolean, isFromExpectedDate: Boolean): BabyFragment {
            val fragment = BabyFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, mFromNavigation)
            bundle.putBoolean(BUNDLE_EXTRA_ISFROMEXPECTEDDATE, isFromExpectedDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBabyViewModel by lazy { ViewModelProvider(this).get(BabyViewModel::class.java) }
    /**
     * ViewModelProvider(this) scopes both view models to this fragment, so each instance of the
     * screen gets its own.
     */
    private val mDashboardViewModel by lazy { ViewModelProvider(this).get(DashboardViewModel::class.java) }
    private val mUserPrefsManager by lazy { UserPrefsManager(requireContext()) }
    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val mTodoAdapter by lazy { TodoAdapter(this) }
    /**
     * "##.##" keeps at most two decimals and drops trailing zeros, so 62.456 becomes "62.46" and
     * 70.0 becomes "70".
     */
    private val mDecimalFormat = DecimalFormat("##.##")

    /**
     * Stays null until the first dashboard arrives, and until then onClick ignores the weight and
     * bump edit buttons.
     */
    private var mData: Data? = null
    /**
     * Holds today's date from init, and every dashboard reload and every tracker opened from here
     * uses it.
     */
    var date = ""

    /**
     * The callback is enabled from the start and tied to the view lifecycle in init, so while this
     * view exists every back press goes through goBack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    // Trackers ("updateData") and to-do edits ("updateInfo") change the dashboard: it is loaded again
    private val mUpdateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mDashboardViewModel.dashboardData(date, false)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBabyBinding {
        return FragmentBabyBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_baby

    override fun getViewModel(): BaseViewModel = mDashboardViewModel

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_baby_todays)
        binding.toolbar.toolbar.setNavigationOnClickListener { goBack() }

        // This must be set before the first dashboardData call below.
        date = GeneralFunctions.getCurrentDate()
        // userName is preferred, and name is used only when userName is null. With no logged-in
        // user the name text stays as laid out.
        mUserPrefsManager.getLoginedUser()?.let { user ->
            binding.tvName.text = user.userName ?: user.name
        }
        binding.tvWeights.text = getString(R.string.unit_kg)
        // The unit follows the user's measuring system, as decided by isMetric.
        binding.tvBump.text = getString(sizeUnit())
        binding.tvWater.text = getString(R.string.unit_ml)
        binding.tvBabyActivity.text = getString(R.string.st_kicks)

        binding.recyclerViewTodo.adapter = mTodoAdapter
        binding.btnToDoAdd.setOnClickListener(this)
        binding.ivEditWeight.setOnClickListener(this)
        binding.ivEditBumpGrowth.setOnClickListener(this)
        binding.ivEditBabyActivity.setOnClickListener(this)
        binding.tvEditBabyActivity.setOnClickListener(this)
        binding.ivWaterIntake.setOnClickListener(this)

        // One receiver is registered for two actions, and the single unregisterReceiver in
        // onDestroyView removes both registrations.
        LocalBroadcastManager.getInstance(activityContext).apply {
            registerReceiver(mUpdateBroadcastReceiver, IntentFilter("updateData"))
            registerReceiver(mUpdateBroadcastReceiver, IntentFilter("updateInfo"))
        }
        // Passing viewLifecycleOwner removes the callback when the view is destroyed, so it is not
        // added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        mDashboardViewModel.dashboardData(date, false)
        mBabyViewModel.healthData(date)
    }

    override fun observeProperties() {
        mDashboardViewModel.onDashBoardUpdate().observe(viewLifecycleOwner) {
            mData = it
            setDashboard(it)
        }
        // A to-do toggled through onClick(id, isChecked) ends up here, and on success the
        // dashboard is loaded again so the to-do list shows the new state.
        mBabyViewModel.onGetToDOCheckSuccess().observe(viewLifecycleOwner) {
            if (it) mDashboardViewModel.dashboardData(date, false)
        }
        // Errors of the to-do calls (BaseFragment shows those of getViewModel())
        mBabyViewModel.isShowLoader.observe(viewLifecycleOwner) {
            if (it) showProgressLoader() else hideProgressLoader()
        }
        mBabyViewModel.retrofitErrorMessage.observe(viewLifecycleOwner) {
            showMessage(resId = it?.errorResId, message = it?.errorMessage)
        }
    }

    private fun setDashboard(data: Data) {
        // Weight
        binding.tvWeight.text = "${mDecimalFormat.format(data.weight.weight)} Kg"
        binding.tvWeightGained.text = "${mDecimalFormat.format(data.weight.gained_today)} Kg"
        // Values and labels are mapped from the same list, so point i and label i always belong to
        // the same entry.
        binding.lineChartViewWeight.setData(
            data.weight_chart.map { it.weight.toFloat() },
            data.weight_chart.map { dayLabel(it.date) })

        // Bump
        binding.tvSizeGained.text = "${mDecimalFormat.format(toUserSize(data.bumpSize.gained_today))} ${getString(sizeUnit())}"
        // Each stored size goes through toUserSize, so the chart uses the user's unit: for a
        // non-metric user, 30 cm plots as 11.7.
        binding.lineChartViewBump.setData(
            data.bump_groth.map { toUserSize(it.size).toFloat() },
            data.bump_groth.map { dayLabel(it.date) })

        // Water of the last days
        val waterBars = ArrayList<BarData>()
        data.water_intake.forEach {
            // Each bar is labelled with the weekday and holds the quantity as a Float. Its caption
            // cuts the quantity to a whole number, so 750.6 shows as "750 ml".
            waterBars.add(BarData(dayLabel(it.date), it.quantity.toFloat(), "${it.quantity.toInt()} ml"))
        }
        binding.mChartWater.setDataList(waterBars)
        // The chart's top is the largest day in the list, and an empty list gives 0f.
        binding.mChartWater.setMaxValue(data.water_intake.maxOfOrNull { it.quantity.toFloat() } ?: 0f)
        binding.mChartWater.build()

        // Baby activity: the kicks logged, oldest first
        val kicks = data.kick.history.reversed()
        // An entry whose kick text is not a number plots as 0.
        binding.lineChartViewActivity.setData(
            kicks.map { it.kick.toFloatOrNull() ?: 0f },
            kicks.map { dayLabel(it.date) })

        // To-dos of the day
        mTodoAdapter.updateList(data.todos)
        // The empty message is toggled from the same list that was handed to the adapter.
        binding.tvNoTOdo.visibility = if (data.todos.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Returns true when there is no logged-in user, when matric_system is null, or when it is
     * true. Only an explicit false switches to inches.
     */
    private fun isMetric() = mUserPrefsManager.getLoginedUser()?.matric_system != false

    private fun sizeUnit(): Int = if (isMetric()) R.string.unit_cm else R.string.unit_inch

    /** Bump sizes are stored in centimetres; users not on the metric system see inches. */
    private fun toUserSize(sizeCm: Double): Double = if (isMetric()) sizeCm else sizeCm * 0.39

    /**
     * Turns a "yyyy-MM-dd" string into its short weekday name, such as "Mon", for chart labels.
     */
    private fun dayLabel(date: String) = GeneralFunctions.changeDateFormat(date, "yyyy-MM-dd", "EEE")

    /**
     * mData is copied into a local val so the null checks below hold for the calls that follow
     * them.
     */
    override fun onClick(view: View?) {
        val data = mData
        when (view?.id) {
            R.id.btnToDoAdd -> doTransaction(ToFoWorkFragment.newInstance(date, Todo(_id = "", text = "", time = "")))
            R.id.ivEditWeight -> if (data != null) doTransaction(WeightMonitorFragment.newInstance(data.weight, date))
            R.id.ivEditBumpGrowth -> if (data != null) doTransaction(TummyGrowthFragment.newInstance(data.bumpSize, date))
            R.id.ivEditBabyActivity, R.id.tvEditBabyActivity -> doTransaction(KickCalculatorFragment.newInstance(date, false))
            R.id.ivWaterIntake -> doTransaction(WaterIntakeFragment.newInstance(date))
        }
    }

    override fun onClick(id: String, isChecked: Boolean) {
        mBabyViewModel.todoCheck(id, isChecked)
    }

    override fun onMoreClick(mTodo: Todo) {
        doTransaction(ToFoWorkFragment.newInstance(date, mTodo))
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
     * Every screen opened from here goes into flFragContainerHome with the slide animations. The
     * host activity must be a BaseAppCompactActivity, or the cast throws.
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
     * The ad request is sent straight after initialize, without waiting for its completion
     * callback, which is left empty.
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
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Baby Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "BabyFragment")
        }
    }

    /**
     * This pairs with the registration in init, which runs again each time the view is created.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(activityContext).unregisterReceiver(mUpdateBroadcastReceiver)
        super.onDestroyView()
    }
}
