/*
 * Bundles an InAppSubsData payload with a message string and an integer status code.
 */
package com.ixsalix.app.repository.models

data class SubscriptionResponseModel(
    val data: InAppSubsData,
    val message: String,
    val statusCode: Int
)
