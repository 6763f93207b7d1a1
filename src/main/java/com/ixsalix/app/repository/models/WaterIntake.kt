/*
 * One water intake record: id, creation and date strings, quantity and day number.
 */
package com.ixsalix.app.repository.models

data class WaterIntake(
    val _id: String,
    val created_on: String,
    val date: String,
    val quantity: Double,
    val day: Int
)
