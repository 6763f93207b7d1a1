/*
 * Immutable record of ids, blocked and deleted flags, kick counts, a day number and date and time
 * strings.
 */
package com.ixsalix.app.repository.models

data class BabyActivenes(
    val _id: String,
    val created_on: String,
    val date: String,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val kick: Int,
    val kick_count: Int,
    val day: Int,
    val time: String,
    val userId: String
)
