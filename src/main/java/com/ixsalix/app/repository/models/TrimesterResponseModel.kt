/*
 * Pairs a TrimesterListData payload with a message string and an integer status code.
 */
package com.ixsalix.app.repository.models

data class TrimesterResponseModel(
    val data: TrimesterListData,
    val message: String,
    val statusCode: Int
)
