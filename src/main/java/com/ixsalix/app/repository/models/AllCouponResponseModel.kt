/*
 * Immutable response wrapper holding a CouponDetail payload, a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class AllCouponResponseModel(
    val data: CouponDetail,
    val message: String,
    val statusCode: Int
)
