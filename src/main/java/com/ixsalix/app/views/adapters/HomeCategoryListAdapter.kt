/*
 * Shows categories as rows with the category name, a title view that appears only for one specific
 * category name, and a nested subcategory list drawn by HomeSubcategoryListAdapter. updatedData
 * replaces the whole list and redraws all rows. RecyclerView then fills each row by position
 * through onBindViewHolder.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowHomeCategoryListBinding
import com.ixsalix.app.repository.models.Category

class HomeCategoryListAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mDataList: MutableList<Category> = mutableListOf()

    private lateinit var binding: RowHomeCategoryListBinding

    private inner class ListViewHolder internal constructor(private val binding: RowHomeCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindListView(category: Category) {
            binding.tvName.text = category.name
            // This is an exact, case-sensitive match. Only a name equal to "Are you expecting?"
            // shows homeTitleCategoryView, and a name that differs in case or spacing hides it.
            if (category.name == "Are you expecting?") {
                binding.homeTitleCategoryView.visibility = View.VISIBLE
            } else {
                // GONE has to be set here because rows are recycled. Without it, a row that once
                // showed the title view would keep showing it for whatever category it gets next.
                binding.homeTitleCategoryView.visibility = View.GONE
            }
            // A new subcategory adapter on every bind keeps a recycled row from showing the
            // previous category's subcategories.
            binding.rvSubCat.adapter = HomeSubcategoryListAdapter(mFragment, category.mSubcategory)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            RowHomeCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatedData(list: List<Category>) {
        // Clearing before adding means an empty list empties the view and repeated calls never
        // append duplicates.
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder = holder as ListViewHolder
        listViewHolder.bindListView(mDataList[position])
    }
}
