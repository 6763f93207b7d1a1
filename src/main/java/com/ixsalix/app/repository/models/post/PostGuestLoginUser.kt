/*
 * Pairs a device unique id with the device info type nested in PostSignInMobile.
 */
package com.ixsalix.app.repository.models.post

data class PostGuestLoginUser(
    var deviceUniqueId: String,
    var deviceInfo: PostSignInMobile.DeviceInfo
)
