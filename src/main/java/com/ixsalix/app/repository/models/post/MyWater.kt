/*
 * Holds a date with start and end times; end_time comes before start_time, so positional arguments
 * must follow that order.
 */
package com.ixsalix.app.repository.models.post

data class MyWater(
        val date: String = "",
        val end_time: String = "",
        val start_time: String = ""
)
