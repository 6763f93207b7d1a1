/*
 * Pairs a VersionData payload with a message and status code.
 */
package com.ixsalix.app.repository.models

data class VersionResponseModel(
        val data: VersionData,
        val message: String,
        val statusCode: Int
)
