/*
 * Mutable data holder that keeps notification id, app version, OS, coordinates and city name, all
 * as strings.
 */
package com.ixsalix.app.repository.models.post

data class PostRefreshToken(
    var notificationId: String,
    var appVersion: String,
    var appOS: String,
    var latitude: String,
    var longitude: String,
    var cityName: String
)
