/*
 * Callback that toggles one report in the owning fragment's selection. It keeps the id set and the
 * data list in step, then passes both to isHideAndShow.
 */
package com.ixsalix.app.views.fragments

import com.ixsalix.app.repository.models.DayWiseCategoryList

internal class ReportSelectionChange constructor(private val filesFragment: FilesAllPagerFragment) :
    Function3<Int, String, DayWiseCategoryList, Unit> {
    override fun invoke(index: Int, selectedBuildItemId: String, selctedItemData: DayWiseCategoryList) {
        if (filesFragment.selectedItemsId.contains(selectedBuildItemId)) {
            filesFragment.selectedItemsId.remove(selectedBuildItemId)
            // Data is removed by equality, so only the first item equal to selctedItemData is
            // removed.
            filesFragment.selectedData.remove(selctedItemData)
            filesFragment.isHideAndShow(
                filesFragment.selectedItemsId,
                filesFragment.selectedData
            )
        } else {
            filesFragment.selectedItemsId.add(selectedBuildItemId)
            filesFragment.selectedData.addAll(listOf(selctedItemData))
            filesFragment.isHideAndShow(
                filesFragment.selectedItemsId,
                filesFragment.selectedData
            )
        }

        // finalSelect refers to the same collection, not a copy. Removing the last id skips this
        // block, so deselecting a lone "a" leaves selectedId as ["a"].
        if (filesFragment.selectedItemsId.size != 0) {
            val finalSelect = filesFragment.selectedItemsId
            filesFragment.selectedId.clear()
            filesFragment.selectedId.addAll(finalSelect)
        }
    }
}
