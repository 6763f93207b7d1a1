/*
 * Immutable subscription record with package and product identifiers, creator and creation values,
 * trial eligibility, premium status, and blocked and deleted flags.
 */
package com.ixsalix.app.repository.models

data class InAppSubsData(
    val __v: Int,
    val _id: String,
    val created_on: String,
    val creator_id: String,
    val eligibleForTrial: Boolean,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val isPremiumUser: Boolean,
    val packageName: String,
    val productId: String
)
