/*
 * Pairs a name with an Int icon, which default to "" and 0.
 */
package com.ixsalix.app.repository.models

data class Services(
    var name: String = "",
    var icon: Int = 0
)
