/*
 * Holds a mobile sign-up reply; as a data class, equality and copy cover all three fields.
 */
package com.ixsalix.app.repository.models

data class PojoSignupMobile(
    var data: DataSignupMobile,
    var responseInfo: VerifyResponseInfo,
    var statusCode: String
)
