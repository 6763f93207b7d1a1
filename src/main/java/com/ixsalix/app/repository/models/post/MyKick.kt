/*
 * Groups date, time and kick as strings, and each one defaults to empty.
 */
package com.ixsalix.app.repository.models.post

data class MyKick(
        val date: String = "",
        val time: String = "",
        val kick: String = ""
)
