/*
 * Pairs a question with its answer, both required non-null strings.
 */
package com.ixsalix.app.repository.models

data class Faq(
    var your_answer: String,
    var your_question: String)
