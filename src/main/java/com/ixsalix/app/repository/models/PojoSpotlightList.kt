/*
 * Wraps a SpotlightData payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoSpotlightList(
    var data: SpotlightData,
    var message: String,
    var statusCode: Int
)
