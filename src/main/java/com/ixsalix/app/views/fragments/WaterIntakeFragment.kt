/*
 * Loads the dashboard data for the date in its arguments and shows its water part. That part is
 * the history list in WaterIntakeAdapter, the total in ml, and a glass count and progress bar
 * derived from that total. Adding or editing goes through a dialog that picks 1 to 10 glasses and
 * sends the choice to UpdateWaterViewModel. Deleting goes through DashboardViewModel after a
 * confirmation. When either view model reports a successful change, onWaterUpdated closes the
 * dialog, sends a local "updateData" broadcast and loads the same date again, so list and totals
 * are refreshed rather than edited in place.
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
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DiaglogFragmentUpdateWaterBinding
import com.ixsalix.app.databinding.FragmentWaterIntakeBinding
import com.ixsalix.app.repository.models.WaterHistory
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.DashboardViewModel
import com.ixsalix.app.viewmodels.UpdateWaterViewModel
import com.ixsalix.app.views.adapters.WaterIntakeAdapter
import com.ixsalix.app.views.interfaces.OnWaterClickListener

/** The glasses of water drunk on a day: add one, change or delete an entry. */
class WaterIntakeFragment : BaseFragment<FragmentWaterIntakeBinding>(), View.OnClickListener, OnWaterClickListener {

    companion object {
        const val BUNDLE_EXTRA_DATE = "date"
        /**
         * One glass counts as 230 ml when totals are turned into glasses and when an entry is
         * turned back into a glass count for the dialog; the value sent on save is a glass count,
         * not ml.
         */
        private const val ML_PER_GLASS = 230
        /**
         * Maximum of the progress bar and of the dialog's choices; the glass count in the text is
         * not capped, e.g. 2530 ml shows 11.
         */
        private const val MAX_GLASSES = 10

        fun newInstance(date: String): WaterIntakeFragment {
            val fragment = WaterIntakeFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_EXTRA_DATE, date)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mDashboardViewModel by lazy { ViewModelProvider(this).get(DashboardViewModel::class.java) }
    private val mUpdateWaterViewModel by lazy { ViewModelProvider(this).get(UpdateWaterViewModel::class.java) }
    private val mWaterIntakeAdapter by lazy { WaterIntakeAdapter(this) }
    private var mUpdateWaterDialog: Dialog? = null
    /**
     * Read from the arguments in init and reused by every reload, add and edit, so all calls use
     * the same day; empty when the fragment was built without newInstance.
     */
    var date = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWaterIntakeBinding {
        return FragmentWaterIntakeBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_water_intake

    override fun getViewModel(): BaseViewModel = mUpdateWaterViewModel

    override fun init(savedInstanceState: Bundle?) {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_water_intake)
        binding.tvIntakeHistory.text = getString(R.string.st_intake_history)
        binding.rvDrink.adapter = mWaterIntakeAdapter
        binding.clDrink.setOnClickListener(this)
        binding.ivGlass.setOnClickListener(this)

        date = arguments?.getString(BUNDLE_EXTRA_DATE) ?: ""
        mDashboardViewModel.dashboardData(date, false)
    }

    override fun observeProperties() {
        mDashboardViewModel.onDashBoardUpdate().observe(viewLifecycleOwner) {
            val history = it.water.history
            mWaterIntakeAdapter.updateData(history.toMutableList())
            binding.tvNoData.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
            // Example: entries of 230 and 460 ml give 690 ml, shown as 3 glasses and progress 3 of
            // 10; integer division drops the remainder, so 300 ml shows 1 glass.
            val total = history.sumOf { water -> water.quantity }
            binding.tvWater.text = "$total ml"
            binding.tvIDrank.text = getString(R.string.st_glasses_count, total / ML_PER_GLASS)
            binding.progress1.max = MAX_GLASSES
            binding.progress1.progress = total / ML_PER_GLASS
        }
        // Adds and edits report through UpdateWaterViewModel and deletes through
        // DashboardViewModel, so both observers lead to the same refresh.
        mUpdateWaterViewModel.onUpdateWaterSuccess().observe(viewLifecycleOwner) {
            if (it) onWaterUpdated()
        }
        mDashboardViewModel.onUpdateWaterSuccess().observe(viewLifecycleOwner) {
            if (it) onWaterUpdated()
        }
        // Errors of the dashboard calls (BaseFragment shows those of getViewModel())
        mDashboardViewModel.isShowLoader.observe(viewLifecycleOwner) {
            if (it) showProgressLoader() else hideProgressLoader()
        }
        mDashboardViewModel.retrofitErrorMessage.observe(viewLifecycleOwner) {
            showMessage(resId = it?.errorResId, message = it?.errorMessage)
        }
    }

    /**
     * Dismisses the last dialog shown, if any, notifies receivers of the local broadcast, then
     * reloads the same date so the list and totals show the change.
     */
    private fun onWaterUpdated() {
        mUpdateWaterDialog?.dismiss()
        LocalBroadcastManager.getInstance(activityContext)
            .sendBroadcast(Intent("updateData").putExtra("updateData", "1"))
        mDashboardViewModel.dashboardData(date, false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.clDrink, R.id.ivGlass -> showUpdateWaterDialog(null)
        }
    }

    override fun onEditWater(waterHistory: WaterHistory) {
        showUpdateWaterDialog(waterHistory)
    }

    /**
     * The delete call is made only on Yes; its result arrives through
     * mDashboardViewModel.onUpdateWaterSuccess in observeProperties.
     */
    override fun onDeleteWater(id: String, intakewaterid: String) {
        AlertDialog.Builder(activityContext)
            .setMessage(getString(R.string.st_delete_water))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                mDashboardViewModel.deleteWaterIntake(id, intakewaterid)
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /** Asks how many glasses were drunk: a new entry, or a change of [waterHistory] when given. */
    private fun showUpdateWaterDialog(waterHistory: WaterHistory?) {
        val dialogBinding = DiaglogFragmentUpdateWaterBinding.inflate(layoutInflater)
        val dialog = Dialog(activityContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        // Set after setContentView so the window that now holds the content spans the full width
        // and wraps its height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        // Index i holds the label for i + 1 glasses, which is why the initial text reads glasses -
        // 1 and a selection sets which + 1.
        val glassOptions = (1..MAX_GLASSES).map { getString(R.string.st_glasses_count, it) }
        // An edit starts from the entry's ml turned back into glasses and clamped to 1..10,
        // keeping the label lookup in range: 115 ml gives 0 and shows 1, 2530 ml gives 11 and
        // shows 10. A new entry starts at 1.
        var glasses = if (waterHistory != null) (waterHistory.quantity / ML_PER_GLASS).coerceIn(1, MAX_GLASSES) else 1
        dialogBinding.tvHowMuchDrinkLabel.text = getString(R.string.how_much_water)
        dialogBinding.tvWaterQuantity.text = glassOptions[glasses - 1]
        dialogBinding.tvWaterQuantity.setOnClickListener {
            AlertDialog.Builder(activityContext)
                .setItems(glassOptions.toTypedArray()) { _, which ->
                    glasses = which + 1
                    dialogBinding.tvWaterQuantity.text = glassOptions[which]
                }
                .show()
        }
        dialogBinding.btnUpdate.text = getString(R.string.st_save)
        dialogBinding.btnUpdate.setOnClickListener {
            // The view models read the number of glasses from the first word
            val quantity = "$glasses glass"
            // The dialog stays open after Save; onWaterUpdated closes it only on a true success
            // result.
            if (waterHistory == null) {
                mUpdateWaterViewModel.updateWaterIntake(quantity, date)
            } else {
                mUpdateWaterViewModel.editWaterIntake(quantity, date, waterHistory._id)
            }
        }
        // Only the latest dialog is kept, for onWaterUpdated and onDestroyView to dismiss.
        mUpdateWaterDialog = dialog
        dialog.show()
    }

    /**
     * Dismissed before the view is destroyed so the dialog does not stay on screen past the
     * fragment's views.
     */
    override fun onDestroyView() {
        mUpdateWaterDialog?.dismiss()
        super.onDestroyView()
    }
}
