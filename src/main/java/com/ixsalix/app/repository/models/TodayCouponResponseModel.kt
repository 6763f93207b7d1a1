/*
 * Wraps one CouponData value under the data property.
 */
package com.ixsalix.app.repository.models

data class TodayCouponResponseModel(
    val data: CouponData
)
