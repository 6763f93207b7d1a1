/*
 * Shows interest rows with a title, an icon picked by row position and a highlighted background
 * when selected. updatePregnancyList replaces the data; a row tap hands the whole list to the
 * hosting fragment, then flips that interest's flag and redraws every row.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowYourInterestBinding
import com.ixsalix.app.repository.models.Interest
import com.ixsalix.app.views.interfaces.onQuestionsClick

/**
 * The fragment must implement onQuestionsClick, since row taps cast it to that type, and must be
 * attached while rows bind, since drawables come from requireActivity.
 */
class EditInterestAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: RowYourInterestBinding

    private val mDataList = mutableListOf<Interest>()
    var rowIndex: Int = 0

    /**
     * Indexed by adapter position, so the list can hold at most six interests: position 0 gets the
     * first icon, position 5 the last.
     */
    private val drawableIds = intArrayOf(
        R.drawable.ic_meditation,
        R.drawable.ic_fashion,
        R.drawable.ic_nourishment,
        R.drawable.ic_avacado,
        R.drawable.ic_selfcare,
        R.drawable.ic_bookreading
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = RowYourInterestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ListViewHolder).bindListView(mDataList[position])
    }

    private inner class ListViewHolder(val binding: RowYourInterestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(
            interest: Interest
        ) {

            binding.tvTitle.text = interest.question
            binding.ivImage.setImageResource(drawableIds[adapterPosition])

            if (interest.isSelected) {
                binding.rootLayout.background = ContextCompat.getDrawable(
                    mFragment.requireActivity(),
                    R.drawable.drawable_color_accent_round
                )

                binding.ivChecked.visibility = View.VISIBLE
            } else {
                binding.rootLayout.background = ContextCompat.getDrawable(
                    mFragment.requireActivity(),
                    R.drawable.drawable_accent_transparent_rounded_right
                )

                binding.ivChecked.visibility = View.GONE
            }

            // The fragment receives the list before this interest's isSelected flips, so it sees
            // the state from before the tap.
            binding.root.setOnClickListener {
                (mFragment as onQuestionsClick).onIntestedClick(mDataList)
                interest.isSelected = !interest.isSelected
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The Interest objects stay shared with the caller, so taps change isSelected on the caller's
     * objects too.
     */
    fun updatePregnancyList(list: List<Interest>){
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }
}
