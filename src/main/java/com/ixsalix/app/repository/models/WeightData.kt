/*
 * Record tied to userId that holds a MyWeight list plus blocked and deleted flags.
 */
package com.ixsalix.app.repository.models

data class WeightData(
    val __v: Int,
    val _id: String,
    val created_on: String,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val myWeight: List<MyWeight>,
    val userId: String
)
