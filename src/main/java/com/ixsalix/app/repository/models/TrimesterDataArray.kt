/*
 * Pairs a category name with an optional TrimesterCategory, defaulting to "" and null.
 */
package com.ixsalix.app.repository.models

data class TrimesterDataArray(val categoryname: String = "", val data: TrimesterCategory? = null,)
