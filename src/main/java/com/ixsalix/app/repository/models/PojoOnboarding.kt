/*
 * Holds a mutable Boolean result and message, with a status code kept as a String.
 */
package com.ixsalix.app.repository.models

data class PojoOnboarding(
    var data: Boolean,
    var message: String,
    var statusCode: String
)
