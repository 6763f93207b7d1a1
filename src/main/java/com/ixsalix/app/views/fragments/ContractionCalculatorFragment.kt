/*
 * Runs a contraction timer screen. A tap on the count button sets a stored working flag, starts a
 * timer held by the host HomeActivity, and refreshes the timer text every second. A split tap
 * sends the elapsed time and the screen's date to UpdateContrectionViewModel, then stops the
 * timer. Contractions for that date load through DashboardViewModel and are shown by
 * ConstructionAdapter. Saves and resets both send a local "updateData" broadcast, and page opens,
 * closes and clicks are sent as CTA logs that depend on the login state.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentContractionCalculatorBinding
import com.ixsalix.app.repository.models.Contraction
import com.ixsalix.app.repository.models.post.LogsPostUpdate
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ClickActionViewModel
import com.ixsalix.app.viewmodels.DashboardViewModel
import com.ixsalix.app.viewmodels.UpdateContrectionViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.ConstructionAdapter
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment

class ContractionCalculatorFragment : BaseFragment<FragmentContractionCalculatorBinding>(),
    View.OnClickListener {
    /**
     * This is built on first use through requireContext, so it must not be read before the
     * fragment is attached.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    /**
     * Logs "close_page" first. If the fragment was created with the navigation flag set, it swaps
     * in NewNavigationDrawerFragment; otherwise it pops the back stack. It is registered in init
     * with this fragment as lifecycle owner, so the dispatcher only calls it while the fragment is
     * started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          callCTALogs("close_page")
            if (arguments?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION)!!) {
                doTransaction(NewNavigationDrawerFragment())
            } else {
                parentFragmentManager.popBackStack()
            }
        }

    }
    /**
     * The delete observer clears this list and passes it to the adapter to empty the shown
     * contractions.
     */
    private val mConstrutionDataList = mutableListOf<Contraction>()
    private val mConstructionAdapter by lazy {
        ConstructionAdapter(this@ContractionCalculatorFragment)
    }
    private val mUpdateContrectionViewModel: UpdateContrectionViewModel by lazy {
        ViewModelProvider(this).get(UpdateContrectionViewModel::class.java)
    }
    private val mDashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(this).get(DashboardViewModel::class.java)
    }
    protected val mUserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }
    private val mClickActionViewModell by lazy {
        ViewModelProvider(this).get(ClickActionViewModel::class.java)
    }
    /**
     * Filled from the "date" argument in init. The same value keys both the dashboard reload and
     * the saved split time, and it stays empty when no arguments were given.
     */
    var date: String = ""
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentContractionCalculatorBinding = FragmentContractionCalculatorBinding.inflate(
        inflater,
        container,
        false
    )

    override fun getLayoutId(): Int = R.layout.fragment_contraction_calculator

    /**
     * Sets up analytics and ads, then attaches the adapter. It shows the toolbar and requests the
     * dashboard only when arguments exist, restores the running-timer layout if one was active,
     * wires the click listeners and logs "open_page".
     */
    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()
        binding.recyclerView.adapter = mConstructionAdapter
        // The date argument is read here, before any dashboard request or split uses it.
        arguments?.let {
            binding.toolbar.toolbar.isVisible = true
            binding.toolbar.tvToolbarTitle.isVisible = true
            binding.toolbar.tvToolbarTitle.text =
                getString(R.string.st_constractor_calculator)
            val isFromNavigation = arguments?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION)!!
            date = it.getString("date")!!
            mDashboardViewModel.dashboardData(date, false)
        }
        // The timer runs in HomeActivity, not in this fragment, so it outlives the screen. The
        // saved flag tells a reopened screen to bring back the running layout and resume the text
        // refresh from the activity's elapsed time.
        if (mUserPrefsManager.getContrectionWorking()) {
            binding.ivCount.isVisible = false
            binding.tvTimer.isVisible = true
            binding.ivResetContraction.isVisible = true
            binding.btnSplit.isVisible = true
            mDashboardViewModel.dashboardData(date, false)


            // Refreshes the running timer text once per second
            val handler = Handler()
            // The runnable posts itself again after 1000 ms. If reading the binding or casting the
            // context throws, the catch skips the repost, so the loop stops.
            handler.post(object : Runnable {
                override fun run() {
                    try {
                        binding.tvTimer.text = (context as HomeActivity).getContructionTime()
                        handler.postDelayed(this, 1000)
                    } catch (e: Exception) {

                    }
                }


            })
        }
        binding.ivCount.setOnClickListener(this)
        binding.btnSplit.setOnClickListener(this)
        binding.tvHowTrueLabor.setOnClickListener(this)
        binding.tvHowFalseLabor.setOnClickListener(this)
        binding.ivResetContraction.setOnClickListener(this)
        binding.ivInfoContraction.setOnClickListener(this)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        callCTALogs("open_page")
    }

    override fun getViewModel(): BaseViewModel = mUpdateContrectionViewModel
    override fun observeProperties() {
        // After a split time is saved, this reloads the dashboard so the new entry shows, clears
        // the working flag and sends the "updateData" broadcast with extra "2".
        mUpdateContrectionViewModel.onUpdateContrectionSuccess().observe(viewLifecycleOwner) {
            mDashboardViewModel.dashboardData(date, false)
            mUserPrefsManager.saveContrectionWorking(false)
        LocalBroadcastManager.getInstance(activityContext).sendBroadcast(
            Intent("updateData")
                .putExtra("updateData","2")
        )
        }
        // After a reset, this broadcasts the change and returns the layout to idle: count button
        // shown, timer, split and reset hidden. It also clears the working flag, stops the
        // activity timer and empties the list.
        mUpdateContrectionViewModel.onDeleteContrection().observe(viewLifecycleOwner) {
            LocalBroadcastManager.getInstance(activityContext).sendBroadcast(
                Intent("updateData")
                    .putExtra("updateData","2")
            )
            binding.ivResetContraction.isVisible = false
            binding.ivCount.isVisible = true
            binding.tvTouchBump.isVisible = false
            binding.tvTimer.isVisible = false
            mUserPrefsManager.saveContrectionWorking(false)

            binding.btnSplit.isVisible = false
            (context as HomeActivity).stopConstructionTimer()
            mConstrutionDataList.clear()
            mConstructionAdapter.updateData(mConstrutionDataList)
        }
        // An empty result only hides the reset button, and the adapter keeps its current rows.
        // Only a non-empty list is passed to the adapter.
        mDashboardViewModel.onDashBoardUpdate().observe(viewLifecycleOwner) {
            if (it.Contraction.isEmpty()) {
                binding.ivResetContraction.isVisible = false
            } else {
                binding.ivResetContraction.isVisible = true
                mConstructionAdapter.updateData(it.Contraction)
            }

        }

    }

    /**
     * Logs a screen view each time the fragment resumes, in addition to the one logged from init.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }
    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "ContractionCalculator Screen")
                param(FirebaseAnalytics.Param.SCREEN_CLASS, "ContractionCalculatorFragment")
            }.bundle

        )
    }

    /**
     * Initializes the Mobile Ads SDK, then loads a fresh request into the banner view held in the
     * binding.
     */
    private fun initAdMob() {
        MobileAds.initialize(requireContext()) {}
        val adView = AdView(requireContext()).apply {
            adSize = AdSize.BANNER
            adUnitId = getString(R.string.ad_mob_unit_id)
        }
        binding.adMob.adView.loadAd(AdRequest.Builder().build())
    }


    /**
     * Dispatches on the clicked view's id. A null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Starting a contraction: the flag is saved before the timer starts, so a screen
            // reopened mid-contraction sees it running. The layout then switches to the timer and
            // split button.
            R.id.ivCount -> {
                mUserPrefsManager.saveContrectionWorking(true)
                (context as HomeActivity).startConstructionTimer()
                // Refreshes the running timer text once per second
                val handler = Handler()
                handler.post(object : Runnable {
                    override fun run() {
                        try {
                            binding.tvTimer.text = (context as HomeActivity).getContructionTime()
                            handler.postDelayed(this, 1000)
                        } catch (e: Exception) {

                        }
                    }


                })
                binding.ivCount.isVisible = false
                binding.tvTouchBump.isVisible = false
                binding.tvTimer.isVisible = true
                binding.btnSplit.isVisible = true

            }
            // Ends the current contraction. The activity's elapsed time and the date go to
            // updateTime before the timer is stopped, so the time is read while it is still
            // running. The list updates later, when the success observer reloads the dashboard.
            R.id.btnSplit -> {
                binding.ivResetContraction.isVisible = true
                val data = Contraction().apply {
                    timeing = (context as HomeActivity).getContructionTime()
                }
                mUpdateContrectionViewModel.updateTime(
                    (context as HomeActivity).getContructionTime(),
                    date
                )
                (context as HomeActivity).stopConstructionTimer()
                binding.ivCount.isVisible = true
                binding.tvTouchBump.isVisible = true
                binding.tvTimer.isVisible = false
                binding.btnSplit.isVisible = false
                // Scrolls toward the bottom so the latest entry is in view.
                binding.scroll.scrollTo(0, binding.scroll.bottom)
            }
            // Opens the true-labor help page in a web view dialog owned by this fragment's child
            // manager.
            R.id.tvHowTrueLabor -> {
                WebViewDialogFragment.newInstance(
                    "",
                    "http://app-server.example/guest/trueLaborLink"
                    , "").show(childFragmentManager, "")
            }
            // Same as above, but for the false-labor help page.
            R.id.tvHowFalseLabor -> {
                WebViewDialogFragment.newInstance(
                    "",
                    "http://app-server.example/guest/falseLaborLink"
                    , "").show(childFragmentManager, "")
            }
            // Shows the contact-doctor message with a single OK button that dismisses it.
            R.id.ivInfoContraction -> {
                AlertDialog.Builder(activityContext)
                    .setMessage(R.string.contact_doctor)
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog?.dismiss() }
                    .create().show()
            }
            // Reset needs confirmation. Only "yes" calls deleteContraction, and the delete
            // observer then resets the UI.
            R.id.ivResetContraction -> {
                AlertDialog.Builder(activityContext)
                    .setMessage(R.string.sure_to_reset_contraction)
                    .setPositiveButton(getString(R.string.yes)) { _, _ ->
                        mUpdateContrectionViewModel.deleteContraction()
                    }
                    .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
                    .create().show()
            }
        }
    }

    /**
     * Casts the host to BaseAppCompactActivity and replaces the content of flFragContainerHome
     * with the given fragment, using slide-right animations.
     */
    private fun doTransaction(mFragment: Fragment) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = mFragment,
            enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out
        )
    }

    /**
     * Builds a click log from the CTA name, this page's name and "android". The unauthenticated
     * call is used only when the user is logged in neither normally nor as a guest; otherwise the
     * authenticated call is used.
     */
    private fun callCTALogs(ctaName: String) {
        val logs =
            PostUpdateClickLogs(LogsPostUpdate(""), ctaName, "Contraction_Calculator_Page",
                "android")
        if (!mUserPrefsManager.isLogined() && !mUserPrefsManager.isGuestUserLogined())
            mClickActionViewModell.clickUnAuthAction(logs)
        else
            mClickActionViewModell.clickAuthAction(logs)
    }

    companion object {
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "navigation"
        const val BUNDLE_EXTRA_CONTRACTION_DATA = "contractionData"
        /**
         * Stores the date under "date" and isFromAction under the navigation key. The back
         * callback reads that flag to choose between opening the drawer and popping the stack.
         */
        fun newInstance(date: String, isFromAction: Boolean): ContractionCalculatorFragment {
            val fragment = ContractionCalculatorFragment()
            fragment.arguments = Bundle().apply {
                putString("date", date)
                putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, isFromAction)
            }
            return fragment
        }
    }
}
