/*
 * Shows a list of time strings, one text row each, read straight from the list passed to the
 * constructor. PillReminderAdapter1 passes the pill's live time list and builds a new instance
 * whenever it wants changes shown.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowPillsBinding

class PillsHistoryAdapter(mFragment: PillReminderAdapter1,time: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowPillsBinding
    internal var mFragment : PillReminderAdapter1= mFragment
    /**
     * Read at every bind and count, so rows reflect the list's contents at that moment.
     */
    var time:List<String> = time


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding =
            RowPillsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return time.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        holder as ListViewHolder
        holder.bindListView(time[p])
    }




    private inner class ListViewHolder(private val binding: RowPillsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(pojoPillTimer: String) {
            // An empty string, such as an unset slot added by the Add Time button, collapses the
            // row.
            if(pojoPillTimer.isNotEmpty()) binding.tvPill.text = pojoPillTimer
            else binding.tvPill.visibility = View.GONE

        }
    }
}
