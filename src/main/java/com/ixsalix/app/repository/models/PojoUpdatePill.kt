/*
 * Holds a Data payload, message and integer status code in read-only fields.
 */
package com.ixsalix.app.repository.models

data class PojoUpdatePill(
    val data: Data,
    val message: String,
    val statusCode: Int
)
