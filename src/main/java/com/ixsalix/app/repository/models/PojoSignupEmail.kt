/*
 * Has the same three fields and types as PojoSignupMobile, reusing DataSignupMobile for its data.
 */
package com.ixsalix.app.repository.models

data class PojoSignupEmail(
    var data: DataSignupMobile,
    var responseInfo: VerifyResponseInfo,
    var statusCode: String
)
