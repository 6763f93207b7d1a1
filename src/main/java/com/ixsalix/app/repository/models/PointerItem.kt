/*
 * Mutable holder of three string fields; a data class, so equality compares all three values.
 */
package com.ixsalix.app.repository.models

data class PointerItem(
    var pointer_content: String,
    var pointer_heading: String,
    var pointer_icon: String

)
