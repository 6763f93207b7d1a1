/*
 * Shows today's water reminder times and lets the user set a start and end time and turn reminders
 * on or off. On init it formats today's date, asks the dashboard view model for that day's data,
 * and fills a two-column grid of reminder times and the switch from the result. Tapping a time
 * label opens a time picker that writes the chosen time back into that label. Update sends the
 * start and end label text with the date. Its success observer shows a toast and reloads the
 * dashboard, so the grid refreshes after each save.
 */
package com.ixsalix.app.views.activities

import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentWaterReminderBinding
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.DashboardViewModel
import com.ixsalix.app.viewmodels.UpdateWaterViewModel
import com.ixsalix.app.views.adapters.WaterReminderAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WaterReminderActivity : BaseAppCompactActivity<FragmentWaterReminderBinding>(),
    View.OnClickListener {
    //declaration
    private val mDashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(this).get(DashboardViewModel::class.java)
    }
    /**
     * Empty when handed to the adapter in init, so the grid shows nothing until dashboard data
     * arrives.
     */
    private var mArrayList: ArrayList<String> = ArrayList()
    private val mWaterReminderAdapter: WaterReminderAdapter by lazy {
        WaterReminderAdapter(this)
    }
    private val mUpdateWaterViewModel: UpdateWaterViewModel by lazy {
        ViewModelProvider(this)[UpdateWaterViewModel::class.java]
    }
    /**
     * Set once in init and reused by every update and dashboard reload, so those calls always
     * target the day the screen opened.
     */
    var date: String = ""
    /**
     * Holds the last picked time in 24-hour form and is shared by all three pickers.
     */
    var time: String = String()

    override fun getLayoutId(): Int {
        return R.layout.fragment_water_reminder
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }

    override fun inflateBinding(inflater: LayoutInflater?): FragmentWaterReminderBinding {
        // A null inflater makes the !! throw a NullPointerException.
        return inflater?.let { FragmentWaterReminderBinding.inflate(it) }!!
    }

    override fun getNavHostFragment(): NavHostFragment? {
        return null
    }

    override fun init() {
        binding!!.toolbar.tvToolbarTitle.text = getString(R.string.st_water_reminder)
        binding!!.toolbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        binding!!.toolbar.toolbar.setNavigationOnClickListener() {
            onBackPressed()
        }
        // The yyyy-MM-dd text is the date key sent with both the dashboard request and the update.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date1 = dateFormat.format(Date())
        date = date1


        mDashboardViewModel.dashboardData(date, false)
        binding!!.rvGlasses.adapter = mWaterReminderAdapter
        mWaterReminderAdapter.updateData(mArrayList);
        binding!!.rvGlasses.layoutManager = GridLayoutManager(this, 2)

        binding!!.tvDrinkReminder.setOnClickListener(this)
        binding!!.tvStartTime.setOnClickListener(this)
        binding!!.tvEndTime.setOnClickListener(this)
        binding!!.btnUpdate.setOnClickListener(this)
        binding!!.swReminder.setOnClickListener(this@WaterReminderActivity)

        // Observers are registered only after the first dashboard request has been issued.
        initObserver()
    }

    private fun initObserver() {
        val onUpdateWaterSuccess = mUpdateWaterViewModel.onUpdateWaterSuccess1()
        onUpdateWaterSuccess.observe(this) {
            Toast.makeText(this, getString(R.string.st_updated_mumma), Toast.LENGTH_LONG).show()
            mDashboardViewModel.dashboardData(date, false)

        }
        mDashboardViewModel.onDashBoardUpdate().observe(this) {
            // An empty duration list leaves the grid and switch unchanged. A null reminderWater or
            // duration throws here.
            if (it.water.reminderWater!!.duration!!.isNotEmpty()) {
                mWaterReminderAdapter.updateData(it.water.reminderWater!!.duration!!);

                // The server's notification flag drives both grid visibility and the switch, the
                // same way a switch click does.
                if (it.notification) {
                    binding!!.rvGlasses.visibility = View.VISIBLE
                } else {
                    binding!!.rvGlasses.visibility = View.GONE
                }
                binding!!.swReminder.isChecked = it.notification
            }

        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvStartTime -> {
                showTimePicker(binding!!.tvStartTime)
            }
            R.id.tvEndTime -> {
                showTimePicker(binding!!.tvEndTime)
            }
            R.id.tvDrinkReminder -> {
                showTimePicker(binding!!.tvDrinkReminder)
            }
            R.id.btnUpdate -> {
                // Only leading spaces are trimmed from the start time, while the end time is
                // trimmed on both sides.
                val startTime =
                    binding!!.tvStartTime.text.toString().trimStart().toString()
                val endTime =
                    binding!!.tvEndTime.text.toString().trim().toString()

                mUpdateWaterViewModel.updateWater(startTime, endTime, date)
            }
            R.id.swReminder -> {
                // For a switch, isChecked already holds the new state when the click listener
                // runs, so the grid follows the toggled value.
                if (binding!!.swReminder.isChecked) {
                    binding!!.rvGlasses.visibility = View.VISIBLE
                } else {
                    binding!!.rvGlasses.visibility = View.GONE
                }

                mUpdateWaterViewModel.waterNotification(binding!!.swReminder.isChecked)
            }
        }
    }

    private fun showTimePicker(textView: TextView) {

        // The picker opens at the current hour and minute.
        val cldr = Calendar.getInstance()
        val hour = cldr.get(Calendar.HOUR_OF_DAY)
        val minutes = cldr.get(Calendar.MINUTE)
        // time picker dialog
        val picker = TimePickerDialog(
            this@WaterReminderActivity,
            { _, sHour, sMinute ->
                time = String.format("%02d:%02d", sHour, sMinute)

                // The HH:mm to hh:mm a patterns turn 13:30 into 01:30 PM for display.
                textView.text = GeneralFunctions.changeDateFormat(
                    time,
                    "HH:mm",
                    "hh:mm a"
                )
            },
            hour,
            minutes,
            false
        )
        picker.show()

    }
}
