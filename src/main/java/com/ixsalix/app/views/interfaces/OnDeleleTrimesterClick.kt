/*
 * Callback contract with three hooks: a click by string id, a checked-state change by id, and an
 * image upload for a TrimesterCategory.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.TrimesterCategory

interface OnDeleleTrimesterClick {
    fun onClick(id: String)
    fun onCheckTrimester(id: String, isChecked: Boolean)
    fun onUploadImage(mTrimesterCategory: TrimesterCategory)
}
