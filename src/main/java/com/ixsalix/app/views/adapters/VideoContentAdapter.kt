/*
 * Holds Listing items and shows one row, inflated from row_video_content through the inflate
 * extension on ViewGroup, per item. updateData replaces the list and refreshes every row.
 */
package com.ixsalix.app.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.repository.models.Listing
import com.ixsalix.app.views.activities.inflate

class VideoContentAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count comes from this list, which updateData clears and refills.
     */
    private val mDataList: MutableList<Listing> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(parent.inflate(R.layout.row_video_content))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only creates ListViewHolder instances.
        val list = holder as ListViewHolder
        list.bindListView()
    }

    private inner class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindListView() {

        }
    }

    /**
     * The caller's list is copied into mDataList, so later changes the caller makes to its own
     * list do not reach the adapter.
     */
    fun updateData(listing:MutableList<Listing>) {
        mDataList.clear()
        mDataList.addAll(listing)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

}
