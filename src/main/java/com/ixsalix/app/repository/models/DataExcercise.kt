/*
 * Pairs a count with a list of Listing entries; nothing here ties the count to the list's size.
 */
package com.ixsalix.app.repository.models

data class DataExcercise(
    val count: Int,
    val listing: List<Listing>
)
