/*
 * Immutable holder for a Google account's name, id and email, together with a device type and
 * token.
 */
package com.ixsalix.app.repository.models.post

data class PostGoogleLogin(
    val name: String,
    val google_id: String,
    val email: String,
    val device_type: String,
    val device_token: String
)
