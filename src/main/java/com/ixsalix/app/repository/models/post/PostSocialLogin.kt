/*
 * Pairs a fixed client token with a replaceable block of mutable device, app and location strings.
 */
package com.ixsalix.app.repository.models.post

data class PostSocialLogin(
    val clientToken: String,
    var deviceInfo: DeviceInfo
) {
    data class DeviceInfo(
        var appOS: String,
        var appVersion: String,
        var notificationId: String,
        var latitude: String,
        var longitude: String,
        var cityName: String
    )
}
