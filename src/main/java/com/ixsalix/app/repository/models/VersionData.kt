/*
 * Immutable pair of an Android value and an Ios value.
 */
package com.ixsalix.app.repository.models

data class VersionData(
    val android: Android,
    val ios: Ios
)
