/*
 * Supplies a RecyclerView with exactly three rows, each inflated from the premium holder layout.
 * Binding is called for each row but sets no data, so every row shows the layout as it was
 * inflated.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.HolderPremiumLayoutBinding

class PremiumFilesListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the most recently inflated binding; each holder keeps its own root view.
     */
    private lateinit var binding: HolderPremiumLayoutBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = HolderPremiumLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is fixed, so no data list or update method affects it.
        return 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView()
    }

    private inner class ListViewHolder(binding: HolderPremiumLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView() {
        }
    }
}
