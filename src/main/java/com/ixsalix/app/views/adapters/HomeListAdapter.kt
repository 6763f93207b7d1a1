/*
 * Shows a fixed menu of eight home sections, where each row pairs a label with a drawable at the
 * same index. Taps are passed to the hosting fragment as the row's position.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowHomeListBinding

class HomeListAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Labels and images are parallel lists, so index i here goes with index i in mImagesList.
     * Adding or reordering an entry needs the same change in both lists, and the row count follows
     * this list alone.
     */
    private var mDataList:MutableList<String> = mutableListOf<String>("Mom","Baby","Mind","Nourish","Wellness Studio","Doctor Says","Todo","Settings")
    private var mImagesList:MutableList<Int> = mutableListOf<Int>(
        R.drawable.ic_mom_home,
        R.drawable.ic_baby_home,
        R.drawable.ic_lotus_home,
        R.drawable.ic_nutrition_home,
        R.drawable.ic_library_home,
        R.drawable.ic_doctor_home,
        R.drawable.ic_todo_home,
        R.drawable.ic_settings_home
    )
    private lateinit var binding: RowHomeListBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowHomeListBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView(mDataList[i])
    }

    private inner class ListViewHolder(var binding: RowHomeListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(name: String) {
            // Text and image are looked up by adapterPosition, so the row at position 2 shows
            // "Mind" with ic_lotus_home.
            binding.tvName.text = mDataList[adapterPosition]
            binding.ivImage.setImageResource(mImagesList[adapterPosition])
            // The host fragment must implement HomeItemListener, or the cast throws
            // ClassCastException when the row is tapped.
            binding.root.setOnClickListener {
                (mFragment as HomeItemListener).onItemClick(adapterPosition)
            }
        }
    }

    /**
     * The host fragment implements this and receives the tapped row's index into the fixed lists
     * above.
     */
    interface HomeItemListener{
        fun onItemClick(position: Int)
    }
}
