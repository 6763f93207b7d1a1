/*
 * Holds a list of strings for rows inflated from the premium row layout, and callers replace the
 * whole list through updateData, which redraws every row. Holders receive their string but put
 * nothing on screen. The feature adapter shares this adapter's fragment and is built lazily, only
 * on first access.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowPremiumBinding

class PremiumPlanlAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowPremiumBinding
    private var mDataList = mutableListOf<String>()
    private val mPremiumfeaturelAdapter by lazy {
        PremiumfeaturelAdapter(mFragment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowPremiumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList[position])
    }

    private inner class ListViewHolder(binding: RowPremiumBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(myKickX: String) {
        }
    }

    fun updateData(mKickList: MutableList<String>) {
        // Clearing first means old rows are replaced, not appended to. The caller's elements are
        // added into this adapter's own list, so later adding to or removing from the caller's
        // list does not show here.
        mDataList.clear()
        mDataList.addAll(mKickList)
        notifyDataSetChanged()

    }
}
