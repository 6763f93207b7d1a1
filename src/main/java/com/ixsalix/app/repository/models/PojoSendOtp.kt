/*
 * Carries an OTP-send reply, with statusCode as an Int where the other reply models here use
 * String.
 */
package com.ixsalix.app.repository.models

data class PojoSendOtp(
    val data: ForgotData,
    val message: String,
    val statusCode: Int
)
