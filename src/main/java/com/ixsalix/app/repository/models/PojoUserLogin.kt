/*
 * Pairs a User value with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoUserLogin(
    val `data`: User,
    val message: String,
    val statusCode: Int
)
