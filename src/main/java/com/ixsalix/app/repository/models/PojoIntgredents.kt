/*
 * Holds a mutable name and selection flag; the defaults allow construction with no arguments.
 */
package com.ixsalix.app.repository.models

data class PojoIntgredents(
    var name: String = "",
    var isSelected :Boolean =false
)
