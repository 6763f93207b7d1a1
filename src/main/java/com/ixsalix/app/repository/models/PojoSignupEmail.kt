package com.ixsalix.app.repository.models

data class PojoSignupEmail(
    var data: DataSignupEmail,
    var responseInfo: ResponseInfoEmail,
    var statusCode: String
)
