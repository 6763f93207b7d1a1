/*
 * Pairs referral data with a message and status code; data defaults to a ReferralData built with
 * no arguments.
 */
package com.ixsalix.app.repository.models

data class GetReferralResponseModel (
    val data: ReferralData = ReferralData(),
    val message: String,
    val statusCode: Int

)
