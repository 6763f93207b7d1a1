/*
 * Pairs two note strings, notes_key_1 and notes_key_2, in one immutable value.
 */
package com.ixsalix.app.repository.models

data class Notes (
    val notes_key_1: String,
    val notes_key_2: String
)
