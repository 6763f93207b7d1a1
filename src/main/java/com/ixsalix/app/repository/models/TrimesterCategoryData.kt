/*
 * Immutable record of an id, name and text, each with an empty-string default.
 */
package com.ixsalix.app.repository.models

data class TrimesterCategoryData(
    val _id: String = "",
    val name: String = "",
    val text: String = ""
)
