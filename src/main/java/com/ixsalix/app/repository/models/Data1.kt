/*
 * Holds one record's fields as an immutable data class, so equals and hashCode compare all sixteen
 * properties; deleteBy accepts list elements of any type.
 */
package com.ixsalix.app.repository.models

data class Data1(
    val __v: Int,
    val _id: String,
    val category: String,
    val created_on: String,
    val deleteBy: List<Any>,
    val description: String,
    val isActive: Boolean,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val isMarked: Boolean,
    val markedBy: List<String>,
    val name: String,
    val quantity: Int,
    val text: String,
    val url: String,
    val userId: String
)
