/*
 * A read-only notification record with title, text, user id, creation time string, and block and
 * delete flags.
 */
package com.ixsalix.app.repository.models

data class ListingNotification(
    val _id: String,
    val createdAt: String,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val text: String,
    val title: String,
    val userId: String
)
