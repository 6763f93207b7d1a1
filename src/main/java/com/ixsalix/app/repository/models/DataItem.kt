/*
 * Pairs a count with ListingItem entries; both are var, so reassigning either changes equality and
 * hash for that instance.
 */
package com.ixsalix.app.repository.models

data class DataItem(
        var count: Int,
    var listing: List<ListingItem>

)
