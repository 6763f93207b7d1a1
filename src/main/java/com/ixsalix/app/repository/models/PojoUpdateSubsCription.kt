/*
 * Holds SubscriptionData together with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoUpdateSubsCription(
    val `data`: SubscriptionData,
    val message: String,
    val statusCode: Int
)
