/*
 * Read-only holder of an ExcerciseData payload, a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoExcercise(
    val `data`: ExcerciseData,
    val message: String,
    val statusCode: Int
)
