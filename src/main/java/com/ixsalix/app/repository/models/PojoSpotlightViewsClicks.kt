/*
 * Wraps a DataViewsClicks payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoSpotlightViewsClicks(
    var data: DataViewsClicks,
    var message: String,
    var statusCode: Int
)
