/*
 * Immutable wrapper of a Data payload, message and integer status code; being data classes, equal
 * fields mean equal objects.
 */
package com.ixsalix.app.repository.models

data class PojoDashboard(
    val data: Data,
    val message: String,
    val statusCode: Int
)
