/*
 * Holds a sign-in reply with token data, a nested HTTP status block and a String status code.
 */
package com.ixsalix.app.repository.models

data class PojoSignIn(
    var data: Data,
    var responseInfo: ResponseInfo,
    var statusCode: String
) {
    /**
     * Pairs the access token with its token type, plus a Boolean account flag.
     */
    data class Data(
        var accessToken: String,
        var accountFlag: Boolean,
        var tokenType: String
    )

    data class ResponseInfo(
        var description: String,
        var httpCode: Int,
        var message: String
    )
}
