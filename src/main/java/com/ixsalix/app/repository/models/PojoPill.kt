/*
 * Holds one Pill payload together with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoPill(
    val `data`: Pill,
    val message: String,
    val statusCode: Int
)
