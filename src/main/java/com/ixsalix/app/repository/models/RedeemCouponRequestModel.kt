/*
 * Carries one couponId string; equality, hashing and copy come from the data class.
 */
package com.ixsalix.app.repository.models

data class RedeemCouponRequestModel(
    val couponId: String
)
