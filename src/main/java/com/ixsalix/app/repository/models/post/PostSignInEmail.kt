/*
 * Mutable data holder that pairs a user name and password with a phone-login flag and nested
 * device details.
 */
package com.ixsalix.app.repository.models.post

data class PostSignInEmail(
    var deviceInfo: DeviceInfo,
    var password: String,
    var phoneLogin: Boolean,
    var userName: String
) {
    /**
     * Holds the same six string fields as PostRefreshToken in a different order, so positional
     * destructuring of the two classes does not line up.
     */
    data class DeviceInfo(
        var appOS: String,
        var appVersion: String,
        var notificationId: String,
        var latitude: String,
        var longitude: String,
        var cityName: String
    )
}
