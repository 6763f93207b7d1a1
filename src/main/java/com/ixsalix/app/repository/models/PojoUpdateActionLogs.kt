/*
 * A plain class rather than a data class, so instances compare by identity; its status code is a
 * String and its data is a Boolean.
 */
package com.ixsalix.app.repository.models

class PojoUpdateActionLogs(
    var statusCode: String,
    var data: Boolean,
    var responseInfo: ActionResponseInfo
)
