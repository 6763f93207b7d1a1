/*
 * Pairs an integer count with a list of SpotlightListing entries.
 */
package com.ixsalix.app.repository.models

data class SpotlightData(var count: Int, var listing: List<SpotlightListing>)
