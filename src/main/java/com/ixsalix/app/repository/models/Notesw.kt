/*
 * Pairs an email string with a userId string in one immutable value.
 */
package com.ixsalix.app.repository.models

data class Notesw (

    val email: String,
    val userId: String
)
