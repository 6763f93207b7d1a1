/*
 * Lists pill reminder times and routes row clicks to the owning PillReminderActivity. That
 * activity must implement OnPillClickListener, or the cast made on each click throws
 * ClassCastException. Rows are replaced only through updateData, which redraws the whole list.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowPillTimerBinding
import com.ixsalix.app.repository.models.PojoPillTimer
import com.ixsalix.app.views.activities.PillReminderActivity
import com.ixsalix.app.views.interfaces.OnPillClickListener

class SelectPillTimerAdapter(internal var mFragment: PillReminderActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding:RowPillTimerBinding
     private var mDataList = mutableListOf<PojoPillTimer>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowPillTimerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList[position],position)
    }

    private inner class ListViewHolder(private val binding: RowPillTimerBinding) : RecyclerView.ViewHolder(binding.root){

        fun bindListView(item: PojoPillTimer, position: Int) {
            binding.apply {
                // Sends the position given at bind time, while the delete button below reads
                // adapterPosition at click time.
                tvDrinkReminder.setOnClickListener {
                    (mFragment as OnPillClickListener).onSelectTime(position)
                }

                ivRemove.setOnClickListener {
                    // A delete is ignored while only one timer is listed, so this button never
                    // empties the list.
                    if (mDataList.size != 1) {
                        (mFragment as OnPillClickListener).onDeleteTimer(adapterPosition)
                    }
                }

                // An empty pill_time leaves whatever text the view already shows.
                if (item.pill_time.isNotEmpty()) {
                    binding.tvDrinkReminder.text = item.pill_time
                }
            }


        }
    }
    /**
     * Replaces every timer with the given list's items and redraws all rows.
     */
    fun updateData(mPillList: List<PojoPillTimer>) {
        mDataList.clear()
        mDataList.addAll(mPillList)
        notifyDataSetChanged()
    }
}
