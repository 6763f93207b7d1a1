/*
 * Shows ingredient names as checkable rows and tracks which ones the user has checked. updateList
 * wraps each incoming string in a PojoIntgredents and replaces the backing list, which
 * getItemCount and onBindViewHolder read from. A row click flips its check state, writes that
 * state back to the list item, redraws every row, and then hands the whole list to the host
 * fragment, which must implement OnIngredientsClick.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowIngredientsBinding
import com.ixsalix.app.repository.models.PojoIntgredents
import com.ixsalix.app.views.interfaces.OnIngredientsClick

/**
 * Adapter for ingredients listing....
 */
class IngredientsAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mDataList: MutableList<String> = ArrayList()
    private val mDataIngreditensList: MutableList<PojoIntgredents> = ArrayList()
    private val mSelectList: MutableList<PojoIntgredents> = ArrayList()
    private lateinit var binding: RowIngredientsBinding
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        binding = RowIngredientsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ListViewHolder(binding)
    }


    /**
     * The row count comes from the wrapped ingredient list, so it changes only after updateList.
     */
    override fun getItemCount() = mDataIngreditensList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView(mDataIngreditensList[i])
    }

    /**
     * Every name gets a fresh PojoIntgredents, so earlier checks are not carried over when the
     * list is replaced.
     */
    fun updateList(ingredients: List<String>) {
        mDataIngreditensList.run {
            clear()
            for (index in ingredients.indices) {
                val pojoIntgredents = PojoIntgredents(ingredients[index])
                add(pojoIntgredents)
            }

        }
        // A full refresh is used because the whole list was rebuilt.
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(private val binding: RowIngredientsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindListView(pojoIntgredents: PojoIntgredents) {
            try {
                binding.tvTitle.text = pojoIntgredents.name
                // Rows are recycled, so the check state is restored from the model on each bind;
                // without this a row would keep the previous item's state.
                binding.clIngredents.isChecked = mDataIngreditensList[adapterPosition].isSelected
                binding.clIngredents.setOnClickListener {
                    binding.clIngredents.isChecked = !binding.clIngredents.isChecked
                    // adapterPosition is read at click time so the new state goes to the item the
                    // row shows now.
                    mDataIngreditensList[adapterPosition].isSelected = binding.clIngredents.isChecked
                    // After the redraw the host receives the full list, unchecked items included,
                    // and must read isSelected itself.
                    notifyDataSetChanged()
                    (mFragment as OnIngredientsClick).onClick(mDataIngreditensList)
                }

            } catch (e: Exception) {
            }
        }
    }
}
