/*
 * Pairs a required list of Pressure with advice text that defaults to empty.
 */
package com.ixsalix.app.repository.models

data class pressures (
    val pressureHistory: List<Pressure>,
    val AdviceText: String = ""
    )
