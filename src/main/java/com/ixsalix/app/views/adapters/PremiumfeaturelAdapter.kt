/*
 * Shows a list of strings, one per row from the feature row layout, writing each string into the
 * row's name view. updateData swaps in a new list and redraws all rows, and the item count always
 * follows the current list size.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowFeatureBinding

class PremiumfeaturelAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowFeatureBinding
    private var mDataList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList[position])
    }

    private inner class ListViewHolder(private val binding: RowFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(myKickX: String) {
            with(binding) {
                // Rebinding a recycled holder overwrites the previous text, so no stale name
                // remains.
                name.setText(myKickX)
            }
        }
    }

    fun updateData(mKickList: List<String>) {
        // Empty input leaves an empty list and zero rows.
        mDataList.clear()
        mDataList.addAll(mKickList)
        notifyDataSetChanged()

    }
}
