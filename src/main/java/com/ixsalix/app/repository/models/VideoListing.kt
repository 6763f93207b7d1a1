/*
 * Holds one video entry's ids, texts, URLs and flags; only thumbUrl has a default, so it may be
 * omitted.
 */
package com.ixsalix.app.repository.models

data class VideoListing(
        val _id: String,
        val created_on: String,
        val description: String,
        val isBlocked: Boolean,
        val isDeleted: Boolean,
        val name: String,
        val url: String,
        val thumbUrl: String=""
)
