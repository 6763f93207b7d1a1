/*
 * Shows a paged list of Coupon scratch cards followed by one footer row that drives loading.
 * Binding the footer asks the fragment for the next page unless the last page came back short; the
 * fragment must implement OnScratchCardClickListener. The fragment feeds pages back through
 * updateData. The no-more-data flag lives in the companion object, so all instances of this
 * adapter share it.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.LoadMoreBinding
import com.ixsalix.app.databinding.RowTaskRewardBinding
import com.ixsalix.app.repository.models.Coupon
import com.ixsalix.app.views.interfaces.OnScratchCardClickListener

/**
 * Adapter used for show scratch card.
 */
class TaskRewardAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList = mutableListOf<Coupon>()
    private lateinit var rowTaskRewardBinding: RowTaskRewardBinding
    private lateinit var loadMoreBinding: LoadMoreBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (VIEW_MORE == viewType) {
                loadMoreBinding = LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreViewHolder(loadMoreBinding)

            } else {
                rowTaskRewardBinding = RowTaskRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListViewHolder(rowTaskRewardBinding)

            }

    /**
     * One extra row for the footer, so an empty list still shows the footer alone.
     */
    override fun getItemCount(): Int = mList.size + 1

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last coupon is the footer: with 10 coupons, position 10
        // is VIEW_MORE and positions 0 to 9 are VIEW_LIST.
        return if (position == mList.size) VIEW_MORE else VIEW_LIST
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (VIEW_MORE == getItemViewType(position)) {
            val moreViewHolder = holder as MoreViewHolder
            moreViewHolder.bindMoreView()
        } else {
            val listViewHolder = holder as ListViewHolder
            listViewHolder.bindListView(position)
        }
    }

    fun updateData(list: MutableList<Coupon>, skip: Int) {
        // A skip of 0 marks a fresh first page and replaces the list; any other value appends the
        // page after the existing coupons.
        if (skip == 0) {
            mList.clear()
        }
        mList.addAll(list)
        notifyDataSetChanged()
        // A page shorter than LIMIT ends paging: a page of 7 coupons sets this to true and the
        // footer hides its spinner, while a full page of 10 keeps the footer requesting more.
        mNoMoreData = list.size < LIMIT
    }

    /**
     * View holder for showing loading view.
     *
     * @param binding layout binding to show
     */
    private inner class MoreViewHolder(val binding: LoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindMoreView() {
            if (mNoMoreData) {
                binding.pbBar.visibility = View.GONE
            } else {
                // Because the next page is requested from bind, the request fires each time the
                // footer is bound while more data is expected.
                binding.pbBar.visibility = View.VISIBLE
                (mFragment as OnScratchCardClickListener).onLoadMore()
            }
        }
    }

    /**
     * View holder for scratch card.
     *
     * @param binding layout binding to show
     */
    private inner class ListViewHolder(val binding: RowTaskRewardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindListView(position: Int) {
            binding.tvTitle.text = mList[adapterPosition].title
            binding.tvDescription.text = mList[adapterPosition].description
            binding.tvCode.text = mList[adapterPosition].code
            if (mList[adapterPosition].isReedemed) {
                binding.ivRedeem.visibility = View.GONE
            } else {
                binding.ivRedeem.visibility = View.VISIBLE
            }
            // adapterPosition is read when the tap happens, so the click reports the coupon at the
            // row's current position.
            binding.root.setOnClickListener {
                (mFragment as OnScratchCardClickListener).onScratchClick(mList[adapterPosition])
            }
        }
    }

    companion object {
        const val LIMIT = 10
        const val VIEW_LIST = 1
        private const val VIEW_MORE = 2
        var mNoMoreData = false
    }
}
