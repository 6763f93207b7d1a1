/*
 * Mutable holder of a boolean result, VerifyResponseInfo details and a status code kept as a
 * String.
 */
package com.ixsalix.app.repository.models

data class PojoForgot(
    var `data`: Boolean,
    var responseInfo: VerifyResponseInfo,
    var statusCode: String
)
