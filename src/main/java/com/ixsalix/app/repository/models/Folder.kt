/*
 * An immutable folder record in which every field is required and none has a default.
 */
package com.ixsalix.app.repository.models

data class Folder(
    val _id: String,
    val created_on: String,
    val deleteBy: List<Any>,
    val isDeleted: Boolean,
    val isInsideFolder: String,
    val libraryType: String,
    val name: String,
    val url: String
)
