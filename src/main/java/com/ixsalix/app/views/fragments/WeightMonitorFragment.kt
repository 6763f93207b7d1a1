/*
 * Shows a day's weight figures passed in as arguments and lets the user submit a new weight for
 * that date. newInstance packs a Weight and a date string into the arguments, and init reads them
 * back to fill three labels. A tap on the update button sends the trimmed text field value and the
 * date to WeightViewModel. observeProperties waits for that update to report success, then sends a
 * local "updateData" broadcast and leaves the screen by popping the back stack. Each time the
 * screen is shown it also logs a screen-view event.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentWeightMonitorBinding
import com.ixsalix.app.repository.models.Weight
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.WeightViewModel
import java.text.DecimalFormat

class WeightMonitorFragment : BaseFragment<FragmentWeightMonitorBinding>(), View.OnClickListener {

    companion object {
        const val BUNDLE_EXTRA_WEIGHT_DATA = "weightData"
        const val BUNDLE_EXTRA_DATE = "date"

        /**
         * Stores the Weight as a Parcelable and the date as a string, under the two keys that init
         * reads.
         */
        fun newInstance(mWeight: Weight, date: String): WeightMonitorFragment {
            val fragment = WeightMonitorFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_EXTRA_WEIGHT_DATA, mWeight)
            args.putString(BUNDLE_EXTRA_DATE, date)
            fragment.arguments = args
            return fragment
        }
    }

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    protected val mUserPrefsManager: UserPrefsManager by lazy { UserPrefsManager(requireContext()) }


    private val mWeightViewModel : WeightViewModel by lazy {
        ViewModelProvider(this)[WeightViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWeightMonitorBinding {
        return FragmentWeightMonitorBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weight_monitor
    }

    /**
     * Starts as a default Weight so the labels have a value to show even if reading the argument
     * fails.
     */
    private var mWeight: Weight = Weight()
    /**
     * Holds the date from the arguments, sent with every weight update so the view model knows
     * which day to change.
     */
    var date : String = ""
    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.weight_monitor)
        arguments?.let { bundle ->
            try {
                // Any exception here is swallowed, so mWeight keeps its default Weight.
                mWeight = bundle.getParcelable(BUNDLE_EXTRA_WEIGHT_DATA)!!
            }
            catch (e : Exception) {
            }
            date = bundle.getString(BUNDLE_EXTRA_DATE)!!
            // The labels are filled only when getLoginedUser returns non-null; otherwise they keep
            // their layout text.
            mUserPrefsManager.getLoginedUser()?.let {
                binding.tvTummySize.text = mWeight.weight.toString() + " Kg"
                // "##.##" keeps up to two decimals and drops trailing zeros, so 72.5 shows as
                // "72.5 Kg" and 3.0 as "3 Kg".
                binding.tvAvgWeights.text = DecimalFormat("##.##").format(mWeight.avg_gain).toString() + " Kg"
                binding.tvWeight.text = DecimalFormat("##.##").format(mWeight.gained_today).toString() + " Kg"
            }
            // Both listeners are set only when arguments exist, so without them the button and
            // background taps do nothing.
            binding.btnUpdate.setOnClickListener(this)
            binding.clParent.setOnClickListener(this)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return mWeightViewModel
    }

    override fun observeProperties() {
        mWeightViewModel.onUpdateWeightSucess().observe(viewLifecycleOwner, { success ->
            if (success)
            {
                // The broadcast goes out before the pop, so any screen listening for "updateData"
                // can reload before it is shown again.
                LocalBroadcastManager.getInstance(activityContext).sendBroadcast(
                    Intent("updateData")
                        .putExtra("updateData", "1"))

                parentFragmentManager.popBackStack()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event is logged from init and again on every resume, so coming back to
        // this screen logs it again.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "WeightMonitor Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "WeightMonitorFragment")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnUpdate -> {
                // The raw trimmed text is sent with no check in this class, so an empty field
                // still reaches updateWeight.
                mWeightViewModel.updateWeight(binding.etWeight.text.toString().trim(),date)
            }
            R.id.clParent -> {
                hideSoftKeyboard()
            }
        }
    }
}
