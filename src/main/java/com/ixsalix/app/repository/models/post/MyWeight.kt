/*
 * Pairs a date string with a numeric weight, which default to empty and zero.
 */
package com.ixsalix.app.repository.models.post

data class MyWeight(
        val date: String = "",
        val weight: Double = 0.0
)
