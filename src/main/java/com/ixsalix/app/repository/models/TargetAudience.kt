/*
 * Holds city, country and state strings, each declared var so it can be reassigned after
 * construction.
 */
package com.ixsalix.app.repository.models

data class TargetAudience(
    var target_city: String,
    var target_country: String,
    var target_state: String
)
