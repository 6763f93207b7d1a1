/*
 * Immutable record of one size value with its date, creation time and day number.
 */
package com.ixsalix.app.repository.models

data class BumpGroth(
    val _id: String,
    val created_on: String,
    val date: String,
    val size: Double,
    val day: Int
)
