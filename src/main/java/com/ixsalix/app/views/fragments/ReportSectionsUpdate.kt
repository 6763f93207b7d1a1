/*
 * Callback that recomputes the owning fragment's report sections after a tap, so the adapter and
 * sectionArray stay in step.
 */
package com.ixsalix.app.views.fragments

import com.ixsalix.app.repository.models.DayWiseCategoryList
import com.ixsalix.app.repository.models.ReportCategoryList

internal class ReportSectionsUpdate constructor(
    private val filesFragment: FilesAllPagerFragment
) : Function2<Int, Int, Unit> {
    // Rebuilds all sections, marking only the tapped child as selected
    override fun invoke(indexPosition: Int, indexChild: Int) {
        // Each child is copied with isSelectionEnabled set to true. For arguments (1, 0), only the
        // first report of the second section ends up selected.
        val listOfList: ArrayList<ReportCategoryList> =
            filesFragment.sectionArray.mapIndexed { index, reportCategoryList ->
                ReportCategoryList(
                    reportCategoryList.title,
                    reportCategoryList.reportList.mapIndexed { indexChild_, dayWiseCategoryList ->
                        dayWiseCategoryList.copy(
                            isSelectionEnabled = true,
                            isSelected = index == indexPosition && indexChild_ == indexChild
                        )
                    } as ArrayList<DayWiseCategoryList>
                )
            } as ArrayList<ReportCategoryList>


        // listOfList is a new list, so clearing sectionArray next does not empty what the adapter
        // received; sectionArray is then refilled in place.
        filesFragment.reportFilesListAdapter.doReportFiles(listOfList)
        filesFragment.sectionArray.clear()
        filesFragment.sectionArray.addAll(listOfList)
    }
}
