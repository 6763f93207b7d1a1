/*
 * Lists Contraction entries as one English sentence per row, giving the row's ordinal number and
 * the entry's timeing. updateData copies a new list in and redraws every row. The ordinal suffix
 * text comes from the st, nd, rd and th string resources, read through the host fragment.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowConstructionBinding
import com.ixsalix.app.repository.models.Contraction

class ConstructionAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowConstructionBinding
    private val mDataList = ArrayList<Contraction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowConstructionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView(mDataList[i])
    }

    private inner class ListViewHolder(private val binding: RowConstructionBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindListView(myKickX: Contraction) {

            // The ordinal is the position plus one, and it is matched against explicit number
            // lists. For example, index 21 gives 22, so the text is "22" plus the nd string. 11,
            // 12 and 13 appear in no list, so they fall to else and take th.
            val suffix = when (adapterPosition + 1) {
                1, 21, 31, 41, 51, 61, 71, 81, 91, 101, 111, 121, 131, 141, 151, 161, 171, 181, 191, 201, 211, 221, 231, 241, 251, 261, 271, 281, 291 -> (adapterPosition + 1).toString() + mFragment.getString(R.string.st)
                2, 22, 32, 42, 52, 62, 72, 82, 92, 102, 112, 122, 132, 142, 152, 162, 172, 182, 192, 202, 212, 222, 232, 242, 252, 262, 272, 282, 292 -> (adapterPosition + 1).toString() + mFragment.getString(R.string.nd)
                3, 23, 33, 43, 53, 63, 73, 83, 93, 103, 113, 123, 143, 153, 163, 173, 183, 193, 203, 213, 223, 243, 253, 263, 273, 283, 293 -> (adapterPosition + 1).toString() + mFragment.getString(R.string.rd)
                else -> (adapterPosition + 1).toString() + mFragment.getString(R.string.th)
            }

            // The sentence reads timeing from the item at the holder's current position, with
            // fixed English words around the ordinal.
            binding.tvFirstBump.text = "Your " + suffix + " contraction ended in " +
                    mDataList[adapterPosition].timeing
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to mKickList do not show
     * until the next call.
     */
    fun updateData(mKickList: List<Contraction>) {
        mDataList.clear()
        mDataList.addAll(mKickList)
        notifyDataSetChanged()
    }
}
