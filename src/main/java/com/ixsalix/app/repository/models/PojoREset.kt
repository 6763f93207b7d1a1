/*
 * Wraps one Dataa payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoREset(
    val `data`: Dataa,
    val message: String,
    val statusCode: Int
)
