/*
 * Carries two flags: whether a call succeeded and whether the session expired.
 */
package com.ixsalix.app.repository.models

data class PojoNetworkResponse (
    val isSuccess: Boolean,
    val isSessionExpired: Boolean
)
