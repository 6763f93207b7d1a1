/*
 * Sign-up request by email and password; both are required and mutable.
 */
package com.ixsalix.app.repository.models

data class PostSignUpRequestEmail(
    var email: String,
    var password: String
)
