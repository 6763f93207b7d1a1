/*
 * Shows categories as rows, each with the category name and a nested list of its subcategories
 * drawn by HomeSubcategoryListAdapter. updatedData replaces the adapter's list and triggers a full
 * redraw. RecyclerView then creates rows in onCreateViewHolder and fills them by position in
 * onBindViewHolder.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowHomeCategoryList2Binding
import com.ixsalix.app.repository.models.Category

class HomeCategoryFirstListAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mDataList: MutableList<Category> = mutableListOf()

    private lateinit var binding: RowHomeCategoryList2Binding

    private inner class ListViewHolder internal constructor(private val binding: RowHomeCategoryList2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindListView(category: Category) {
            binding.tvName.text = category.name
            // Each bind creates a fresh subcategory adapter. This way a recycled row shows the
            // subcategories of the category now at its position, not those of the category it held
            // before.
            binding.rvSubCat.adapter = HomeSubcategoryListAdapter(mFragment, category.mSubcategory)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            RowHomeCategoryList2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatedData(list: List<Category>) {
        // Clearing first makes the new list a full replacement, so passing an empty list removes
        // every row.
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder = holder as ListViewHolder
        listViewHolder.bindListView(mDataList[position])
    }
}
