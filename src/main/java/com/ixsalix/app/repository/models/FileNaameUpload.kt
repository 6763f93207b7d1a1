/*
 * Wraps a single string under data, empty by default.
 */
package com.ixsalix.app.repository.models

data class FileNaameUpload(
    val data: String = ""
)
