/*
 * Keeps min, max and date all as strings rather than numbers, and each defaults to empty.
 */
package com.ixsalix.app.repository.models.post

data class MyPressure(
        val min: String = "",
        val max: String = "",
        val date: String = ""
)
