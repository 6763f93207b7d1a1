/*
 * Both constructor properties are private, so code outside the class cannot read the country code
 * or phone number.
 */
package com.ixsalix.app.repository.models.post

data class PostSendOtp(
    private val country_code: String,
    private val phone_number: String
)
