/*
 * Shows spotlight listings as image tiles and reports taps back to the hosting fragment. The
 * layout depends on the list size: a list of exactly one listing uses the single-item row layout,
 * and any other size uses the regular row layout. getItemViewType, onCreateViewHolder and
 * onBindViewHolder each make this choice from the same size check, so they have to stay in step.
 * updatedData replaces the list and redraws all rows, which lets RecyclerView switch layouts when
 * the size moves to or from one.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowHomeCategoryList3Binding
import com.ixsalix.app.databinding.RowHomeCategoryList3SingleBinding
import com.ixsalix.app.repository.models.SpotlightListing
import com.ixsalix.app.views.interfaces.OnSpotlightClickListener

class HomeCategorySecondListAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mDataList: MutableList<SpotlightListing> = mutableListOf()

    /**
     * Each field holds only the most recently inflated binding of its kind. Every holder keeps its
     * own binding, and that binding is the one it fills.
     */
    private lateinit var rowHomeCategoryList3Binding: RowHomeCategoryList3Binding
    private lateinit var rowHomeCategoryList3SingleBinding: RowHomeCategoryList3SingleBinding

    private inner class ListViewHolder internal constructor(val binding: RowHomeCategoryList3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindListView(myKickX: SpotlightListing) {
            Glide.with(mFragment)
                .load(myKickX.campaign_thumb_img)
                .placeholder(R.drawable.babyimagebg)
                .into(binding.imageViewSpotLight)

            // A tap requires mFragment to implement OnSpotlightClickListener, or the cast throws.
            // The listener is set again on every bind, so a recycled tile reports the _id of the
            // listing it currently shows.
            itemView.setOnClickListener {
                (mFragment as OnSpotlightClickListener).OnSpotlightClick(myKickX._id)
            }
        }
    }

    /**
     * Loads images and handles clicks the same way as ListViewHolder, but on the single-item
     * layout that is used when the list holds exactly one listing.
     */
    private inner class SingleListViewHolder internal constructor(val binding: RowHomeCategoryList3SingleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindListView(myKickX: SpotlightListing) {
            Glide.with(mFragment)
                .load(myKickX.campaign_thumb_img)
                .placeholder(R.drawable.babyimagebg)
                .into(binding.imageViewSpotLight)

            itemView.setOnClickListener {
                (mFragment as OnSpotlightClickListener).OnSpotlightClick(myKickX._id)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder

        // Type 1 comes from getItemViewType only when the list has exactly one listing. Every
        // other type gets the regular layout.
        if (viewType == 1) {
            rowHomeCategoryList3SingleBinding =
                RowHomeCategoryList3SingleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            holder = SingleListViewHolder(rowHomeCategoryList3SingleBinding)
        } else {
            rowHomeCategoryList3Binding =
                RowHomeCategoryList3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ListViewHolder(rowHomeCategoryList3Binding)
        }


        return holder
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * The type depends on the whole list, not on the position. With one listing the result is 1,
     * and with zero, two or more listings every position gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mDataList.size == 1) 1 else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatedData(list: List<SpotlightListing>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This check must match getItemViewType, because the cast assumes the holder was created
        // for the same view type. With two listings, for example, both use type 0 and the cast to
        // ListViewHolder holds.
        if (mDataList.size == 1) {
            val listViewHolder = holder as SingleListViewHolder
            listViewHolder.bindListView(mDataList[position])
        } else {
            val listViewHolder = holder as ListViewHolder
            listViewHolder.bindListView(mDataList[position])
        }

    }
}
