/*
 * Holds private country code, phone number and phoneLogin flag values.
 */
package com.ixsalix.app.repository.models.post

data class PostReSendOtpForgotMobile(
    private val countryCode: String,
    private val phoneNo: String,
    private val phoneLogin: Boolean
)
