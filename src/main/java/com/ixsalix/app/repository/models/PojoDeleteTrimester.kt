/*
 * Read-only holder that pairs a DataDelete payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoDeleteTrimester(
    val data: DataDelete,
    val message: String,
    val statusCode: Int
)
