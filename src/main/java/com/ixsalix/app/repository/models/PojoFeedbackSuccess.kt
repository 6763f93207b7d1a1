/*
 * Mutable holder of a nested Data record, a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoFeedbackSuccess(
    var `data`: Data,
    var message: String,
    var statusCode: Int
) {
    /**
     * Nested record of ids, creation time, feedback type and a deleted flag; the property names
     * keep their underscores exactly as written.
     */
    data class Data(
        var __v: Int,
        var _id: String,
        var created_on: String,
        var feedbackType: String,
        var isDeleted: Boolean,
        var spotlightID: String,
        var userId: String
    )
}
