/*
 * Groups a count with the list of library listings it accompanies.
 */
package com.ixsalix.app.repository.models

data class LibraryData(
    val count: Int,
    val listing: List<LibraryListing>
)
