/*
 * Holds a mutable list of DataGuide items with a message and an integer status.
 */
package com.ixsalix.app.repository.models

data class PojoGuideList(
    var data: List<DataGuide>,
    var message: String,
    var statusCode: Int
)
