/*
 * Bundles a count, a premium flag, listings and extras; the discount is 0 when it is not given.
 */
package com.ixsalix.app.repository.models

data class MealData(
    val count: Int,
    val isPremiumUser: Boolean,
    val discount: Int=0,
    val listing: List<MealDataListing>,
    val extra: List<Extra1>
)
