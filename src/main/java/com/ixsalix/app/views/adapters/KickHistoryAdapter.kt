/*
 * Lists kick-count history entries and forwards delete requests to the host fragment. updateData
 * copies the given History items into mDataList and refreshes. Each bound row shows a reformatted
 * date, the time and the kick count. Its more icon calls the fragment, which must implement
 * OnDeleleKickClick, with the entry's _id and the row's current position.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowKicksBinding
import com.ixsalix.app.repository.models.History
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.views.interfaces.OnDeleleKickClick

/**
 * Adapter for kicks Listing....
 */

class KickHistoryAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mDataList: MutableList<History> = ArrayList()
    private lateinit var binding: RowKicksBinding

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        binding = RowKicksBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ListViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView(mDataList[i])
    }

    /**
     * Update list data to the list....
     */
    fun updateData(mKickList: List<History>) {
        // Items are copied into this list, so later changes to the caller's list don't reach the
        // rows until updateData runs again.
        mDataList.clear()
        mDataList.addAll(mKickList)
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(private val binding: RowKicksBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindListView(myKickX: History) {
            // The listener keeps this bind's History item for the id, while the position is read
            // at click time so the fragment can remove the right row.
            binding.ivMore.setOnClickListener {
                (mFragment as OnDeleleKickClick).onClick(myKickX._id, adapterPosition)
            }

            // Converts the stored year-month-day text, whose day may be one digit, into day, short
            // month name and year.
            binding.tvDate.text = GeneralFunctions.changeDateFormat(myKickX.date, "yyyy-MM-d", "d MMM, yyyy")
            binding.tvTime.text = myKickX.time
            // The count is followed directly by the word kicks.
            binding.tvKicks.text = "${myKickX.kick}kicks"

        }
    }
}
