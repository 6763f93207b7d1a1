/*
 * Runs a screen where the user enters a pill name and a list of reminder times, submits them, and
 * sees the pills returned by the dashboard data for today's date. init requests that data and
 * seeds the timer list with one empty row. Button clicks either add a row or submit the name and
 * timers through PillViewModel. Adapter callbacks open a time picker or delete a row. mPillTimer
 * is shared state: each change to it is followed by updateData calls on SelectPillTimerAdapter
 * and, in most paths, PillsAdapter. A successful submit sends a local broadcast and refetches the
 * dashboard, and that observer resets the form.
 */
package com.ixsalix.app.views.activities

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentPillReminder1Binding
import com.ixsalix.app.repository.models.Pill
import com.ixsalix.app.repository.models.PojoPillTimer
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.DashboardViewModel
import com.ixsalix.app.viewmodels.PillViewModel
import com.ixsalix.app.views.adapters.PillReminderAdapter1
import com.ixsalix.app.views.adapters.PillsAdapter
import com.ixsalix.app.views.adapters.SelectPillTimerAdapter
import com.ixsalix.app.views.interfaces.OnPillClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements OnPillClickListener because the adapters are built with this activity, so their row
 * actions arrive at onSelectTime and onDeleteTimer.
 */
class PillReminderActivity : BaseAppCompactActivity<FragmentPillReminder1Binding>(), View.OnClickListener,
    OnPillClickListener {

    private val mUserPrefsManager by lazy { UserPrefsManager(this) }

    private val mNewPillData = ArrayList<Pill>()

    private val mDashboardViewModel by lazy { ViewModelProvider(this)[DashboardViewModel::class.java] }

    private val mPillViewModel by lazy { ViewModelProvider(this)[PillViewModel::class.java] }

    private val mPillReminderAdapter by lazy { PillReminderAdapter1(this) }

    private val mPillReminderAdapter1 by lazy { SelectPillTimerAdapter(this) }

    private val mPillsAdapter by lazy { PillsAdapter(this) }

    /**
     * Holds the timer rows being edited, one PojoPillTimer per row. Positions passed back by
     * adapter callbacks index into this list.
     */
    private var mPillTimer: MutableList<PojoPillTimer> = mutableListOf()

    var time: String = ""

    var mPillList = ArrayList<Pill>()
    /**
     * Set once in init to today in yyyy-MM-dd form and reused for the refetch after an update, so
     * later refreshes still ask for the day the screen opened.
     */
    var date: String = ""
    override fun getLayoutId(): Int = R.layout.fragment_pill_reminder1

    @SuppressLint("SimpleDateFormat")
    override fun init() {
        binding!!.toolbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        binding!!.toolbar.tvToolbarTitle.text = getString(R.string.st_pill_reminder)
        binding!!.toolbar.toolbar.setNavigationOnClickListener {onBackPressed()}

        date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        mDashboardViewModel.dashboardData(date, false)
        binding!!.recyclerView.adapter=mPillReminderAdapter
        binding!!.rvTimer.adapter=mPillReminderAdapter1

        // One empty timer is added so the form starts with a single time row to fill in.
        var item = PojoPillTimer("")
        mPillTimer.add(item)

        mPillReminderAdapter1.updateData(mPillTimer)

        val gridLayout = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding!!.rvPills.layoutManager = gridLayout
        binding!!.rvPills.adapter=mPillsAdapter

        binding!!.btnAddTime.setOnClickListener(this)
        binding!!.btnUpdate.setOnClickListener(this)
        binding!!.btnAddNewPill.setOnClickListener(this)

        initObserver()
    }

    override fun inflateBinding(inflater: LayoutInflater?): FragmentPillReminder1Binding {
        return inflater?.let { FragmentPillReminder1Binding.inflate(it) }!!
    }

    override fun getNavHostFragment(): NavHostFragment? = null

    override fun isMakeStatusBarTransparent(): Boolean = false

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnAddTime -> {
                var item = PojoPillTimer("")
                mPillTimer.add(item)

                mPillReminderAdapter1.updateData(mPillTimer)
            }
            // Submits the trimmed name with the current timers; unlike btnAddNewPill, this branch
            // does not check for a blank name first.
            R.id.btnUpdate -> {
                mPillViewModel.updatePillList(
                    binding!!.etPillName.text.toString().trim(),
                    mPillTimer
                )
            }
            R.id.btnAddNewPill -> {
                if (binding!!.etPillName.text.toString().trim().isBlank()){
                    Toast.makeText(this, getString(R.string.eempty_pill), Toast.LENGTH_LONG).show()
                } else {
                    mPillViewModel.updatePillList(binding!!.etPillName.text.toString().trim(), mPillTimer)
                }
            }
        }
    }

    private fun initObserver() {
        // Only a non-null result counts as success. It broadcasts the action "updateData" with the
        // extra set to "1" so local receivers can reload, then refetches the dashboard, which in
        // turn clears the form.
        mPillViewModel.onUpdatePillSucess().observe(this) {
            if (it != null) {
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("updateData").putExtra("updateData", "1"))
                mDashboardViewModel.dashboardData(date, false)
            }
        }

        mDashboardViewModel.onDashBoardUpdate().observe(this) {
            // An empty pill list from the dashboard leaves mPillList unchanged, so the adapter
            // keeps showing the earlier entries.
            if (it.pill.isNotEmpty()) {
                mPillList.clear()
                mPillList.addAll(it.pill)
            }
            mPillReminderAdapter.updateData(mPillList)
            // Reset the entry form to a single empty timer
            binding!!.etPillName.setText("")
            // Resets to exactly one empty timer by clearing and refilling the same list object
            // instead of replacing it.
            mPillTimer.clear()
            binding!!.rvTimer.adapter=mPillReminderAdapter1
            var item = PojoPillTimer("")
            mPillTimer.add(item)

            val gridLayout = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            binding!!.rvPills.layoutManager = gridLayout
            binding!!.rvPills.adapter=mPillsAdapter

            mPillReminderAdapter1.updateData(mPillTimer)
            mPillsAdapter.updateData(mPillTimer)
            binding!!.etPillName.setText("")
        }
    }

    /**
     * The dialog opens at the current hour and minute in 12-hour mode. index selects which
     * mPillTimer row receives the picked time.
     */
    private fun showTimePicker(index: Int) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(
            this,
            { _, hourOfDay, minuteOfDay ->
                val selectedTime = String.format("%02d:%02d", hourOfDay, minuteOfDay)
                // The picked value is first zero-padded, so 14:05 becomes "14:05". It is then
                // passed to GeneralFunctions.changeDateFormat to convert from the HH:mm pattern to
                // the hh:mm a pattern before it is stored on the row.
                mPillTimer[index].pill_time =
                    GeneralFunctions.changeDateFormat(selectedTime, "HH:mm", "hh:mm a")
                val gridLayout = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                binding!!.rvPills.layoutManager = gridLayout
                binding!!.rvPills.adapter=mPillsAdapter

                mPillReminderAdapter1.updateData(mPillTimer)
                mPillsAdapter.updateData(mPillTimer)

            },
            hour,
            minute,
            false // true for 24-hour format, false for 12-hour format
        )

        timePickerDialog.show()
    }

    override fun onSelectTime(index: Int) {
        showTimePicker(index)
    }

    override fun onDeleteTimer(position: Int) {
        // removeAt throws IndexOutOfBoundsException if position is outside the list. Deleting the
        // last row leaves the list empty, and no new empty row is added back.
        mPillTimer.removeAt(position)
        mPillReminderAdapter1.updateData(mPillTimer)
        mPillsAdapter.updateData(mPillTimer)
    }

}
