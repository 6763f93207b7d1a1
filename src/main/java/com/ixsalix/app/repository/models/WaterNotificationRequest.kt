/*
 * Wraps a single Boolean, isEnabled, as the whole content of this request.
 */
package com.ixsalix.app.repository.models

data class WaterNotificationRequest(
    val isEnabled:Boolean
)
