/*
 * Shows library categories as rows with an image and a name, and reports taps to the host fragment
 * through the nested LibraryListener, which that fragment must implement. updateList replaces
 * mDataList and refreshes. The holder does not receive its item; it reads it from mDataList by
 * adapterPosition.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowLibraryListBinding
import com.ixsalix.app.repository.models.LibraryListing

/**
 * Adapter for library listing....
 */
class LibraryListAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mDataList: MutableList<LibraryListing> = ArrayList()
    private lateinit var binding: RowLibraryListBinding

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        binding = RowLibraryListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ListViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * No item is passed here; bindListView looks up mDataList at its own adapterPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView()
    }

    fun updateList(blogList: List<LibraryListing>) {
        mDataList.run {
            clear()
            addAll(blogList)
        }
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(private val binding: RowLibraryListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindListView() {
            // Glide is tied to the fragment's lifecycle, shows the launcher icon while loading and
            // crops the image to fill the view.
            Glide.with(mFragment).load(mDataList[adapterPosition].url).centerCrop()
                .placeholder(R.mipmap.ic_launcher).into(binding.sdvImageView)

            binding.tvname.text = mDataList[adapterPosition].name

            // Name and id are read at click time from the row's current position.
            itemView.setOnClickListener {
                (mFragment as LibraryListener).onItemClick(mDataList[adapterPosition].name, mDataList[adapterPosition]._id)
            }


        }
    }

    /**
     * The hosting fragment implements this contract and receives the category's name and _id.
     */
    interface LibraryListener {
        fun onItemClick(categoryName: String, categoryId: String)
    }
}
