/*
 * Carries one weight entry: an id, a date string and an integer weight.
 */
package com.ixsalix.app.repository.models

data class MyWeight(
    val _id: String,
    val date: String,
    val weight:Int
)
