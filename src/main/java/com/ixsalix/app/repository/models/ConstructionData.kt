/*
 * Every field has a default, so no-argument construction works; timeing alone is nullable and
 * mutable.
 */
package com.ixsalix.app.repository.models

data class ConstructionData(
    val __v: Int = 0,
    val _id: String = "",
    val created_on: String = "",
    val date: String = "",
    val isBlocked: Boolean = false,
    val isDeleted: Boolean = false,
    var timeing: String? = "",
    val userId: String = ""
)
