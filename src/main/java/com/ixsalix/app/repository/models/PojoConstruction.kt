/*
 * Immutable wrapper of a Data payload, message and integer status code, shaped exactly like
 * PojoDashboard.
 */
package com.ixsalix.app.repository.models

data class PojoConstruction(
    val data: Data,
    val message: String,
    val statusCode: Int
)
