/*
 * Pairs a profile id with an OTP. Both are private properties and are set only at construction.
 */
package com.ixsalix.app.repository.models.post

data class PostVerify(
    private val profileId: String,
    private val otp: String
)
