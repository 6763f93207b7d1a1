/*
 * Shows a selectable list of Special items with a fixed icon per row, and hands the whole list to
 * the hosting fragment, which must implement onQuestionsClick. The fragment gets the list once, on
 * the first row binding, and again on every row tap. Each tap flips that item's isSelected flag
 * and redraws all rows, so each row's background and check mark follow its item's flag.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowPregencyTypeBinding
import com.ixsalix.app.repository.models.Special
import com.ixsalix.app.views.interfaces.onQuestionsClick

class SelectPregnancyTypeAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mDataList = mutableListOf<Special>()
    /**
     * Guards the one-time onClick call made on the first bind; it stays true for the adapter's
     * life unless it is set back from outside.
     */
    var isSelected = false
    private lateinit var binding: RowPregencyTypeBinding
    /**
     * Icons are picked by row position, so the list can hold at most four rows before the lookup
     * runs past this array.
     */
    private val drawableIds = intArrayOf(R.drawable.ic_first_labor, R.drawable.ic_twins, R.drawable.ic_assisted_pregnancy, R.drawable.ic_single_mom)
    var rowIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowPregencyTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList[position])
    }

    fun updatePregnancyList(list: List<Special>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }


    private inner class ListViewHolder(private val binding: RowPregencyTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bindListView(data: Special) {
            if (!isSelected) {
                isSelected = true
                (mFragment as onQuestionsClick).onClick(mDataList)
            }
            binding.ivImage.setImageResource(drawableIds[adapterPosition])
            binding.tvTitle.text = data.question
            binding.tvDescription.text = data.description
            if (data.isSelected) {
                binding.rootLayout.background = ContextCompat.getDrawable(mFragment.requireActivity(), R.drawable.drawable_color_accent_round)
                binding.ivChecked.visibility = View.VISIBLE
            } else {
                binding.rootLayout.background = ContextCompat.getDrawable(mFragment.requireActivity(), R.drawable.drawable_accent_transparent_rounded_right)
                binding.ivChecked.visibility = View.GONE
            }
            // The fragment is called before the flag flips, so it sees the item's state from
            // before this tap; the full redraw then repaints every row from the flags.
            binding.root.setOnClickListener {
                (mFragment as onQuestionsClick).onClick(mDataList)
                data.isSelected = !data.isSelected
                notifyDataSetChanged()
            }
        }
    }
}
