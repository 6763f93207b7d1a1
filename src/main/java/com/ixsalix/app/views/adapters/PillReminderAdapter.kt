/*
 * Lists pill reminders, showing each pill's name, start time and end time. updateData copies a new
 * list into the adapter's own storage and redraws everything. Tapping a row's button sends that
 * pill's _id to the hosting fragment, which is cast to DeleteListener. The row is then removed
 * locally and the list refreshed, so the host must implement DeleteListener.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ixsalix.app.databinding.RowPillReminderBinding
import com.ixsalix.app.repository.models.Pill
import com.ixsalix.app.views.interfaces.DeleteListener

class PillReminderAdapter(
    internal var mFragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private lateinit var binding: RowPillReminderBinding
    /**
     * Holds copies made by updateData, so the caller's list is never changed when a row is
     * removed.
     */
    private val mDataList: MutableList<Pill> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowPillReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Passes the whole list; the holder picks its item by adapterPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(mPressure: ArrayList<Pill>) {
        mDataList.clear()
        mDataList.addAll(mPressure)
        notifyDataSetChanged()
    }


    private inner class ListViewHolder(private val binding: RowPillReminderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bindListView(
            mDataList: MutableList<Pill>,
        ) {

            binding.etPillName.setText(mDataList[adapterPosition].name)
            binding.tvStartTime.setText(mDataList[adapterPosition].start_time)
            binding.tvEndTime.setText(mDataList[adapterPosition].end_time)

            // With rows A, B, C, tapping B sends B's id first, leaving A, C; the refresh then
            // rebinds C at position 1.
            binding.btnUpdate.setOnClickListener {
                (mFragment as DeleteListener).onDeleteClick(mDataList[adapterPosition]._id)
                // This removes from the adapter's own list, since the parameter refers to the same
                // object.
                mDataList.removeAt(adapterPosition)
                notifyDataSetChanged()
            }

        }
    }
}
