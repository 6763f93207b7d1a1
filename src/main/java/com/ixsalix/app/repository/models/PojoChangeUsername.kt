/*
 * Mutable holder of a boolean result, response info, and a status code stored as String, unlike
 * the integer codes elsewhere.
 */
package com.ixsalix.app.repository.models

data class PojoChangeUsername(
    var data: Boolean,
    var responseInfo: ChangeUsernameResponseInfo,
    var statusCode: String

)
