/*
 * Shows a list of DataGuide entries as image rows, loading each entry's image_url into its row
 * with Glide. The caller passes a whole new list to updatedData, which replaces the backing list
 * and redraws every row. RecyclerView then reads the size from getItemCount, gets row views from
 * onCreateViewHolder and fills each one by position in onBindViewHolder.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowGuideListBinding
import com.ixsalix.app.repository.models.DataGuide

class GuideListAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list and only updatedData changes it, so later changes to the caller's
     * list have no effect here.
     */
    private val mDataList: MutableList<DataGuide> = mutableListOf()
    var player: SimpleExoPlayer = SimpleExoPlayer.Builder(mFragment.requireContext()).build()

    /**
     * Only the most recently inflated row is kept here. Each ListViewHolder keeps its own binding,
     * and that binding is the one it fills.
     */
    private lateinit var binding: RowGuideListBinding

    private inner class ListViewHolder internal constructor(private val binding: RowGuideListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindListView(myKickX: DataGuide) {
            // Glide.with(mFragment) ties the load to the fragment's lifecycle. centerCrop fills
            // the image view, and guide_1 shows until the image arrives.
            Glide.with(mFragment)
                .load(myKickX.image_url)
                .centerCrop()
                .placeholder(R.drawable.guide_1)
                .into(binding.imageView)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            RowGuideListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatedData(list: List<DataGuide>) {
        // Clearing before adding makes each call a full replacement. An empty list removes every
        // row, and repeated calls do not pile up duplicates.
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder = holder as ListViewHolder
        listViewHolder.bindListView(mDataList[position])
    }
}
