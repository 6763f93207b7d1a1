/*
 * Immutable record of one listing's text, media URLs, day number and status flags, with generated
 * equality and copy.
 */
package com.ixsalix.app.repository.models

/**
 * Every field has a default, so no arguments are required; only thumbUrl may be null.
 */
data class Listing(
    val _id: String = "",
    val audio_url: String = "",
    val content: String = "",
    val created_on: String = "",
    val day: Int = 0,
    val description: String = "",
    val gif_url: String = "",
    val thumbUrl: String? = "",
    val isBlocked: Boolean = false,
    val isBookmarked: Boolean = false,
    val isDeleted: Boolean = false,
    val name: String = "",
    val video_url: String = "",
    val forPremium: Boolean = false
)
