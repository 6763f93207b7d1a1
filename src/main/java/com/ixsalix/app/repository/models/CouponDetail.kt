/*
 * Groups a count with three coupon lists: listing, reedemedListing and combinedListing.
 */
package com.ixsalix.app.repository.models

data class CouponDetail(
    val count: Int,
    val listing: List<Coupon>,
    val reedemedListing:List<Coupon>,
    val combinedListing: List<Coupon>,

    )
