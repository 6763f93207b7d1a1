/*
 * Holds a reset-password reply: a Boolean result, a String status code and a nested HTTP status
 * block.
 */
package com.ixsalix.app.repository.models

data class PojoResetPassword(
    var data: Boolean,
    var responseInfo: ResponseInfo,
    var statusCode: String
) {
    data class ResponseInfo(
        var description: String,
        var httpCode: Int,
        var message: String
    )
}
