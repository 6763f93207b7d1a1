/*
 * Groups a category name and id with nullable lists of trimester entries, categories and URLs;
 * isExpand is the only mutable field.
 */
package com.ixsalix.app.repository.models

data class FirstTrimesterNew(
    val categoryname: String="",
    val dataArray: List<TrimesterDataArray>? = ArrayList(),
    val _id: String="",
    var isExpand:Boolean?=false,
    val trimesters: ArrayList<TrimesterCategory>? = ArrayList(),
    val url: List<String>? = ArrayList()
)
