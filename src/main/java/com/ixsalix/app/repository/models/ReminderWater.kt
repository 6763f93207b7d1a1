/*
 * Stores a reminder's id, dates, start and end times and duration strings, all nullable.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class ReminderWater(
    val _id: String? = "",
    val created_on: String? = "",
    val date: String? = "",
    val duration: List<String>? = mutableListOf(),
    val end_time: String? = "",
    val start_time: String? = ""
) : Parcelable
