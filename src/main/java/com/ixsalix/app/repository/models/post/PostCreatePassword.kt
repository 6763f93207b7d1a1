/*
 * Mutable data holder that pairs a password and its confirmation with user-name, phone,
 * country-code and one-time-code fields.
 */
package com.ixsalix.app.repository.models.post

data class PostCreatePassword(
    var userName: String,
    var phoneLogin: Boolean,
    var password: String,
    var confirmPassword: String,

    var countryCode: String,
    var phoneNo: String,
    var otp: String
)
