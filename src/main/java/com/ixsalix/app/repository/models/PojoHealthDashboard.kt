/*
 * Pairs a HealthDashboardData payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoHealthDashboard(
    val data: HealthDashboardData,
    val message: String,
    val statusCode: Int
)
