/*
 * Mutable holder of a description, an HTTP code and a message.
 */
package com.ixsalix.app.repository.models

data class VerifyResponseInfo(
    var description: String,
    var httpCode: Int,
    var message: String
)
