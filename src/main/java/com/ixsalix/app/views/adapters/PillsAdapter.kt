/*
 * Lists PojoPillTimer entries with one text row each, showing pill_time and collapsing the row
 * when it is empty. updateData copies the given entries into the private mDataList and redraws
 * everything. Each holder binds from its own RowPillsBinding rather than the adapter's shared
 * field.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowPillsBinding
import com.ixsalix.app.repository.models.PojoPillTimer
import com.ixsalix.app.views.activities.PillReminderActivity

class PillsAdapter(mFragment: PillReminderActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the row most recently inflated; holders read their own binding instead.
     */
    private lateinit var binding: RowPillsBinding
    private var mDataList : MutableList<PojoPillTimer> = mutableListOf()
    internal var mFragment : PillReminderActivity= mFragment


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding =
            RowPillsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        holder as ListViewHolder
        holder.bindListView(mDataList[p])
    }


    /**
     * Copies the entries, so later changes to the caller's list do not show until the next call.
     */
    fun updateData(mPillList: List<PojoPillTimer>) {
        mDataList.clear()
        mDataList.addAll(mPillList)
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(private val binding: RowPillsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(pojoPillTimer: PojoPillTimer) {
            // Sets VISIBLE explicitly for non-empty times, because a recycled row may still be
            // GONE from an earlier empty entry.
            if(pojoPillTimer.pill_time.isNotEmpty()) { binding.tvPill.text = pojoPillTimer.pill_time; binding.tvPill.visibility = View.VISIBLE }
            else binding.tvPill.visibility = View.GONE

        }
    }
}
