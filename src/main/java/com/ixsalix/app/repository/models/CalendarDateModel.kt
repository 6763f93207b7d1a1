/*
 * Wraps a Date with a selection flag and renders its weekday abbreviation and day of month.
 */
package com.ixsalix.app.repository.models

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implementation of model class representing one DateModel in a Calendar
 */
data class CalendarDateModel constructor(
        var data: Date,
        var isSelected: Boolean = false
) {
    /**
     * "EE" yields a short weekday name in the default locale, e.g. "Mon".
     */
    fun getCalendarDay(): String {
        val formatter = SimpleDateFormat("EE", Locale.getDefault())
        return formatter.format(data)
    }

    /**
     * Returns the day of month without padding, e.g. "5", not "05".
     */
    fun getCalendarDate(): String {
        val calendar = Calendar.getInstance()
        calendar.time = data
        return calendar[Calendar.DAY_OF_MONTH].toString()
    }
}
