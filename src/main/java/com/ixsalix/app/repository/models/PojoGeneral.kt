/*
 * Holds only a message, which defaults to an empty string when no value is passed.
 */
package com.ixsalix.app.repository.models

data class PojoGeneral(
    val message: String = ""
)
