/*
 * Bundles a date, duration, name and start and end times as plain strings.
 */
package com.ixsalix.app.repository.models.post

data class PostUpdatePill(
    val date: String = "",
    val duration: String = "",
    val end_time: String = "",
    val name: String = "",
    val start_time: String = ""
)
