/*
 * Immutable per-week record giving length and weight, each in the two units named by its fields.
 */
package com.ixsalix.app.repository.models

data class BabyWeightLength(
    val _id: String,
    val length_cm: Double,
    val length_inches: Double,
    val week: Int,
    val weight_gram: Double,
    val weight_ounces: Double
)
