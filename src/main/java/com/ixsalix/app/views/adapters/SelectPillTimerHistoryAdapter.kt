/*
 * Shows an editable list of time strings, one row each, and reports taps to an
 * OnPillHistoryClickListener by row index. The adapter works directly on the MutableList it is
 * given, so removals and updateData also change the caller's list. After each change the whole
 * list is redrawn, which rebinds every row and refreshes the index captured by each row's click
 * listeners.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowPillTimerBinding
import com.ixsalix.app.views.interfaces.OnPillHistoryClickListener

class SelectPillTimerHistoryAdapter(internal var mFragment: PillReminderAdapter1, val mDataList: MutableList<String>, val param: OnPillHistoryClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: RowPillTimerBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowPillTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val binding = (holder as ListViewHolder).binding
        binding.tvDrinkReminder.setOnClickListener {
            param.onSelectTime(i)
        }
        binding.ivRemove.setOnClickListener {
            // The last remaining entry can't be removed, so this button never takes the list below
            // one row.
            if (mDataList.size != 1) {
                // The entry is removed before onDeleteTimer gets the index: removing index 1 of
                // three entries leaves two before the callback runs.
                mDataList.removeAt(i)
                param.onDeleteTimer(i)
                notifyDataSetChanged()

            }
        }
        if (mDataList[i].isNotEmpty()) {
            binding.tvDrinkReminder.text = mDataList[i]
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(mPillList: MutableList<String>) {
        mDataList.clear()
        mDataList.addAll(mPillList)
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(val binding: RowPillTimerBinding) : RecyclerView.ViewHolder(binding.root)
}
