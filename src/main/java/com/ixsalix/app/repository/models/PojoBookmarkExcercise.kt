/*
 * Wraps a Data payload, the same type PojoConstruction and PojoDashboard carry, with a message and
 * status.
 */
package com.ixsalix.app.repository.models

data class PojoBookmarkExcercise(
    val data: Data,
    val message: String,
    val statusCode: Int
)
