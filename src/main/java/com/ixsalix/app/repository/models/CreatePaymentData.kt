/*
 * Holds a created payment's ids, created_on string and isBlocked and isDeleted flags.
 */
package com.ixsalix.app.repository.models

data class CreatePaymentData(
    val __v: Int,
    val _id: String,
    val created_on: String,
    val creator_id: String,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val plan_id: String,
    val sub_plan_id: String
)
