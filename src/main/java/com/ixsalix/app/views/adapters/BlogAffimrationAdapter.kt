/*
 * Shows a list of BlogListing rows, each with an image, title, HTML-rendered description and a
 * reformatted creation date. updateList replaces the whole list and redraws every row. A tap on a
 * row passes that row's item to the host fragment, so mFragment must implement OnBlogClickListener
 * or the cast throws ClassCastException on the first tap.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ixsalix.app.databinding.RowBlogAffrimationBinding
import com.ixsalix.app.repository.models.BlogListing
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.views.interfaces.OnBlogClickListener

class BlogAffimrationAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the most recently inflated binding; each holder keeps its own binding for
     * drawing.
     */
    private lateinit var binding: RowBlogAffrimationBinding
    var mIsFrom: Boolean = false
    private val mDataList = ArrayList<BlogListing>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowBlogAffrimationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView()
    }

    private inner class ListViewHolder(private val binding: RowBlogAffrimationBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SimpleDateFormat")
        fun bindListView() {
            // The position is read when the tap happens, not when the row is bound, so the item
            // sent is the one the row shows at that moment.
            binding.root.setOnClickListener {
                (mFragment as OnBlogClickListener).onBlogClick(mDataList[adapterPosition])
            }

            binding.ivImage.setImageURI(mDataList[adapterPosition].image)
            binding.tvTitle.text = mDataList[adapterPosition].name
            binding.tvDescription.text = Html.fromHtml(mDataList[adapterPosition].description)
            // Converts created_on from the first pattern to the second using
            // GeneralFunctions.changeDateFormat.
            binding.tvDate.text = GeneralFunctions.changeDateFormat(mDataList[adapterPosition].created_on, "yyyy-MM-dd'T'HH:mm:sss.SSS'Z'", "d MMM, yyyy")
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until the next call.
     */
    fun updateList(blogList: List<BlogListing>) {
        mDataList.clear()
        mDataList.addAll(blogList)
        notifyDataSetChanged()
    }

}
