/*
 * Lists subcategory names and highlights the selected row. The name is white on the selected row
 * and uses the disabled-item colour on every other row. A tap reports the row's position and name
 * to the hosting fragment, which is cast to HomeListener. It then stores that position in
 * mPosition and rebinds every row, so only one row stays highlighted. The host fragment must
 * implement HomeListener, and mSubcategory must be non-null before the list is counted or bound.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowNavSubListBinding
import com.ixsalix.app.repository.models.Subcategory
import com.ixsalix.app.views.interfaces.HomeListener

class NavSubcategoryListAdapter(
    internal var mFragment: Fragment,
    var mSubcategory: ArrayList<Subcategory>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Reassigned on each inflation, so it refers only to the latest row; each holder keeps its own
     * binding.
     */
    private lateinit var binding: RowNavSubListBinding
    // Position of the selected row, -1 while nothing is selected
    private var mPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowNavSubListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Throws if mSubcategory is null, so the list must be set before the RecyclerView asks for
        // a count.
        return mSubcategory!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(position)
    }

    private inner class ListViewHolder(private val binding: RowNavSubListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(position: Int) {

            // Uses adapterPosition, not the bind argument: after tapping row 3, mPosition is 3 and
            // only that holder turns white.
            if (mPosition == adapterPosition) {
                binding.tvName.setTextColor(
                    mFragment.resources.getColor(
                        R.color.colorWhite
                    )
                )
            } else {
                binding.tvName.setTextColor(
                    mFragment.resources.getColor(
                        R.color.colorDisable_item
                    )
                )
            }

            binding.root.setOnClickListener {
                mSubcategory?.get(adapterPosition)?.let { subcategory ->
                    (mFragment as HomeListener).onItemClick(adapterPosition, subcategory.name)
                }
                // Stored after the callback; the full refresh rebinds the previously selected row,
                // which then falls back to the disabled colour.
                mPosition = adapterPosition
                notifyDataSetChanged()
            }

            // Reads the name with !!, so a null list throws here too.
            binding.tvName.text = mSubcategory!![adapterPosition].name
        }
    }

    interface HomeItemListener {
        fun onItemClick(position: Int)
    }
}
