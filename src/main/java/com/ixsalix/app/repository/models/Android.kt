/*
 * Immutable pair of an integer versionCode and a string versionName.
 */
package com.ixsalix.app.repository.models

data class Android(
    val versionCode: Int,
    val versionName: String
)
