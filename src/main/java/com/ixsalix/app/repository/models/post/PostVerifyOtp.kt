/*
 * Holds a country code, a phone number and an OTP as private properties that are fixed at
 * construction.
 */
package com.ixsalix.app.repository.models.post

data class PostVerifyOtp(
    private val countryCode: String,
    private val phone: String,
    private val otp: String
)
