/*
 * Shows FAQ entries as rows whose answer opens and closes when the row is tapped. updatedData
 * replaces the list, opens the first entry and redraws every row. bindListView reads each item's
 * mIsExpandable flag to set the row's look, and a tap flips that flag and redraws just that row.
 * The open or closed state is stored on the FaqItem objects, not on the views, so a recycled row
 * is redrawn from its item's flag.
 */
package com.ixsalix.app.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowRealFaqListBinding
import com.ixsalix.app.repository.models.FaqItem

class RealEstateFAQListAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by each onCreateViewHolder call; every row draws through the binding its own
     * ListViewHolder keeps.
     */
    private lateinit var binding: RowRealFaqListBinding
    private var mDataList: MutableList<FaqItem> = java.util.ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowRealFaqListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * For example, three items give three rows with only the first open; an empty list flags
     * nothing and shows no rows.
     */
    fun updatedData(list: List<FaqItem>) {
        mDataList.clear()
        mDataList.addAll(list)
        if (mDataList.size > 0) {
            mDataList[0].mIsExpandable = true
        }
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView(mDataList[i])
    }

    private inner class ListViewHolder(private val binding: RowRealFaqListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(myKickX: FaqItem) {
            // A null or empty question or answer shows fixed text, so no row is blank.
            if (myKickX.your_question.isNullOrEmpty()) {
                binding.tvFaqQuestion.text = "Not Available?"
            } else {
                binding.tvFaqQuestion.text = myKickX.your_question
            }
            if (myKickX.your_answer.isNullOrEmpty()) {
                binding.tvAnswers.text = "Not Available?"
            } else {
                binding.tvAnswers.text = myKickX.your_answer
            }
            // True gives the shaded background, the up arrow and a visible answer; false gives the
            // white background, the down arrow and a hidden answer. Inside each branch the nested
            // conditions always resolve the same way.
            val expandable = myKickX.mIsExpandable
            if (expandable) {
                binding.lnrFaq.setBackgroundColor(Color.parseColor("#F0F4FA"))
                binding.ivArrowUp.visibility =
                    if (expandable) View.VISIBLE else View.GONE
                binding.ivArrowDown.visibility =
                    if (expandable) View.GONE else View.VISIBLE
            } else {
                binding.lnrFaq.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.ivArrowDown.visibility =
                    if (expandable) View.GONE else View.VISIBLE
                binding.ivArrowUp.visibility =
                    if (expandable) View.VISIBLE else View.GONE
            }

            binding.tvAnswers.visibility = if (expandable) View.VISIBLE else View.GONE
            binding.lnrFaq.setOnClickListener {
                // The new value comes from the item at the current adapterPosition, which is
                // myKickX while the row is current; notifyItemChanged redraws only this row.
                myKickX.mIsExpandable = !mDataList[adapterPosition].mIsExpandable
                notifyItemChanged(adapterPosition)
            }
        }

    }
}
