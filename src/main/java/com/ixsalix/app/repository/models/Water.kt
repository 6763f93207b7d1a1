/*
 * Groups a water record's history, intake items and reminder; date, times and reminder are
 * nullable and may be omitted.
 */
package com.ixsalix.app.repository.models

data class Water(
        val _id: String,
        val created_on: String,
        val date: String? = "",
        val duration: String,
        val end_time: String? = "",
        val history: List<WaterHistory>,
        val intakeWater: List<IntakeWater>,
        val reminderWater: ReminderWater? = ReminderWater(),
        val start_time: String? = ""
)
