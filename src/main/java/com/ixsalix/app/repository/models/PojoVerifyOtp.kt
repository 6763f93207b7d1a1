/*
 * Holds VerifyData with a message and an integer status code, all read-only.
 */
package com.ixsalix.app.repository.models

data class PojoVerifyOtp(
    val `data`: VerifyData,
    val message: String,
    val statusCode: Int
)
