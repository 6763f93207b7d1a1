/*
 * Read-only holder of a MealData payload, a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoGetMeals(
    val `data`: MealData,
    val message: String,
    val statusCode: Int
)
