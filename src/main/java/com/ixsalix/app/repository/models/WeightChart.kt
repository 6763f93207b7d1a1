/*
 * One weight reading with its id, creation and date strings, and day number.
 */
package com.ixsalix.app.repository.models

data class WeightChart(
    val _id: String,
    val created_on: String,
    val date: String,
    val weight: Double,
    val day: Int
)
