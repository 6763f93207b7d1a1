/*
 * Holds a response's description, HTTP status code and message, all mutable.
 */
package com.ixsalix.app.repository.models

data class ForgotResponseInfo(

    var description: String,
    var httpCode: Int,
    var message: String

)
