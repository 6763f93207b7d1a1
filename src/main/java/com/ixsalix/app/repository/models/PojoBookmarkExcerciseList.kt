/*
 * Wraps a DataExcercise payload, not Data, together with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoBookmarkExcerciseList(
    val data: DataExcercise,
    val message: String,
    val statusCode: Int
)
