/*
 * Mutable holder pairing an integer HTTP code with message and description strings.
 */
package com.ixsalix.app.repository.models

data class ActionResponseInfo(
    var httpCode: Int,
    var message: String,
    var description: String
)
