/*
 * Shows a list of notifications, with each row displaying only the item's text as its title. The
 * adapter keeps its own list. updateList swaps in new contents and redraws the whole list, because
 * no per-item change notices are sent.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ixsalix.app.databinding.RowNotificationBinding
import com.ixsalix.app.repository.models.ListingNotification

class NotificationAdapter(
    internal var mFragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Overwritten on every inflation; the holder uses its own binding, not this field.
     */
    private lateinit var binding: RowNotificationBinding
    /**
     * Owned by the adapter: it is filled only by copying in updateList, so later changes to the
     * caller's list do not show.
     */
    private val mDataList = mutableListOf<ListingNotification>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(data: List<ListingNotification>) {

        // Clearing before adding means nothing stale remains, and passing an empty list empties
        // the view.
        mDataList.clear()
        mDataList.addAll(data)
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(private val binding: RowNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(data: ListingNotification) {

            binding.tvTitle.text = data.text

        }
    }
}
