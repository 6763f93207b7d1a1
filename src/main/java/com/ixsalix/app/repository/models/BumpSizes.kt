/*
 * Holds an _id, gained_today, and a size defaulting to 0.0.
 */
package com.ixsalix.app.repository.models

data class BumpSizes(val _id: String, val gained_today: Double, val size: Double = 0.0) {
}
