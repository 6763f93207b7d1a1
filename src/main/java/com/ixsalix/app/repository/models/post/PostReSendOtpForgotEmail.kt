/*
 * Holds a private user name together with a private phoneLogin flag.
 */
package com.ixsalix.app.repository.models.post

data class PostReSendOtpForgotEmail(
    private val userName: String,
    private val phoneLogin: Boolean
)
