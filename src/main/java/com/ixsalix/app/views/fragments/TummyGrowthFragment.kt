/*
 * Shows bump sizes from the BumpSize given in the arguments and lets the user send either today's
 * size or the initial size through BumpSizeViewModel. isInitialSize records which of the two
 * requests was sent last, so the single success observer knows whether to update the initial size
 * text and close the dialog, or to leave the screen. Both kinds of success broadcast "updateData"
 * locally. Stored sizes are centimetres, converted to inches for display when the user's metric
 * flag is false.
 */
package com.ixsalix.app.views.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DiaglogFragmentUpdateSizeBinding
import com.ixsalix.app.databinding.FragmentTummyGrowthBinding
import com.ixsalix.app.repository.models.BumpSize
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.BumpSizeViewModel
import java.text.DecimalFormat

/** Bump size (tummy growth): today's size, its gains, and the size measured at the start. */
class TummyGrowthFragment : BaseFragment<FragmentTummyGrowthBinding>(), View.OnClickListener {

    companion object {
        const val BUNDLE_EXTRA_BUMP_DATA = "bumpData"
        const val BUNDLE_EXTRA_DATE = "date"

        /**
         * The BumpSize is parcelled into the arguments, and date is sent back with today's size on
         * update.
         */
        fun newInstance(bumpSize: BumpSize, date: String): TummyGrowthFragment {
            val fragment = TummyGrowthFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_EXTRA_BUMP_DATA, bumpSize)
            args.putString(BUNDLE_EXTRA_DATE, date)
            fragment.arguments = args
            return fragment
        }
    }

    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val mUserPrefsManager by lazy { UserPrefsManager(requireContext()) }
    private val mBumpSizeViewModel by lazy { ViewModelProvider(this)[BumpSizeViewModel::class.java] }
    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 30.0 gives "30" and 12.567 gives
     * "12.57".
     */
    private val mDecimalFormat = DecimalFormat("##.##")

    /**
     * Stays an empty BumpSize when the arguments lack one, so the screen still renders.
     */
    private var mBumpSize: BumpSize = BumpSize()
    private var mUpdateSizeDialog: Dialog? = null
    /**
     * Set to true by the dialog's save and to false by the update button, just before each
     * request, so the shared observer can tell the two apart.
     */
    private var isInitialSize = false
    /**
     * The text exactly as typed in the dialog; on success it is shown as-is with the unit, without
     * conversion.
     */
    private var mInitialSize = ""
    var date = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTummyGrowthBinding {
        return FragmentTummyGrowthBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_tummy_growth

    override fun getViewModel(): BaseViewModel = mBumpSizeViewModel

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_my_bump)
        arguments?.let { bundle ->
            mBumpSize = bundle.getParcelable(BUNDLE_EXTRA_BUMP_DATA) ?: BumpSize()
            date = bundle.getString(BUNDLE_EXTRA_DATE) ?: ""
        }
        binding.tvTummySize.text = sizeText(mBumpSize.size)
        binding.tvAvgSize.text = sizeText(mBumpSize.avg_gain)
        binding.tvTodayGainSize.text = sizeText(mBumpSize.gained_today)
        // This view shows the initial bump size, not today's size.
        binding.tvCurrentTummySize.text = sizeText(mBumpSize.initialBumpSize.size)
        binding.etSize.hint = getString(sizeUnit())

        binding.btnUpdate.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        binding.clParent.setOnClickListener(this)
    }

    override fun observeProperties() {
        // One observer serves both requests; a false value changes nothing.
        mBumpSizeViewModel.onBumpSizeSuccesss().observe(viewLifecycleOwner) { success ->
            if (success) {
                LocalBroadcastManager.getInstance(activityContext)
                    .sendBroadcast(Intent("updateData").putExtra("updateData", "1"))
                if (isInitialSize) {
                    // The typed text is shown with the current unit as entered, e.g. "30" becomes
                    // "30" followed by the cm or inch string.
                    binding.tvCurrentTummySize.text = "$mInitialSize ${getString(sizeUnit())}"
                    mUpdateSizeDialog?.dismiss()
                } else {
                    // A successful update of today's size closes the screen.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * No logged-in user counts as metric; only an explicit false flag switches the display to
     * inches.
     */
    private fun isMetric() = mUserPrefsManager.getLoginedUser()?.matric_system != false

    private fun sizeUnit(): Int = if (isMetric()) R.string.unit_cm else R.string.unit_inch

    /** Sizes are stored in centimetres; users not on the metric system see inches. */
    private fun sizeText(sizeCm: Double): String {
        // Uses 0.39 inches per centimetre, e.g. 100.0 cm becomes 39.0, formatted as "39" followed
        // by the inch unit string.
        val size = if (isMetric()) sizeCm else sizeCm * 0.39
        return "${mDecimalFormat.format(size)} ${getString(sizeUnit())}"
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnUpdate -> {
                isInitialSize = false
                // Sends the raw trimmed text; this screen does no parsing or range check.
                mBumpSizeViewModel.size(binding.etSize.text.toString().trim(), date)
            }
            R.id.btnEdit -> showInitialSizeDialog()
            R.id.clParent -> hideSoftKeyboard()
        }
    }

    /** Asks for the bump size measured at the start. */
    private fun showInitialSizeDialog() {
        // A new dialog is built on each tap, and mUpdateSizeDialog points at the latest one.
        val dialogBinding = DiaglogFragmentUpdateSizeBinding.inflate(layoutInflater)
        val dialog = Dialog(activityContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        dialogBinding.tvHowMuchDrinkLabel.text = getString(R.string.st_initial_bump_size)
        dialogBinding.tvWaterQuantity.hint = getString(sizeUnit())
        dialogBinding.btnUpdate.text = getString(R.string.st_save)
        dialogBinding.btnUpdate.setOnClickListener {
            isInitialSize = true
            mInitialSize = dialogBinding.tvWaterQuantity.text.toString().trim()
            // The dialog stays open until the observer sees success and dismisses it.
            mBumpSizeViewModel.intialsSize(mInitialSize)
        }
        mUpdateSizeDialog = dialog
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "TummyGrowth Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "TummyGrowthFragment")
        }
    }

    override fun onDestroyView() {
        // Dismisses any dialog still showing so that it does not outlive the view.
        mUpdateSizeDialog?.dismiss()
        super.onDestroyView()
    }
}
