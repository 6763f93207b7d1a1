/*
 * Shows one editable row per Pill, with a name field, a two-column grid of its reminder times and
 * a list of time slots that can be picked, added, saved or deleted. updateData fills DataList.
 * bindListView wires each row's buttons to a PillViewModel fetched lazily from the activity, and
 * to nested SelectPillTimerHistoryAdapter and PillsHistoryAdapter instances built over the pill's
 * own time list. Picking a slot goes through showTimePicker, which writes the chosen time into
 * that list in place and then replaces both nested adapters so they show it. Saving copies the
 * times into mPillTimer and sends them, with the trimmed name, to updatePillList.
 */
package com.ixsalix.app.views.adapters

import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowPillRemindersBinding
import com.ixsalix.app.repository.models.Pill
import com.ixsalix.app.repository.models.PojoPillTimer
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.PillViewModel
import com.ixsalix.app.views.activities.PillReminderActivity
import com.ixsalix.app.views.interfaces.OnPillHistoryClickListener
import java.util.Calendar

class PillReminderAdapter1(mFragment: PillReminderActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backs getItemCount and onBindViewHolder, and is changed only by updateData and the delete
     * click.
     */
    val DataList: MutableList<Pill> = mutableListOf()
    /**
     * Holds only the row most recently inflated in onCreateViewHolder; each holder keeps its own
     * binding, and bindListView uses that one.
     */
    lateinit var binding: RowPillRemindersBinding
    /**
     * Shared across rows and reused on every save: it is cleared and refilled from the pill whose
     * update button was pressed.
     */
    private var mPillTimer: MutableList<PojoPillTimer> = mutableListOf()
    internal var mFragment: PillReminderActivity = mFragment

    /**
     * Lazy, so the ViewModelProvider lookup runs on the first delete or update click; the cast
     * needs the activity to be a ViewModelStoreOwner, and the model is scoped to that activity.
     */
    private val mPillViewModel by lazy {
        ViewModelProvider(this.mFragment as ViewModelStoreOwner).get(
            PillViewModel::class.java
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding =
            RowPillRemindersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return DataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        // The cast holds because onCreateViewHolder only ever returns ListViewHolder.
        holder as ListViewHolder
        holder.bindListView(DataList[p])
    }

    /**
     * Replaces the contents rather than the list object, so DataList stays the same reference; an
     * empty argument clears every row.
     */
    fun updateData(mPressure: ArrayList<Pill>) {
        DataList.clear()
        DataList.addAll(mPressure)
        notifyDataSetChanged()
    }


    inner class ListViewHolder(private val binding: RowPillRemindersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(pill: Pill) {

            binding.etPillName.setText(pill.name)

            // Deletes by _id through the view model, then drops the row locally at the holder's
            // current adapterPosition and redraws all rows.
            binding.ivDelete.setOnClickListener {
                mPillViewModel.delete(pill._id)

                DataList.removeAt(adapterPosition)
                notifyDataSetChanged()
            }


            binding.rvPills.layoutManager = GridLayoutManager(mFragment, 2, RecyclerView.VERTICAL, false)
            // Both nested adapters get pill.time itself, not a copy, so slots added or picked here
            // are what the update button later sends.
            binding.rvPills.adapter = PillsHistoryAdapter(this@PillReminderAdapter1, pill.time)
            binding.rvTimer.adapter = SelectPillTimerHistoryAdapter(
                this@PillReminderAdapter1, pill.time as MutableList<String>, object : OnPillHistoryClickListener {
                    override fun onSelectTime(pos: Int) {
                        showTimePicker(binding.rvTimer, binding.rvPills, pos, pill.time)
                    }

                    override fun onDeleteTimer(pos: Int) {
                        // Only rebinds the whole outer list, which rebuilds both nested adapters
                        // from pill.time.
                        notifyDataSetChanged()
                    }

                })
            binding.btnAddTime.setOnClickListener {
                // Appends an empty string as a new unset slot, then rebuilds the timer list so the
                // extra slot appears.
                pill.time.add("")
                binding.rvTimer.adapter =
                    SelectPillTimerHistoryAdapter(this@PillReminderAdapter1, pill.time,
                        object : OnPillHistoryClickListener {
                            override fun onSelectTime(pos: Int) {
                                showTimePicker(binding.rvTimer, binding.rvPills, pos, pill.time)
                            }

                            override fun onDeleteTimer(pos: Int) {
                                notifyDataSetChanged()
                            }

                        })
            }
            binding.btnUpdate.setOnClickListener {
                // Makes one PojoPillTimer per entry of pill.time in order, unset slots included;
                // for example, ["08:00 AM", ""] gives two timers.
                mPillTimer.clear()
                for (i in 0 until pill.time.size) {
                    mPillTimer.add(PojoPillTimer(pill.time[i]))
                }
                mPillViewModel.updatePillList(
                    binding.etPillName.text.toString().trim(),
                    mPillTimer
                )
            }
        }
    }






    /**
     * Opens a 12-hour picker preset to the current local hour and minute. On confirm it overwrites
     * pillTime[position] and rebuilds both nested lists; position must be a valid index into
     * pillTime.
     */
    fun showTimePicker(rvTimer : RecyclerView, rvPill : RecyclerView,position : Int,pillTime : MutableList<String>) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val timePickerDialog = TimePickerDialog(
            mFragment,
            { _, selectedHour, selectedMinute ->
                // Handle the selected time here
                var selectedHourNew = String.format("%02d:%02d",selectedHour,selectedMinute)
                // The picked time is first written as two-digit 24-hour text (hour 9, minute 5
                // gives "09:05") and then converted from the "HH:mm" pattern to the "hh:mm a"
                // pattern before being stored.
                pillTime[position] = GeneralFunctions.changeDateFormat(selectedHourNew, "HH:mm","hh:mm a")
                // The new listener calls back into showTimePicker with the same views and list, so
                // later picks in the rebuilt list keep working.
                rvTimer.adapter = SelectPillTimerHistoryAdapter(this, pillTime,
                        object : OnPillHistoryClickListener {
                            override fun onSelectTime(pos: Int) {
                                showTimePicker(rvTimer, rvPill,pos,pillTime)
                            }

                            override fun onDeleteTimer(pos: Int) {
                                notifyDataSetChanged()
                            }

                        })

                rvPill.adapter = PillsHistoryAdapter(this, pillTime)
            },

            hour,
            minute,
            false // Use true for 24-hour format, false for 12-hour format
        )
        timePickerDialog.show()
    }
}
