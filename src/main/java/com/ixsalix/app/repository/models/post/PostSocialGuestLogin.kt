/*
 * Pairs a fixed clientToken (val, so it cannot be reassigned) with a reassignable device id and
 * DeviceInfoGuest details.
 */
package com.ixsalix.app.repository.models.post

data class PostSocialGuestLogin(val clientToken: String, var deviceUniqueId:String, var deviceInfo: DeviceInfoGuest)
{
    /**
     * Same six fields as PostSignInMobile.DeviceInfo, but a separate type.
     */
    data class DeviceInfoGuest(var appOS: String, var appVersion: String,
                          var notificationId: String, var latitude: String, var longitude: String,var cityName:String)
}
