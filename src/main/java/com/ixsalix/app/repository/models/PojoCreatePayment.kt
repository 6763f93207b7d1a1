/*
 * Immutable wrapper pairing a CreatePaymentData payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoCreatePayment(
    val data: CreatePaymentData,
    val message: String,
    val statusCode: Int
)
