/*
 * Holds one optional string that stays null unless a value is passed in.
 */
package com.ixsalix.app.repository.models.post

data class LogsPostUpdate(
    val dfdfg: String? = null
)
