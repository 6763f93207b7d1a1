/*
 * Pairs a RazorData payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class RazorPaySuccess(
    val `data`: RazorData,
    val message: String,
    val statusCode: Int
)
