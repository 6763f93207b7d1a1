/*
 * Immutable value record for a bookmarked exercise, with its text, day number and audio, GIF and
 * video URLs.
 */
package com.ixsalix.app.repository.models

/**
 * Generated equality covers all thirteen properties, including __v.
 */
data class BookmarkExcerciseData(
    val __v: Int,
    val _id: String,
    val audio_url: String,
    val bookmarkedBy: List<String>,
    val content: String,
    val created_on: String,
    val day: Int,
    val description: String,
    val gif_url: String,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val name: String,
    val video_url: String
)
