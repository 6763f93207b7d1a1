/*
 * Holds referral and commission details as one immutable record with a message string.
 */
package com.ixsalix.app.repository.models

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and omitted
 * values become 0, empty strings or false.
 */
data class ReferralData(
    val __v: Int=0,
    val _id: String="",
    val affilateType: String="",
    val commision_due: Int=0,
    val commision_per_user: Int=0,
    val commision_type: String="",
    val created_on: String="",
    val designation: String="",
    val discount_per_user: Int=0,
    val isActive: Boolean=false,
    val isBlocked: Boolean=false,
    val isDeleted: Boolean=false,
    val lastPaid: Int=0,
    val name: String="",
    val referral: String="",
    val message: String=""
)
