/*
 * Mutable entry holding a name, an Int icon and a check flag.
 */
package com.ixsalix.app.repository.models

data class Coverages(
    var name: String = "",
    var icon: Int = 0,
    var mIsCheck: Boolean = false
)
