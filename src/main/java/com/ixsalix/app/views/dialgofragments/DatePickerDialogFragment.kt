/*
 * Stores the opening date and the limits in the fragment arguments so they survive re-creation,
 * and builds the DatePickerDialog from them in onCreateDialog. The listener is a plain field that
 * is not kept in the arguments, so setCallBack must be called on each instance. A pick made with
 * no listener set is ignored.
 */
package com.ixsalix.app.views.dialgofragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A date picker opened on [year]/[month]/[day], optionally limited to [minDate]..[maxDate] (millis, 0 = no limit).
 * The picked date goes to the listener given with [setCallBack].
 */
class DatePickerDialogFragment : DialogFragment() {

    private var mOnDateSetListener: DatePickerDialog.OnDateSetListener? = null

    companion object {
        private const val BUNDLE_EXTRA_YEAR = "year"
        private const val BUNDLE_EXTRA_MONTH = "month"
        private const val BUNDLE_EXTRA_DAY = "day"
        private const val BUNDLE_EXTRA_MIN_DATE = "minDate"
        private const val BUNDLE_EXTRA_MAX_DATE = "maxDate"

        /**
         * Same as the full form with 0L for both limits, which means no limit.
         */
        fun newInstance(year: Int, month: Int, day: Int): DatePickerDialogFragment =
            newInstance(year, month, day, 0L, 0L)

        fun newInstance(year: Int, month: Int, day: Int, minDate: Long, maxDate: Long): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(BUNDLE_EXTRA_YEAR, year)
                // month is zero-based, as DatePickerDialog expects: 0 is January and 11 is
                // December.
                putInt(BUNDLE_EXTRA_MONTH, month)
                putInt(BUNDLE_EXTRA_DAY, day)
                putLong(BUNDLE_EXTRA_MIN_DATE, minDate)
                putLong(BUNDLE_EXTRA_MAX_DATE, maxDate)
            }
            return fragment
        }
    }

    fun setCallBack(onDateSetListener: DatePickerDialog.OnDateSetListener) {
        mOnDateSetListener = onDateSetListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view, year, month, dayOfMonth -> mOnDateSetListener?.onDateSet(view, year, month, dayOfMonth) },
            args.getInt(BUNDLE_EXTRA_YEAR),
            args.getInt(BUNDLE_EXTRA_MONTH),
            args.getInt(BUNDLE_EXTRA_DAY)
        )
        val minDate = args.getLong(BUNDLE_EXTRA_MIN_DATE)
        val maxDate = args.getLong(BUNDLE_EXTRA_MAX_DATE)
        // Each limit is applied on its own, so passing only minDate still allows any later date.
        if (minDate != 0L) datePickerDialog.datePicker.minDate = minDate
        if (maxDate != 0L) datePickerDialog.datePicker.maxDate = maxDate
        return datePickerDialog
    }
}
