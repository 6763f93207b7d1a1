/*
 * Immutable water-intake entry with an integer quantity, a user identifier, and blocked and
 * deleted flags; only date is nullable.
 */
package com.ixsalix.app.repository.models

data class IntakeWater(
    val _id: String,
    val created_on: String,
    val date: String? = "",
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val quantity: Int,
    val userId: String
)
