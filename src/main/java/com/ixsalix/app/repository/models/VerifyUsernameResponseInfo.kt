/*
 * Same mutable three-field shape as VerifyResponseInfo: description, httpCode, message.
 */
package com.ixsalix.app.repository.models

data class VerifyUsernameResponseInfo(
    var description: String,
    var httpCode: Int,
    var message: String
)
