/*
 * Groups a list of DayWiseCategoryList entries under one title.
 */
package com.ixsalix.app.repository.models

data class ReportCategoryList(
    val title: String,
    val reportList: ArrayList<DayWiseCategoryList>
)
