/*
 * Wraps category data together with a message and status code in one response object.
 */
package com.ixsalix.app.repository.models

data class CategoryResponseModel(
    val data: CategoryData,
    val message: String,
    val statusCode: Int
)
