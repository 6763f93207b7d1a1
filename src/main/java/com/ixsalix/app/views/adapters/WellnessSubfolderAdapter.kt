package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowWellnessSubListBinding
import com.ixsalix.app.repository.models.Folder

/**
 * Shows folder rows. The hosting fragment must implement FolderListener, because a row click casts
 * mFragment to it and would throw ClassCastException otherwise.
 */
class WellnessSubfolderAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: RowWellnessSubListBinding
    private val mList = mutableListOf<Folder>()

    interface FolderListener {
        fun onFolderClick(mFolder: Folder)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int = mList.size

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
        // The binding field only ever holds the most recently inflated row. Each holder keeps its
        // own binding, passed in here.
        binding = RowWellnessSubListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    /**
     * Replaces the contents with a copy of list, so later changes to the caller's list are not
     * shown. An empty list clears every row, and all rows are rebound.
     */
    fun updateData(list: List<Folder>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder: ListViewHolder = (holder as ListViewHolder)
        listViewHolder.bindListView(position)
    }

    private inner class ListViewHolder(private var binding: RowWellnessSubListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindListView(position: Int) {
            binding.tvName.text = mList[adapterPosition].name

            // The Glide request follows mFragment's lifecycle. The placeholder colour fills the
            // image while the url loads.
            val builder = Glide.with(mFragment).load(mList[adapterPosition].url)
                    .centerCrop()
                    .placeholder(R.color.colorPlaceHolderImage)
            builder.into(binding.ivImageFolder)
            // The item is looked up when the click happens, not when the row is bound, so the
            // listener gets the row's current folder.
            binding.root.setOnClickListener {
                (mFragment as FolderListener).onFolderClick(mList[adapterPosition])
            }

        }
    }

}
