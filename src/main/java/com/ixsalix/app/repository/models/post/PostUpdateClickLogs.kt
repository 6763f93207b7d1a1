/*
 * Every field defaults to null, so callers may set any subset.
 */
package com.ixsalix.app.repository.models.post

data class PostUpdateClickLogs(
    val request: LogsPostUpdate? = null,
    val ctaName: String? = null,
    val pageName: String? = null,
    val app: String? = null
)
