/*
 * Immutable pair of a count and ListingNotification entries; the count is stored separately and
 * need not match the list size.
 */
package com.ixsalix.app.repository.models

data class DataNotification(
    val count: Int,
    val listing: List<ListingNotification>
)
