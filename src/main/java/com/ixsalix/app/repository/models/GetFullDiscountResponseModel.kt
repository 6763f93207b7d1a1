/*
 * Wraps one FullDiscountPaid record with a message and status code.
 */
package com.ixsalix.app.repository.models

data class GetFullDiscountResponseModel (
    val data: FullDiscountPaid,
    val message: String,
    val statusCode: Int
)
