/*
 * Describes a trimester update request; every parameter has a default, so any subset can be passed
 * by name.
 */
package com.ixsalix.app.repository.models

data class UpdateTrimesterRequestModel(
    val category: String? = "",
    val description: String? = "",
    val name: String? = "",
    val quantity: Int = 0,
    val text: String? = "",
    val trimesterId: String? = "",
    val url: String? = ""
)
