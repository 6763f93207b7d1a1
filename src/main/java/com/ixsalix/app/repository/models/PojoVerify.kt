/*
 * Unlike its sibling models, statusCode here is a String and every field is a mutable var.
 */
package com.ixsalix.app.repository.models

data class PojoVerify(
    var data: Boolean,
    var responseInfo: VerifyResponseInfo,
    var statusCode: String
)
