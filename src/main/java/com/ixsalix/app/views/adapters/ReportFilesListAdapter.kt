/*
 * Shows one row per report period (a ReportCategoryList), each holding its title and a nested
 * DailyReportsFilesListAdapter built from that period's reportList. The owner fills rows through
 * doReportFiles and sets premium status through isPremiumUser. That flag is read only while a row
 * binds, so it should be set before the data arrives or the list should be rebound. Clicks in the
 * nested lists come back out through the constructor callbacks, tagged with the outer row's
 * position, and each one also updates selecetdEnabled.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.HolderPagerLayoutBinding
import com.ixsalix.app.repository.models.DayWiseCategoryList
import com.ixsalix.app.repository.models.ReportCategoryList

class ReportFilesListAdapter(
    val onNextBlock: (DayWiseCategoryList) -> Unit,
    val block: (Int, Int) -> Unit,
    val selectBuildItem: (Int, String, DayWiseCategoryList) -> Unit,
    val premiumBlock: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every inflation, so it refers only to the most recently created row; each
     * holder binds through its own binding.
     */
    private lateinit var binding: HolderPagerLayoutBinding
    var mDataList: MutableList<ReportCategoryList> = mutableListOf()
    var selecetdEnabled = false
    var isFlag = false
    private var isPremium : Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = HolderPagerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    /**
     * Replaces all rows and redraws the whole list; the items are copied into mDataList, so later
     * changes to the passed list are not seen.
     */
    fun doReportFiles(list: ArrayList<ReportCategoryList>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList[position])
    }

    inner class ListViewHolder(private val binding: HolderPagerLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows whose title is one of the six listed periods are free and hide the premium overlay.
         * Any other title dims the title and view to half opacity and shows an overlay whose click
         * calls premiumBlock.
         */
        fun bindListView(
            reportCategoryData: ReportCategoryList
        ) {
            /*Premium Hide Show Things*/
            if (reportCategoryData.title == "Last Week" || reportCategoryData.title == "Today" || reportCategoryData.title == "Yesterday" ||
                reportCategoryData.title == "This Week" || reportCategoryData.title == "Last Month" || reportCategoryData.title == "This Month"
            ) {
                //Free Version
                 binding.premiumCLLayout.visibility = View.GONE
            } else {

                //Premium Version
                binding.textDay.alpha = 0.5f
                binding.viewText.alpha = 0.5f
                binding.premiumCLLayout.visibility = View.VISIBLE
                 binding.premiumCLLayout.setOnClickListener { premiumBlock() }
            }

            binding.textDay.text = reportCategoryData.title

            // The nested adapter is built only when reportList is non-null. Its first callback
            // clears selecetdEnabled and forwards its item. The other two set selecetdEnabled and
            // prefix the outer row's absoluteAdapterPosition, which is read when the click
            // happens.
            val mAdapter = reportCategoryData.reportList?.let { DailyReportsFilesListAdapter({
                selecetdEnabled = false
                onNextBlock(it)
            }, {
                selecetdEnabled = true
                block(absoluteAdapterPosition, it)
            },{ buildselectedId, selectedItemData  ->
                selecetdEnabled = true
                selectBuildItem(absoluteAdapterPosition, buildselectedId, selectedItemData)
            }) }

            // The !! cannot fail here, because mAdapter exists only when reportList was non-null.
            // With a null reportList every step is skipped and the row's list gets a null adapter.
            mAdapter?.addItems(reportCategoryData.reportList!!)

            mAdapter?.doFindTitle(reportCategoryData.title ?: "")

            // Each nested adapter receives the current isPremium flag when its row binds, so a
            // call to isPremiumUser reaches only rows bound afterwards.
            mAdapter?.isPremium(isPremium)
            binding.todayListView.adapter = mAdapter

        }
    }
    fun isPremiumUser(isPremiumUser : Boolean) {
        isPremium = isPremiumUser
    }

    interface ItemListener {
        fun onItemClick(position: Int)
    }
}
