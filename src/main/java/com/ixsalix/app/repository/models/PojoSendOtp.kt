package com.ixsalix.app.repository.models

data class PojoSendOtp(
    val data: OtpData,
    val message: String,
    val statusCode: Int
)
