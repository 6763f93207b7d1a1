/*
 * Read-only holder of a ForgotData payload, a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoForgotPassword(
    val `data`: ForgotData,
    val message: String,
    val statusCode: Int
)
