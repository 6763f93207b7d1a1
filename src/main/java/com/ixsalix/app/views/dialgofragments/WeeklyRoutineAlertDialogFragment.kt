/*
 * Shows a full-screen dialog whose message is a string resource followed by the week number given
 * to newInstance, and closes it when the okay text is tapped.
 */
package com.ixsalix.app.views.dialgofragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogWeeklyRoutineBinding

class WeeklyRoutineAlertDialogFragment : BaseDialogFragment<DialogWeeklyRoutineBinding>(), View.OnClickListener {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWeeklyRoutineBinding {
        return DialogWeeklyRoutineBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.dialog_weekly_routine

    override fun init() {
        // The week is appended straight after the resource text with no separator, so week 3 gives
        // the resource text ending in 3.
        val msg = getString(R.string.st_weekly_routine_text) + arguments?.getInt(BUNDLE_WEEk, 0)
        binding.tvInfoText.text = msg
        binding.tvOkay.setOnClickListener(this)
    }

    /**
     * Returning true asks the base dialog class for full-screen presentation.
     */
    override fun isFullScreenDialog(): Boolean = true

    companion object {
        const val BUNDLE_WEEk = "week"

        /**
         * The week travels in the arguments bundle under BUNDLE_WEEk so that init can read it
         * back.
         */
        fun newInstance(week: Int) = WeeklyRoutineAlertDialogFragment().apply {
            this.arguments = Bundle().apply {
                this.putInt(BUNDLE_WEEk, week)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvOkay -> {
                dismiss()
            }
        }
    }
}
