/*
 * Holds VideoData with a message and an integer status code, compared by value.
 */
package com.ixsalix.app.repository.models

data class PojoVideo(
    val `data`: VideoData,
    val message: String,
    val statusCode: Int
)
