/*
 * Pairs a Questionsdata payload with a message and an integer status code.
 */
package com.ixsalix.app.repository.models

data class PojoGetQuestions(
    val data: Questionsdata,
    val message: String,
    val statusCode: Int
)
