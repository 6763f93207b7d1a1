/*
 * Holds a DataSubscription payload, message and status code in read-only fields.
 */
package com.ixsalix.app.repository.models

data class PojoSubscription(
    val data: DataSubscription,
    val message: String,
    val statusCode: Int
)
