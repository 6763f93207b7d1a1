/*
 * Shows one expandable row for each FirstTrimesterNew entry in firstTrimester. Each row shows its
 * category name and shows or hides its nested list and buttons from the entry's isExpand flag. It
 * fills a nested RecyclerView with a TrimesterTextAdapter built from the entry's dataArray. Every
 * user action is passed to mFragment cast to TrimesterClickListener, so the fragment supplied must
 * implement that interface. Expansion state lives on the model objects, so it persists across
 * rebinds.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowTrimesterCategoryListBinding
import com.ixsalix.app.repository.models.CategoryListing
import com.ixsalix.app.repository.models.FirstTrimesterNew
import com.ixsalix.app.repository.models.TrimesterCategory
import com.ixsalix.app.repository.models.TrimesterDataArray
import com.ixsalix.app.views.interfaces.OnDeleleTrimesterClick
import com.ixsalix.app.views.interfaces.TrimesterClickListener

/**
 * mNewTask is passed unchanged to every nested TrimesterTextAdapter created during binding.
 */
class TrimesterCategoryListAdapter(
    internal var mFragment: Fragment,
    var firstTrimester: MutableList<FirstTrimesterNew>?,
    var mNewTask: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: RowTrimesterCategoryListBinding

    val list: MutableList<TrimesterCategory> = ArrayList()
    private val mDataList = mutableListOf<CategoryListing>()
    var isExpand = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowTrimesterCategoryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The row count is the size of firstTrimester, so the list must be non-null before the
        // RecyclerView first asks for a count.
        return firstTrimester!!.size!!
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView()
    }

    /**
     * Replaces mDataList's contents with blogList's items and redraws every row.
     */
    fun updateList(blogList: MutableList<CategoryListing>) {
        mDataList.clear()
        mDataList.addAll(blogList)
        notifyDataSetChanged()
    }

    inner class ListViewHolder(private val binding: RowTrimesterCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindListView() {

            // Every lookup in this method uses adapterPosition, the holder's current position in
            // the adapter, rather than a position captured when the row was bound.
            binding.tvCategoryName.text =
                firstTrimester!!.get(adapterPosition).categoryname
            // Add sends the name and categoryname of the entry's first dataArray element, so
            // dataArray needs at least one element. The name becomes "" when data or its name is
            // null.
            binding.btnAdd.setOnClickListener {
                (mFragment as TrimesterClickListener).onTrimesterClick(
                    firstTrimester!![adapterPosition].dataArray!![0].data?.name ?: "",
                    firstTrimester!![adapterPosition].dataArray!![0].categoryname
                )
            }



            // When expanded, ivExpandMore, the nested list and both buttons are visible and
            // ivExpandLess is hidden; when collapsed, the reverse holds. isExpand must be
            // non-null.
            if (firstTrimester!!.get(adapterPosition).isExpand!!) {
                binding.ivExpandLess.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                binding.btnAdd.visibility = View.VISIBLE
                binding.btnCheckReport.visibility = View.VISIBLE
                binding.ivExpandMore.visibility = View.VISIBLE
            } else {
                binding.rvList.visibility = View.GONE
                binding.btnAdd.visibility = View.GONE
                binding.ivExpandLess.visibility = View.VISIBLE
                binding.ivExpandMore.visibility = View.GONE
                binding.btnCheckReport.visibility = View.GONE
            }

            binding.root.setOnClickListener {

                // Flips the flag on the model, for example true to false, and then rebinds every
                // row so the visibility branch above reads the new value.
                firstTrimester!!.get(adapterPosition).isExpand =
                    !(firstTrimester!!.get(adapterPosition).isExpand!!)
                notifyDataSetChanged()
            }
            // The entry's url must be non-null when the report button is tapped.
            binding.btnCheckReport.setOnClickListener {
                (mFragment as TrimesterClickListener).onOpenReports(firstTrimester!!.get(adapterPosition).url!!)
            }

            // Drop trimesters already marked as updated; walk backwards so removals don't shift unvisited items
            try {
                for (i in firstTrimester!!.get(adapterPosition).trimesters!!.size - 1 downTo 0) {
                    if (firstTrimester!!.get(adapterPosition).trimesters!!.get(i).isUpdated!!) {
                        firstTrimester!!.get(adapterPosition).trimesters!!.removeAt(i)
                    }
                }
            } catch (e: Exception) {
            }



            // A new nested adapter is created on each bind. Its callbacks pass delete,
            // check-status and upload-image events straight to the fragment with the same
            // arguments.
            val text = TrimesterTextAdapter(
                mFragment,
                firstTrimester!!.get(adapterPosition).dataArray as MutableList<TrimesterDataArray>, mNewTask , object :
                    OnDeleleTrimesterClick {
                    override fun onClick(id: String) {
                        (mFragment as TrimesterClickListener).onDeleteTrimester(id)
                    }

                    override fun onCheckTrimester(id: String, checkStatus: Boolean) {
                        (mFragment as TrimesterClickListener).onTrimestercheck(
                            id,
                            checkStatus
                        )
                    }

                    override fun onUploadImage(mTrimesterCategory: TrimesterCategory) {
                        (mFragment as TrimesterClickListener).onUploadImage( mTrimesterCategory)
                    }

                })


            // Assigning the adapter here replaces whatever adapter the recycled row held before.
            binding.rvList.adapter = text


        }

    }

}
