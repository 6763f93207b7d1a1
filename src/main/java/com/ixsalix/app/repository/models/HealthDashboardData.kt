/*
 * Holds a premium flag and an integer discount, which default to false and 0.
 */
package com.ixsalix.app.repository.models

data class HealthDashboardData(
    val isPremiumUser: Boolean = false,
    val discount: Int = 0
)
