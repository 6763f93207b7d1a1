/*
 * Mutable holder of a boolean result, VerifyUsernameResponseInfo details and a status code kept as
 * a String rather than an Int.
 */
package com.ixsalix.app.repository.models

data class PojoExistenceUsername(
    var `data`: Boolean,
    var responseInfo: VerifyUsernameResponseInfo,
    var statusCode: String
)
