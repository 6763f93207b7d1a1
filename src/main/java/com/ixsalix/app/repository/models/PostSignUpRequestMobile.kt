/*
 * Sign-up request by country code, mobile number and password, none defaulted.
 */
package com.ixsalix.app.repository.models

data class PostSignUpRequestMobile(
    var countryCode: String,
    var mobileNo: String,
    var password: String
)
