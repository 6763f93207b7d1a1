/*
 * Holds WeightData with a message and an integer status code in a read-only data class.
 */
package com.ixsalix.app.repository.models

data class PojoWeight(
    val `data`: WeightData,
    val message: String,
    val statusCode: Int
)
