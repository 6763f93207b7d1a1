/*
 * Holds the list of BlogListing entries under listing.
 */
package com.ixsalix.app.repository.models

data class BlogData(
    val listing: List<BlogListing>
)
