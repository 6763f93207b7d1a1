/*
 * Pairs a message and status code with a nested Data payload that has its own status code, custom
 * message and type.
 */
package com.ixsalix.app.repository.models

data class PojoSpotlightViews(
    var data: Data,
    var message: String,
    var statusCode: Int
) {
    data class Data(
        var customMessage: String,
        var statusCode: Int,
        var type: String
    )
}
