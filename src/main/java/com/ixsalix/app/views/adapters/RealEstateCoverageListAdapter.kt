/*
 * Renders PointerItem entries as rows with an icon, heading and content, with the list replaced
 * wholesale through updatedData. Icon URLs not ending in ".svg" are loaded with Glide into the
 * icon view, with a bullet placeholder, while ".svg" URLs only log their file name. An empty or
 * null heading or content falls back to "Not Available".
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowRealCoverageListBinding
import com.ixsalix.app.repository.models.PointerItem

class RealEstateCoverageListAdapter(internal var mFragment: Fragment) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowRealCoverageListBinding
    private var mDataList = mutableListOf<PointerItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowRealCoverageListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }
    fun updatedData(list: List<PointerItem>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList[position])
    }

    private inner class ListViewHolder(private val binding: RowRealCoverageListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(myKickX: PointerItem) {
            // Checks only the suffix, case-sensitively, so ".SVG" goes through the Glide branch.
            if(myKickX.pointer_icon.endsWith(".svg")){
                // Takes the name after the last slash, so "a/b/c.svg" gives "c.svg"; with no
                // slash, lastIndexOf returns -1 and the whole string is kept.
                val s = myKickX.pointer_icon.substring(myKickX.pointer_icon.lastIndexOf("/") + 1)
                println("SVG: $s")
            }else{
                val s = myKickX.pointer_icon.substring(myKickX.pointer_icon.lastIndexOf("/") + 1)
                println("SVG: $s")

               // Glide.with(fragment) ties the request to that fragment's lifecycle. centerCrop
               // fills the icon view, and the placeholder shows until the image arrives.
               mFragment.let {
                    Glide.with(it)
                        .load(myKickX.pointer_icon)
                        .centerCrop()
                        .placeholder(R.drawable.ic_bullet_01)
                        .into(binding.ivListIcon)
                }
            }

            // The null check guards the isNotEmpty call, and an empty heading is treated the same
            // as a missing one.
            if(myKickX.pointer_heading!=null&&myKickX.pointer_heading.isNotEmpty()){
                binding.tvCoverageTitle.text =myKickX.pointer_heading
            }else{
                binding.tvCoverageTitle.text ="Not Available"
            }

            if(myKickX.pointer_content!=null&&myKickX.pointer_content.isNotEmpty()){
                binding.tvCoverageContent.text =myKickX.pointer_content
            }else{
                binding.tvCoverageContent.text ="Not Available"
            }
        }
    }
}
