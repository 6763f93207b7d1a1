/*
 * Immutable record of a named category, its TrimesterCategory entries and a marked flag.
 */
package com.ixsalix.app.repository.models

data class HospitalBag(
    val categoryname: String,
    val data: List<TrimesterCategory>,
    val isMarked: Boolean
)
