/*
 * Pairs a date string with a numeric size, and both default, so no arguments are needed.
 */
package com.ixsalix.app.repository.models.post

data class MyBump(
        val date: String = "",
        val size: Double = 0.0)
