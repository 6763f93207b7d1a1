/*
 * Pairs a nullable category name with one TrimesterCategory value; the name has a default, so
 * callers may omit it.
 */
package com.ixsalix.app.repository.models

data class DataArray(
    val categoryname: String? = "",
    val data: TrimesterCategory

)
