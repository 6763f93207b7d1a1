/*
 * Holds an optional message string, null by default.
 */
package com.ixsalix.app.repository.models

data class FileUploadResponse(
    val message: String? = null
)
