/*
 * Wraps one DataItem payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoSpotlight(
    var data: DataItem,
    var message: String,
    var statusCode: Int
)
