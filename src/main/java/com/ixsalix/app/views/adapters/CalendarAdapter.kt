/*
 * Draws one calendar cell per Date in data, showing the weekday abbreviation and the day number,
 * and highlights one cell. At first the highlighted cell is the one matching selectedDay,
 * selectedMonth and selectedYear. After the user taps a date that is not in the future, index
 * holds that position, selectCurrentDate turns off, the listener is told, and every cell is
 * redrawn. setOnItemClickListener must be called before the list creates holders, because
 * onCreateViewHolder asserts that the listener is not null.
 */
package com.ixsalix.app.views.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowCalendarDateBinding

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarAdapter(private val context: Context, private val data: ArrayList<Date>, currentDate: Calendar, private val changeMonth: Calendar?) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {
    private lateinit var binding: RowCalendarDateBinding
    private val currentMonth: Int = currentDate.get(Calendar.MONTH)
    private val currentYear: Int = currentDate.get(Calendar.YEAR)
    private val currentDay: Int = currentDate.get(Calendar.DAY_OF_MONTH)

    /**
     * getActualMinimum(DAY_OF_MONTH) is 1 on a Gregorian calendar. So when changeMonth is given,
     * the 1st of that month is selected; otherwise today's day is.
     */
    private val selectedDay: Int = changeMonth?.getActualMinimum(Calendar.DAY_OF_MONTH) ?: currentDay
    private val selectedMonth: Int = changeMonth?.get(Calendar.MONTH) ?: currentMonth
    private val selectedYear: Int = changeMonth?.get(Calendar.YEAR) ?: currentYear
    /**
     * Stays true until the first accepted tap, after which the initial date match no longer
     * highlights anything.
     */
    private var selectCurrentDate: Boolean = true

    /**
     * The value -1 matches no position, so nothing counts as tap-selected until the user taps a
     * date.
     */
    private var index = -1

    private var mListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(context)
        binding = RowCalendarDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Throws NullPointerException if no listener has been set yet.
        return ViewHolder(binding, mListener!!)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val simpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss", Locale.ENGLISH)
        val mDate: Date = data[position]
        // A fresh Calendar for each bind splits the date into day, month and year in the default
        // time zone.
        val mCurrentDate = Calendar.getInstance()
        mCurrentDate.time = mDate
        val month = mCurrentDate.get(Calendar.MONTH)
        val year = mCurrentDate.get(Calendar.YEAR)
        val day = mCurrentDate.get(Calendar.DAY_OF_MONTH)

        try {

            Log.d("CALENDER", mCurrentDate.time.toString())
            // Formats with the device's default locale, so the weekday abbreviation follows the
            // device language.
            holder.txtDayInWeek.text = SimpleDateFormat("EEE").format(mCurrentDate.time).toString()

        } catch (e2: ParseException) {
            Log.v("Exception", e2.localizedMessage!!)
        }

        holder.txtDay.text = mCurrentDate.get(Calendar.DAY_OF_MONTH).toString()

        // The position is captured at bind time. That stays correct because each accepted tap
        // calls notifyDataSetChanged, which rebinds every cell.
        holder.linearLayout.setOnClickListener {
            Log.d("selectedDay", selectedDay.toString())
            Log.d("currentDay", currentDay.toString())
            // Only dates up to now can be picked
            if (mCurrentDate.time <= Calendar.getInstance().time) {
                index = position
                selectCurrentDate = false
                holder.listener.onItemClick(position)
                // Redrawing all cells lets the cell that was highlighted before fall back to the
                // default style.
                notifyDataSetChanged()
            }
        }

        // A tapped cell wins over the initial date. The initial match applies only while
        // selectCurrentDate is still true.
        if (index == position) {
            makeItemSelected(holder)
        } else {
            if (day == selectedDay && month == selectedMonth && year == selectedYear && selectCurrentDate) {
                makeItemSelected(holder)
            } else {
                makeItemDefault(holder)
            }
        }

    }

    private fun makeItemDisabled(holder: ViewHolder) {
        holder.txtDay.setTextColor(ContextCompat.getColor(context, R.color.bg_date_grey))
        holder.txtDayInWeek.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        holder.linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack))
        holder.linearLayout.isEnabled = false
    }

    /**
     * Disabling the selected cell means it ignores further taps until it is drawn in the default
     * style again.
     */
    private fun makeItemSelected(holder: ViewHolder) {
        holder.txtDay.setTextColor(Color.parseColor("#FFFFFF"))
        holder.txtDayInWeek.setTextColor(Color.parseColor("#FFFFFF"))
        holder.linearLayout.setBackgroundColor(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        holder.linearLayout.isEnabled = false
    }

    /**
     * Re-enables the layout, because recycled holders may still be disabled from an earlier
     * selected binding.
     */
    private fun makeItemDefault(holder: ViewHolder) {
        holder.txtDay.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        holder.txtDayInWeek.setTextColor(ContextCompat.getColor(context, R.color.bg_date_grey))
        holder.linearLayout.setBackgroundColor(Color.WHITE)
        holder.linearLayout.isEnabled = true
    }

    /**
     * The listener is fixed when the holder is created, so a listener set later reaches only
     * holders created afterwards.
     */
    class ViewHolder(
        itemView: RowCalendarDateBinding,
        val listener: OnItemClickListener
    ) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * txtDay shows the day number from the binding's txtDate view, and txtDayInWeek shows the
         * weekday from the binding's txtDay view.
         */
        var txtDay: TextView = itemView.txtDate
        var txtDayInWeek: TextView = itemView.txtDay
        var linearLayout: LinearLayout = itemView.calendarLinearLayout
    }

    /**
     * Receives the adapter position of the tapped cell.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

}
