/*
 * Pages a list of Extra1 entries and adds a load-more footer row after the last item. When the
 * footer is bound and the shared mNoMoreData flag is false, it shows a spinner and asks the host
 * fragment for the next page through onLoadMore. The host must implement OnMealClickListener. It
 * answers by calling updateMealList, which appends the page, or replaces the list when skip is 0,
 * and sets the flag from the page size.
 */
package com.ixsalix.app.views.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.LoadMoreBinding
import com.ixsalix.app.databinding.RowMealMoreBinding
import com.ixsalix.app.repository.models.Extra1
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.interfaces.OnMealClickListener

class MealMoreAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mMealList = mutableListOf<Extra1>()
    companion object {
        const val LIMIT = 20
        private const val VIEW_LIST = 1
        private const val VIEW_MORE = 2
        // Lives in the companion, so every instance of this adapter shares it.
        var mNoMoreData = false

    }
    protected val mUserPrefsManager: UserPrefsManager by lazy {  UserPrefsManager(mFragment.requireContext()) }
    private lateinit var rowMealMoreBinding: RowMealMoreBinding
    private lateinit var loadMoreBinding: LoadMoreBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        return if(VIEW_MORE==viewType) {
            loadMoreBinding = LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ListViewMore(loadMoreBinding)
        } else
       { rowMealMoreBinding = RowMealMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
       ListViewHolder(rowMealMoreBinding)

      }

    }

    override fun getItemCount(): Int {
        // Adds one for the footer, so an empty list still shows one row.
        return mMealList.size+1
    }

    override fun getItemViewType(position: Int): Int {
         // The footer sits one past the last item; with 3 items, position 3 is VIEW_MORE.
         return if(position==mMealList.size) VIEW_MORE else VIEW_LIST
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(VIEW_MORE==getItemViewType(position))
            (holder as ListViewMore).bindViewMore(position)
        else {
            (holder as ListViewHolder).bindListView(position)
            Log.e("MealMoreAdapter", "onBindViewHolder: "+position)
        }
    }

    fun updateMealList(
        it: List<Extra1>,
        mSkip: Int
    ) {
        // A skip of 0 means a fresh first page, so old rows are dropped; any other skip appends.
        if(mSkip==0) {
            mMealList.clear()
        }
        mMealList.addAll(it)
        notifyDataSetChanged()
        Log.e("Size", "observeProperties: " + mMealList.size)
        // A page shorter than LIMIT marks the end. A page of 20 items keeps paging, while a page
        // of 7 stops it and hides the footer spinner.
        mNoMoreData = it.size < LIMIT

    }

    private inner class ListViewHolder(val binding: RowMealMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(position: Int) {
            (mFragment as OnMealClickListener).onMorePosition(position)
            binding.tvItemName.text = "Day "+mMealList[position]._id
            binding.root.setOnClickListener {
                (mFragment as OnMealClickListener).onMealExtraClick(mMealList[position])


                }
        }
    }
    private inner class ListViewMore(val binding: LoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewMore(position: Int) {
            // Binding the footer triggers the load, and it fires again on every rebind while more
            // data may remain.
            if(MealMoreAdapter.mNoMoreData)
                binding.pbBar.visibility=View.GONE
            else {
            binding.pbBar.visibility=View.VISIBLE
            (mFragment as OnMealClickListener).onLoadMore()
            }
        }
    }
}
