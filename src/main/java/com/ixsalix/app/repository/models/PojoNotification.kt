/*
 * Pairs a DataNotification payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoNotification(
    val data: DataNotification,
    val message: String,
    val statusCode: Int
)
