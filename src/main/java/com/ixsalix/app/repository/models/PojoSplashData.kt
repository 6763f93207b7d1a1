/*
 * Holds a string payload, a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoSplashData(
    var data: String,
    var message: String,
    var statusCode: Int
)
