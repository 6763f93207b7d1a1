/*
 * Holds one pointer's content, heading and icon as mutable strings.
 */
package com.ixsalix.app.repository.models

data class Pointer(
    var pointer_content: String,
    var pointer_heading: String,
    var pointer_icon: String,
)
