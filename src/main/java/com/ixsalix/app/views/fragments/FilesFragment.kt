/*
 * Shows the user's files in five tabbed pager pages above a horizontal strip with one cell per day
 * of a single month. onCreate builds the pages, and onViewCreated logs the page open and runs
 * initUI. initUI wires the pager, the date-picker icon and the month buttons, then fills the strip
 * through setUpCalendar. The cal field is the month cursor that the previous and next buttons
 * move, and lastDayInCalendar caps how far ahead it can go. Tapping a day sends a formatted date
 * to the first page, and a picker date goes to FilesViewModel.selectedDate.
 */
package com.ixsalix.app.views.fragments

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FilesFragmentBinding
import com.ixsalix.app.repository.models.CalendarDateModel
import com.ixsalix.app.repository.models.post.LogsPostUpdate
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.ClickActionViewModel
import com.ixsalix.app.viewmodels.FilesViewModel
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.adapters.CalendarAdapter
import com.ixsalix.app.views.adapters.FilesPagerAdapter
import com.ixsalix.app.views.dialgofragments.DatePickerDialogFragment

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FilesFragment : Fragment(), LifecycleObserver, FilesBottomSheetFragment.MyFilterCallback {
    /**
     * Set in onCreateView and cleared in onDestroy, so every `!!` access here assumes the view
     * exists.
     */
    private var binding: FilesFragmentBinding? = null
    /**
     * Holds one Date per day of the month on screen. It is rebuilt by setUpCalendar and read by
     * index in the item click listener, so the adapter and the listener share the same list.
     */
    private val dates = ArrayList<Date>()
    private val calendarList2 = ArrayList<CalendarDateModel>()
    /**
     * Upper bound for the next button. initUI moves it six months ahead of the current date.
     */
    private val lastDayInCalendar = Calendar.getInstance(Locale.ENGLISH)
    private val sdf = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
    /**
     * Month cursor for the strip. The previous and next buttons change it in place, and
     * setUpCalendar reads it.
     */
    private val cal: Calendar = Calendar.getInstance(Locale.ENGLISH)
    private val currentDate: Calendar = Calendar.getInstance(Locale.ENGLISH)
    /**
     * These three are captured once when the fragment is constructed, so they stay fixed however
     * long the fragment lives.
     */
    private val currentDay = currentDate.get(Calendar.DATE)
    private val currentMonth = currentDate.get(Calendar.MONTH)
    private val currentYear = currentDate.get(Calendar.YEAR)
    /**
     * Overwritten by each setUpCalendar call and by each day tap.
     */
    private var selectedDay = currentDay
    private var selectedMonth = currentMonth
    private var selectedYear = currentYear
    private var adapter: CalendarAdapter? = null

    private lateinit var filesPagerAdapter: FilesPagerAdapter
    private lateinit var allFragment: FilesAllPagerFragment
    private lateinit var receiptesFragment: FilesAllPagerFragment
    private lateinit var prescriptionFragment: FilesAllPagerFragment
    private lateinit var medicalReportsFragment: FilesAllPagerFragment
    private lateinit var othersFragment: FilesAllPagerFragment
    /**
     * Both view models are scoped to this fragment, not to the activity.
     */
    private val mFilesViewModel by lazy {
        ViewModelProvider(this).get(FilesViewModel::class.java)
    }
    private val mClickActionViewModell by lazy {
        ViewModelProvider(this).get(ClickActionViewModel::class.java)
    }
    protected val mUserPrefsManager by lazy { UserPrefsManager(requireContext()) }
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(
            requireContext()
        )
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FilesFragmentBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(this)
        super.onCreate(savedInstanceState)
        // The five pages exist before the view does. Their order here is the order initUI adds
        // them to the pager.
        allFragment = FilesAllPagerFragment.newInstance("All")
        receiptesFragment = FilesAllPagerFragment.newInstance("Receipt")
        prescriptionFragment = FilesAllPagerFragment.newInstance("Prescription")
        medicalReportsFragment = FilesAllPagerFragment.newInstance("Medical report")
        othersFragment = FilesAllPagerFragment.newInstance("Others")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callFilesCTALogs("page_open")
        initUI()
        binding!!.filterImgView.setOnClickListener({
            showFilterBottomSheet()
        })
    }

    private fun initUI() {
        (activity as HomeActivity)?.showorhidebottomMenu(true)
        setUpClickListener()

        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(allFragment)
        fragmentList.add(receiptesFragment)
        fragmentList.add(prescriptionFragment)
        fragmentList.add(medicalReportsFragment)
        fragmentList.add(othersFragment)
        // Titles are matched to fragmentList by index, so this string array must follow the same
        // five-page order.
        val tabTitles = resources.getStringArray(R.array.tablist).toMutableList()
        filesPagerAdapter = FilesPagerAdapter(childFragmentManager, tabTitles, fragmentList)
        binding!!.filesPager.adapter = filesPagerAdapter
        // Runs after the adapter is attached, so the tabs take their labels from the adapter.
        binding!!.profileTabs.setupWithViewPager(binding!!.filesPager)

        binding!!.ivToolbarRightIcon.setOnClickListener {
            // The picker opens on today's date, not on the date shown in the strip.
            val c: Calendar = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR) // current year
            val mMonth = c.get(Calendar.MONTH) // current month
            val mDay = c.get(Calendar.DAY_OF_MONTH) // current day
            // date picker dialog
            showDatePicker(mYear, mMonth, mDay)
        }
        // Snap calendar items into place while scrolling
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding!!.recyclerView)
        lastDayInCalendar.add(Calendar.MONTH, 6)
        // With no argument, the strip shows the current month with today as the selected day.
        setUpCalendar()
    }

    private fun showDatePicker(mYear: Int, mMonth: Int, mDay: Int) {
        val picker = DatePickerDialogFragment.newInstance(mYear, mMonth, mDay)
        picker.setCallBack(onDateSetListener)
        picker.show(childFragmentManager, "datePicker")
    }

    private val onDateSetListener =
        DatePickerDialog.OnDateSetListener { datePicker, mYear, mMonth, mDay ->
            val monthDate = if (mMonth <= 9) "0${mMonth}" else mMonth.toString()
            val cal = Calendar.getInstance()
            cal[mYear, monthDate.toInt()] = mDay

            val format = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault())
            val date = format.format(cal.time)
            mFilesViewModel.selectedDate.value = date

        }

    private fun setUpClickListener() {
        binding!!.ivCalendarPrevious.setOnClickListener {
            // There is no lower limit, so earlier months can be reached without end.
            cal.add(Calendar.MONTH, -1)

            // Calendar.equals compares the instant and the calendar settings. It only matches when
            // cal is back exactly on currentDate, and then today's day is selected again.
            if (cal == currentDate) {
                setUpCalendar()
            } else {
                setUpCalendar(cal)
            }
        }
        binding!!.ivCalendarNext.setOnClickListener {
            // before compares instants, so forward steps stop once cal reaches lastDayInCalendar.
            if (cal.before(lastDayInCalendar)) {
                cal.add(Calendar.MONTH, 1)
                setUpCalendar(cal)
            }
        }
    }

    private fun navigateHome() {
        // CLEAR_TOP restarts HomeActivity above any existing copy, and the current activity is
        // then finished.
        startActivity(
            Intent(requireContext(), HomeActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
        )
        activity?.finish()
    }

    private fun showFilterBottomSheet() {
        val bottomSheetFragment = FilesBottomSheetFragment()
        bottomSheetFragment.setMyCallback(this)
        // This fragment is the callback, so the sheet's result arrives in onResult.
        bottomSheetFragment.show(
            parentFragmentManager,
            bottomSheetFragment.tag
        )

    }

    private fun setUpCalendar(changeMonth: Calendar? = null) {
        // The header always shows cal, while changeMonth only decides which day is selected. A
        // given month selects its first day, and null selects today.
        binding!!.tvDateMonth.text = sdf.format(cal.time)
        val calendar = cal.clone() as Calendar
        val maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        selectedDay = changeMonth?.getActualMinimum(Calendar.DAY_OF_MONTH) ?: currentDay
        selectedMonth = changeMonth?.get(Calendar.MONTH) ?: currentMonth
        selectedYear= changeMonth?.get(Calendar.YEAR) ?: currentYear
        dates.clear()
        // The walk starts at day 1 and adds maxDate consecutive days. It records the index of
        // selectedDay, so with selectedDay 15 the position is 14.
        calendar[Calendar.DAY_OF_MONTH] = 1

        var position = 0
        //Determine the cell for the selected day of the month
        while (dates.size < maxDate) {
            if ((calendar[Calendar.DAY_OF_MONTH] == selectedDay)) {
                position = dates.size
            }
            dates.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding!!.recyclerView.layoutManager = layoutManager
        // Each call builds a fresh layout manager and adapter. The adapter gets currentDate and
        // changeMonth to decide how cells are drawn.
        adapter = CalendarAdapter(requireContext(), dates, currentDate, changeMonth)
        binding!!.recyclerView.adapter =
            adapter

        // This leaves up to three earlier days visible before the selected one. For example,
        // position 14 scrolls to 11, and positions 0 to 2 scroll to themselves.
        if (position > 2) {
            binding!!.recyclerView.scrollToPosition(position - 3)
        } else if ((maxDate - position) < 2) {
            binding!!.recyclerView.scrollToPosition(position)
        } else {
            binding!!.recyclerView.scrollToPosition(position)
        }


        adapter!!.setOnItemClickListener(object : CalendarAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val cal =
                    Calendar.getInstance()
                cal.time = dates?.get(position) as Date
                selectedDay = cal.get(Calendar.DATE)
                // The month is made one-based for the string, while the day is not padded. For
                // example, the fifth day of the third month gives "year-03-5".
                selectedMonth = cal.get(Calendar.MONTH) + 1
                selectedYear = cal.get(Calendar.YEAR)

                val mm = if (selectedMonth <= 9) "0${selectedMonth}" else selectedMonth.toString()
                val selectDay = "$selectedYear-$mm-$selectedDay"
                // instantiateItem at index 0 yields the "All" page, so only that page receives the
                // tapped date.
                val listener: FilesAllPagerFragment = (binding!!.filesPager?.adapter?.instantiateItem(
                    binding!!.filesPager,
                    0
                )) as FilesAllPagerFragment
                listener.updateFragment(selectDay)

            }

        })

    }

    protected fun navigateToHomeActivity() {
        startActivity(
            Intent(requireContext(), HomeActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
        )
        activity?.finish()
    }

    private fun callFilesCTALogs(ctaName: String) {

        // The logged-in or guest state picks the authenticated or the unauthenticated logging
        // call, with the same payload in both cases.
        val logs = PostUpdateClickLogs(LogsPostUpdate(""), ctaName, "Files_Page", "android")
        if (mUserPrefsManager.isLogined() || mUserPrefsManager.isGuestUserLogined()) {
            mClickActionViewModell.clickAuthAction(logs)
        } else {
            mClickActionViewModell.clickUnAuthAction(logs)
        }
    }
    fun getFilter(type:String){
        when(type.length){

        }
    }

    override fun onResult(data: String?) {
        // Logs whatever text the filter bottom sheet returns.
        Log.d("TTTTTTTTTTT",data)
    }

    override fun onDestroy() {
        // Dropping the binding releases the view hierarchy held by this fragment.
        binding = null
        super.onDestroy()
    }

}
