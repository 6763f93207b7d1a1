/*
 * Mutable holder for a username-change reply's HTTP code, message and description.
 */
package com.ixsalix.app.repository.models

data class ChangeUsernameResponseInfo(
    var description: String,
    var httpCode: Int,
    var message: String
)
