/*
 * Callback contract with seven hooks over string ids, a list of ids and TrimesterCategory objects;
 * onUpDateQuantity also passes an integer count and onTrimestercheck a checked flag.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.TrimesterCategory

interface TrimesterClickListener {
    fun onTrimesterClick(name: String, category: String)
    fun onDeleteTrimester(id: String)
    fun onOpenReports(id: List<String>)
    fun onDeleteFile(id: String)
    fun onTrimestercheck(id: String, isChecked: Boolean)
    fun onUploadImage(mTrimesterCategory: TrimesterCategory)
    fun onUpDateQuantity(mTrimesterCategory: TrimesterCategory, mCount: Int)
}
