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
 * Shows interest rows, each with a fixed icon chosen by its position. mFragment must implement
 * onQuestionsClick, or binding and clicks throw ClassCastException.
 */
class YourInterestAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mDataList = mutableListOf<Interest>()
    private lateinit var binding: RowYourInterestBinding
    /**
     * Set on the first bind and never reset here, so binding reports the list to the fragment only
     * once per adapter, even after updatePregnancyList.
     */
    var isSelected: Boolean = false
    var rowIndex:Int=0

    /**
     * Indexed by row position, so at most six rows can bind. A seventh row would throw
     * ArrayIndexOutOfBoundsException.
     */
    private val drawableIds= intArrayOf(R.drawable.ic_meditation,R.drawable.ic_fashion,
        R.drawable.ic_nourishment,R.drawable.ic_avacado,R.drawable.ic_selfcare,R.drawable.ic_bookreading)


    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int = mDataList.size

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowYourInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getBindingAdapterPosition] which
     * will have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder: ListViewHolder = (holder as ListViewHolder)
        listViewHolder.bindListView(mDataList[position])
    }

    /**
     * The selection state lives on the Interest objects themselves. Passing the same instances
     * keeps their selection, and an empty list clears all rows.
     */
    fun updatePregnancyList(list: List<Interest>) {
        mDataList.clear();
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(private val binding: RowYourInterestBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindListView(interest: Interest) {
                if(!isSelected) {
                    isSelected = true
                    (mFragment as onQuestionsClick).onIntestedClick(mDataList)
                }
            binding.tvTitle.text = interest.question
            binding.ivImage.setImageResource(drawableIds[adapterPosition])
            // Background and check mark are set in both branches, so a recycled view never keeps
            // the previous row's selected look.
            if (interest.isSelected)
            {
                binding.rootLayout.background =
                    ContextCompat.getDrawable(mFragment.requireActivity(), R.drawable.drawable_color_accent_round)
                binding.ivChecked.visibility = View.VISIBLE
            }
            else {
                binding.rootLayout.background =
                    ContextCompat.getDrawable(mFragment.requireActivity(), R.drawable.drawable_accent_transparent_rounded_right)
                binding.ivChecked.visibility = View.GONE

            }
            // The fragment gets mDataList before the flag flips, so it first sees the pre-click
            // value. It holds the same list, so it sees the change afterwards.
            binding.root.setOnClickListener {
                (mFragment as onQuestionsClick).onIntestedClick(mDataList)
                interest.isSelected = !interest.isSelected
                // Rebinds every row so the toggled row redraws its background and check mark.
                notifyDataSetChanged();
            }
        }

    }
}
