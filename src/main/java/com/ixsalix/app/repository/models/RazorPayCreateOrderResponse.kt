/*
 * Pairs an Order payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class RazorPayCreateOrderResponse(
    val `data`: Order,
    val message: String,
    val statusCode: Int
)
