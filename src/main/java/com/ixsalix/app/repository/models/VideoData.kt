/*
 * Pairs an integer count with a list of VideoListing items.
 */
package com.ixsalix.app.repository.models

data class VideoData(
        val count: Int,
        val listing: List<VideoListing>
)
