/*
 * Edits a pill reminder for a given date. It lists the pills passed in its arguments, lets the
 * user pick start, end and reminder times with a time picker, and sends the entered name and times
 * to the pill view model. Deletes from the list adapter come back through onDeleteClick to the
 * same view model. When the update result arrives, a local updateData broadcast is sent and the
 * screen closes. Arguments should be built by newInstance, because init reads both keys with
 * non-null assertions.
 */
package com.ixsalix.app.views.fragments

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentPillReminderBinding
import com.ixsalix.app.repository.models.Pill
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.DashboardViewModel
import com.ixsalix.app.viewmodels.PillViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.adapters.PillReminderAdapter
import com.ixsalix.app.views.interfaces.DeleteListener
import java.util.Calendar

class PillReminderFragment : BaseFragment<FragmentPillReminderBinding>(), View.OnClickListener,
    DeleteListener {
    private val pillViewModel by lazy {
        ViewModelProvider(this).get(PillViewModel::class.java)
    }

    private val dashboardViewModel by lazy {
        ViewModelProvider(this).get(DashboardViewModel::class.java)
    }

    /**
     * Receives this fragment as its DeleteListener, so delete taps in a row reach onDeleteClick.
     */
    private val pillReminderAdapter by lazy {
        PillReminderAdapter(this)
    }
    /**
     * Holds the last picked time in 24-hour HH:mm form, but only the 12-hour text in the view is
     * sent on update.
     */
    var time = ""
    var mPillList: ArrayList<Pill> = ArrayList()
    var date = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_pill_reminder
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.tvToolbarTitle.text = getString(R.string.st_pill_reminder)

            //For recyclerview
            recyclerView.adapter = pillReminderAdapter

            // A missing date or pill list throws here through !!, and with no arguments at all the
            // list stays empty and date stays blank.
            arguments?.let {

                date = it.getString("date")!!
                mPillList =
                    it.getParcelableArrayList<Pill>(BUNDLE_EXTRA_PILL_DATA)!!
                pillReminderAdapter.updateData(mPillList)


            }
            tvDrinkReminder.setOnClickListener(this@PillReminderFragment)
            tvStartTime.setOnClickListener(this@PillReminderFragment)
            tvEndTime.setOnClickListener(this@PillReminderFragment)
            btnUpdate.setOnClickListener(this@PillReminderFragment)
            clParent.setOnClickListener(this@PillReminderFragment)
        }

    }

    override fun getViewModel(): BaseViewModel {
        return pillViewModel
    }

    override fun observeProperties() {


        // Tied to the view lifecycle so the observer goes away with the view, and null results
        // neither broadcast nor close the screen.
        pillViewModel.onUpdatePillSucess().observe(viewLifecycleOwner) {
            if (it != null) {
                // Receivers registered for the updateData action can refresh, and the extra value
                // sent here is always the string 1.
                LocalBroadcastManager.getInstance(activityContext)
                    .sendBroadcast(Intent("updateData").putExtra("updateData", "1"))
                (context as BaseAppCompactActivity<*>).onBackPressed()
            }
        }


    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPillReminderBinding {
        return FragmentPillReminderBinding.inflate(inflater, container, false)
    }

    companion object {
        const val BUNDLE_EXTRA_PILL_DATA = "pillData"
        /**
         * The pressure parameter holds the pill list, stored under BUNDLE_EXTRA_PILL_DATA next to
         * the date stored under the key date.
         */
        fun newInstance(pressure: ArrayList<Pill>, date: String): PillReminderFragment {
            val fragment = PillReminderFragment()
            val args = Bundle()
            args.putParcelableArrayList(BUNDLE_EXTRA_PILL_DATA, pressure)
            args.putString("date", date)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(view: View?) {


        when (view?.id) {
            R.id.clParent -> {
                hideSoftKeyboard()

            }
            R.id.tvStartTime -> {
                showTimePicker(binding.tvStartTime)
            }
            R.id.tvEndTime -> {
                showTimePicker(binding.tvEndTime)
            }
            R.id.tvDrinkReminder -> {
                showTimePicker(binding.tvDrinkReminder)

            }
            // Sends the trimmed on-screen texts, so each time goes as the hh:mm a string set by
            // showTimePicker once picked, and the reminder text goes as duration.
            R.id.btnUpdate -> {

                pillViewModel.updatePill(
                    binding.etPillName.text.toString().trim(),
                    startTime = binding.tvStartTime.text.toString().trim(),
                    endTime = binding.tvEndTime.text.toString().trim(),
                    duration = binding.tvDrinkReminder.text.toString().trim(),
                    date = date
                )

            }
        }
    }


    private fun showTimePicker(tvTime: TextView) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]
        // The picker opens at the current hour and minute in 12-hour mode. For example, picking
        // 9:05 PM yields 21 and 5, so time becomes 21:05, and the view shows that value
        // reformatted from HH:mm to hh:mm a.
        TimePickerDialog(
            requireActivity(),
            { timePicker, selectedHour, selectedMinute ->
                time = String.format("%02d:%02d", selectedHour, selectedMinute)
                tvTime.text = GeneralFunctions.changeDateFormat(time, "HH:mm", "hh:mm a")
            }, hour, minute, false
        ).show()
    }

    override fun onDeleteClick(id: String) {
        pillViewModel.delete(id)
    }

}
