/*
 * Immutable wrapper pairing a BlogData payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoBlogs(
    val data: BlogData,
    val message: String,
    val statusCode: Int
)
