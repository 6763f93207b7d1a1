/*
 * Wraps LibraryData together with a message and an integer statusCode.
 */
package com.ixsalix.app.repository.models

data class LibraryResponseModel(
    val data: LibraryData,
    val message: String,
    val statusCode: Int
)
