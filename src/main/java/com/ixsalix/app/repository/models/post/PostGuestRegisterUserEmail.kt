/*
 * Holds an email, a password, an actionMedium flag and a device unique id.
 */
package com.ixsalix.app.repository.models.post

data class PostGuestRegisterUserEmail(
    var email: String,
    var password: String,
    var actionMedium: Boolean,
    var deviceUniqueId: String
)
