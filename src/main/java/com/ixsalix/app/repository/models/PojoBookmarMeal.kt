/*
 * Immutable wrapper pairing a BookmarkData payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoBookmarMeal(
    val data: BookmarkData,
    val message: String,
    val statusCode: Int
)
