/*
 * Shows dated files as rows with a thumbnail, name, coloured label tag and an optional checkbox,
 * and reports taps and selections through three callbacks supplied by the owner. addItems replaces
 * the whole list and redraws it, while doFindTitle stores the period that later binds read. A long
 * press turns on selection for that row; after that, row taps flip the checkbox, whose listener
 * reports the item, instead of opening it through block.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixsalix.app.R
import com.ixsalix.app.databinding.HolderPagerListItemlayoutBinding
import com.ixsalix.app.repository.models.DayWiseCategoryList

/**
 * block gets an item tapped outside selection mode, itemLongPressed gets a long-pressed row's
 * adapter position, and buildSelectedItem gets an item's id (empty string when null) with the item
 * whenever its selection is touched.
 */
class DailyReportsFilesListAdapter(
    val block: (data: DayWiseCategoryList) -> Unit,
    val itemLongPressed: (Int) -> Unit,
    val buildSelectedItem: (id:String, data : DayWiseCategoryList) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: HolderPagerListItemlayoutBinding

    private val dayWiseCategoryList = mutableListOf<DayWiseCategoryList>()
    private val list = arrayListOf<DayWiseCategoryList>()
    /**
     * Compared in bindListView against six fixed period names; while it is null, every row is
     * dimmed and has no click handling.
     */
    private var title: String? = null
    private var isPremium: Boolean = false

    /**
     * References are copied into the adapter's own list, so later adds or removals in the caller's
     * list do not reach the adapter.
     */
    fun addItems(items: MutableList<DayWiseCategoryList>) {
        this.dayWiseCategoryList.clear()
        this.dayWiseCategoryList.addAll(items)
        notifyDataSetChanged()
    }

    fun isPremium(isPremium: Boolean) {
        this.isPremium = isPremium
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = HolderPagerListItemlayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount() = dayWiseCategoryList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ListViewHolder).bindListView(dayWiseCategoryList[position],
            updateItems = {
                dayWiseCategoryList[it].isSelectionEnabled = true
                itemLongPressed(it)
            },
            buildSelectedItem = { it, data ->
                buildSelectedItem(it, data)
            })
    }

    private inner class ListViewHolder(val binding: HolderPagerListItemlayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(
            singleItem: DayWiseCategoryList,
            updateItems: (Int) -> Unit,
            buildSelectedItem: (id: String, data: DayWiseCategoryList) -> Unit
        ) {

                when {
                    // endsWith is case-sensitive: "scan.docx" gets the doc placeholder, but
                    // "scan.PDF" falls through to the jpg placeholder.
                    singleItem.fileName?.endsWith(".pdf") == true -> {
                        Glide.with(itemView.context)
                            .load(singleItem.fileUrl)
                            .centerCrop()
                            .placeholder(R.drawable.ic_pdf_placeholder)
                            .into(binding.imageList)
                    }
                    singleItem.fileName?.endsWith(".doc") == true || singleItem.fileName?.endsWith(
                        ".docx"
                    ) == true -> {
                        Glide.with(itemView.context)
                            .load(singleItem.fileUrl)
                            .centerCrop()
                            .placeholder(R.drawable.ic_doc_placeholder)
                            .into(binding.imageList)
                    }
                    else -> {
                        Glide.with(itemView.context)
                            .load(singleItem.fileUrl)
                            .centerCrop()
                            .placeholder(R.drawable.ic_jpg_placeholder)
                            .into(binding.imageList)
                    }
                }
            binding.textTitle.text = singleItem.fileName
            binding.textType.text = singleItem.label
            // The old listener is removed first; otherwise restoring isChecked on a recycled row
            // would fire buildSelectedItem for a change made by binding, not by the user.
            binding.chkBox.setOnCheckedChangeListener(null)
            if (singleItem.isSelectionEnabled) {
                binding.chkBox.visibility = View.VISIBLE
                binding.chkBox.isChecked = singleItem.isSelected
            } else {
                binding.chkBox.visibility = View.GONE
                binding.chkBox.isChecked = singleItem.isSelected
            }
            // Only files from these periods are interactive; all others are shown dimmed
            if (title == "Last Week"
                || title == "Today"
                || title == "Yesterday"
                || title == "This Week"
                || title == "Last Month"
                || title == "This Month"
            ) {

                binding.root.setOnLongClickListener {
                    updateItems(absoluteAdapterPosition)
                    buildSelectedItem(singleItem.id ?: "", singleItem)
                    return@setOnLongClickListener true
                }

                binding.root.setOnClickListener {
                    // In selection mode a tap only flips the checkbox, and the check listener
                    // below then reports the item.
                    if (singleItem.isSelectionEnabled) {
                        // the box's own listener records the change
                        if (binding.chkBox.isChecked) {
                            binding.chkBox.isChecked = false
                        } else {
                            binding.chkBox.isChecked = true
                        }
                    } else
                        block(singleItem)
                }

                // isSelected is not updated here, so tracking which items are chosen is left to
                // buildSelectedItem.
                binding.chkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    itemView.isClickable = false
                    buildSelectedItem(singleItem.id ?: "", singleItem)
                }
           }
              else {
                    // Rows from any other period get no click listeners from this bind.
                    binding.imageList.alpha = 0.5F
            }
            // Matches the exact label text; any other label, or null, gets dark grey.
            when (singleItem.label) {
                "Prescription" -> {
                    binding.textType.setBackgroundResource(R.drawable.llist_bg_pinkcolor_radius_12)
                }
                "Medical report" -> {
                    binding.textType.setBackgroundResource(R.drawable.llist_bg_orangecolor_radius_12)
                }
                "Receipt" -> {
                    binding.textType.setBackgroundResource(R.drawable.llist_bg_bluecolor_radius_12)
                }
                else -> {
                    binding.textType.setBackgroundResource(R.drawable.llist_bg_dark_grey_radius_12)
                }
            }
        }
    }

    /**
     * Does not redraw, so it must be called before rows are bound to take effect.
     */
    fun doFindTitle(title: String) {
        this.title = title
    }
}
