/*
 * Groups a status code, error text and message as three strings.
 */
package com.ixsalix.app.repository.models

data class Error(
    val statusCode: String,
    val error: String,
    val message: String
)
