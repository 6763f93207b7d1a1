/*
 * An immutable response that carries a status code, a type and a custom message.
 */
package com.ixsalix.app.repository.models

data class ForgotData(
    val customMessage: String,
    val statusCode: Int,
    val type: String
)
