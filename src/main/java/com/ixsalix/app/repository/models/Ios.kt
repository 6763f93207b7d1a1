/*
 * Pairs a buildVersion string with a version string, both required.
 */
package com.ixsalix.app.repository.models

data class Ios(
    val buildVersion: String,
    val version: String
)
