/*
 * Holds an UpdateQuestionsData payload, message and integer status code in read-only fields.
 */
package com.ixsalix.app.repository.models

data class PojoUpdateQuestions(
    val data: UpdateQuestionsData,
    val message: String,
    val statusCode: Int
)
