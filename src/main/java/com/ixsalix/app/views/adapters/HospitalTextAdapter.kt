/*
 * Shows a list of TrimesterDataArray items as rows, each with a title, a quantity counter, a
 * description that can be expanded and a check box. onBindViewHolder passes each item to its row
 * holder, which fills the views from the item's data and sets the click handlers. Quantity changes
 * are written back into the item's data, reported to the fragment through TrimesterClickListener,
 * and then every row is redrawn. Check box toggles go to onDeleleTrimesterClick with the item's
 * _id. The fragment passed in must implement TrimesterClickListener, because the cast happens on
 * each quantity click.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowHospitalTextBinding
import com.ixsalix.app.repository.models.TrimesterDataArray
import com.ixsalix.app.views.interfaces.OnDeleleTrimesterClick
import com.ixsalix.app.views.interfaces.TrimesterClickListener

/**
 * Items in list are changed in place by row clicks (isExpand, quantity), so those changes persist
 * when rows are rebound.
 */
class HospitalTextAdapter(
    internal var mFragment: Fragment,
    var list: List<TrimesterDataArray>, var onDeleleTrimesterClick: OnDeleleTrimesterClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mDataList: List<String>
    private lateinit var binding: RowHospitalTextBinding
    private var isExpand = false
    private var mCheck = false
    /**
     * This one counter is shared by all rows, but each click reloads it from the clicked item's
     * quantity first, so it only holds that click's working value.
     */
    private var mCount = 1

    init {
        mDataList = ArrayList()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        binding = RowHospitalTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        (holder as ListViewHolder).bindListView(list[i])
    }

    private inner class ListViewHolder : RecyclerView.ViewHolder {
        // Each row keeps its own views instead of the last inflated ones
        private val binding: RowHospitalTextBinding

        constructor(binding: RowHospitalTextBinding) : super(binding.root) {
            this.binding = binding
        }


        fun bindListView(forumItem1: TrimesterDataArray) {

            binding.tvCount.text = forumItem1.data?.quantity.toString()
            binding.etvDescription.text = forumItem1.data?.description.toString()
            // The extend area is hidden only when the description is exactly an empty string; a
            // null data or null description leaves it visible.
            if (forumItem1.data?.description == "") {
                binding.rlExtend.visibility = View.GONE
            } else {
                binding.rlExtend.visibility = View.VISIBLE
            }
            // The description and the expand-more icon appear only when data exists and isExpand
            // is false. Otherwise all three views are hidden, so this code never shows the
            // expand-less icon.
            if (forumItem1.data != null && forumItem1.data?.isExpand == false) {
                binding.etvDescription.visibility = View.VISIBLE
                binding.ivExpandMore.visibility = View.VISIBLE
                binding.ivExpandLess.visibility = View.GONE
            } else {
                binding.etvDescription.visibility = View.GONE
                binding.ivExpandMore.visibility = View.GONE
                binding.ivExpandLess.visibility = View.GONE
            }

            // Flips the item's isExpand and then redraws every row, so the visibility branch above
            // runs again; with null data the click only triggers the redraw.
            binding.root.setOnClickListener {
                if (forumItem1.data != null) {
                    forumItem1.data?.isExpand = !forumItem1.data?.isExpand!!
                }
                notifyDataSetChanged()
            }
            // Needs non-null data and quantity because of the non-null assertion. For example, a
            // quantity of 3 gives 4 on the label, 4 in the data and 4 sent to the fragment.
            binding.ivAdd.setOnClickListener {
                mCount = forumItem1.data?.quantity!!
                mCount++
                binding.tvCount.text = mCount.toString()
                forumItem1.data?.quantity = mCount
                (mFragment as TrimesterClickListener).onUpDateQuantity(
                    forumItem1.data,
                    mCount
                )
                notifyDataSetChanged()
            }
            binding.ivRemove.setOnClickListener {
                mCount = forumItem1.data?.quantity!!
                // Quantity never drops below 1: at 1, the click changes nothing and sends no
                // callback.
                if (mCount > 1) {
                    mCount--
                    binding.tvCount.text = mCount.toString()
                    forumItem1.data?.quantity = mCount
                    (mFragment as TrimesterClickListener).onUpDateQuantity(
                        forumItem1.data,
                        mCount
                    )
                    notifyDataSetChanged()
                }
            }

            binding.tvTitleNew.text = forumItem1.data?.text
            // The checked state is set on every bind, so a recycled row does not keep the previous
            // item's check mark.
            binding.clTrimester1.isChecked = forumItem1.data?.isMarked == true

            // Inverts the box and reports the new state with the item's _id. isMarked is not
            // written here, so the next bind restores the box from the data.
            binding.clTrimester1.setOnClickListener {
                if (binding.clTrimester1.isChecked) {
                    binding.clTrimester1.isChecked = false
                    onDeleleTrimesterClick.onCheckTrimester(
                        forumItem1.data?._id!!,
                        false
                    )
                } else {
                    binding.clTrimester1.isChecked = true
                    onDeleleTrimesterClick.onCheckTrimester(
                        forumItem1.data?._id!!,
                        true
                    )
                }

            }

        }
    }

}
