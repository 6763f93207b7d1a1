/*
 * Holds a date and a week for a request, with week defaulting to empty so only date must be given.
 */
package com.ixsalix.app.repository.models

data class DateRequestModel(
    val week: String = "",
    val date: String
)
