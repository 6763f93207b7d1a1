/*
 * Category with a name, Int icon, nullable subcategory list defaulting to empty, and check flag.
 */
package com.ixsalix.app.repository.models

import java.util.ArrayList

data class Category(
    var name: String = "",
    var icon: Int = 0,
    var mSubcategory: ArrayList<Subcategory>? = arrayListOf(),
    var mIsCheck: Boolean = false
) {
}
