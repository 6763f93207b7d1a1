/*
 * Immutable holder of a Data1 payload, a message and status code.
 */
package com.ixsalix.app.repository.models

data class UpdateTrimesterResponseModel(
    val data: Data1,
    val message: String,
    val statusCode: Int
)
