/*
 * Groups a custom message, an integer status code and a type string into one immutable value.
 */
package com.ixsalix.app.repository.models

data class DataDelete(
    val customMessage: String,
    val statusCode: Int,
    val type: String
)
