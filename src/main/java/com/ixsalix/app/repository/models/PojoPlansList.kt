/*
 * Holds a list of PlanData entries with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoPlansList(
    val `data`: List<PlanData>,
    val message: String,
    val statusCode: Int
)
