/*
 * Mutable data holder for plan and sub-plan identifiers, the card holder's name and email, and
 * card details.
 */
package com.ixsalix.app.repository.models.post

data class PostCreatePayment(
    var plan_id: String,
    var sub_plan_id: String,
    var name: String,
    var email: String,
    var card_number: String,
    var expiration_date: String,
    var cvv_number: String
)
