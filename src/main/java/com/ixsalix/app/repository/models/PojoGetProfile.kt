/*
 * Pairs a ProfileData payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoGetProfile(
    val data: ProfileData,
    val message: String,
    val statusCode: Int
)
