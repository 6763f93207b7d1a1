/*
 * Lists the names of the selected ingredients, and each row shows its name with the check mark
 * set. The list starts empty. updateList rebuilds it from a PojoIntgredents list, keeping only
 * entries marked isSelected in input order, and then redraws all rows.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowIngredientsBinding
import com.ixsalix.app.repository.models.PojoIntgredents

class IHaveMealAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mDataList: MutableList<PojoIntgredents>
    /**
     * Holds the names currently shown; both the row count and row binding read from this list.
     */
    private var mDataListselected: ArrayList<String>
    private lateinit var binding: RowIngredientsBinding

    init {
        mDataList = ArrayList()
        mDataListselected = ArrayList()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        binding = RowIngredientsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return mDataListselected.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        (holder as ListViewHolder).bindListView(mDataListselected[i])
    }

    private inner class ListViewHolder :
        RecyclerView.ViewHolder {
        // Each row keeps its own views instead of the last inflated ones
        private val binding: RowIngredientsBinding

        constructor(binding: RowIngredientsBinding) : super(binding.root) {
            this.binding = binding
        }


        fun bindListView(forumItem1: String) {
            binding.tvTitle.text = forumItem1
            // Every row is checked, because updateList only adds items that are selected.
            binding.clIngredents.isChecked = true
        }

    }

    /**
     * For example, A (selected), B (not) and C (selected) give rows "A" and "C". An empty input
     * clears all rows, and a name that appears twice gives two rows.
     */
    fun updateList(ingredients: List<PojoIntgredents>) {
        mDataListselected.clear()
        for (i in ingredients.indices) {
            if (ingredients[i].isSelected) {
                mDataListselected.add(ingredients[i].name)
            }
        }
        notifyDataSetChanged()

    }
}
