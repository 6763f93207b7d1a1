/*
 * One dated weight entry with its id and the weight gained today.
 */
package com.ixsalix.app.repository.models

data class Weights(
    val _id: String,
    val date: String,
    val gained_today: Double,
    val weight: Double
)
