/*
 * Bundles category listings and folders with a count, a premium flag and a discount defaulting to
 * zero.
 */
package com.ixsalix.app.repository.models

data class CategoryData(
    val count: Int,
    val isPremiumUser: Boolean,
    val discount: Int = 0,
    val listing: List<CategoryListing>,
    val folders: List<Folder>
)
