/*
 * Holds sign-in values: country code, phone number, password, phoneLogin flag and nested device
 * details.
 */
package com.ixsalix.app.repository.models.post

data class PostSignInMobile(var deviceInfo: DeviceInfo,var countryCode:String,var password:String,var phoneLogin:Boolean,var phoneNo:String)
{
    /**
     * Coordinates are stored as strings, not numbers.
     */
    data class DeviceInfo(var appOS: String, var appVersion: String,
                          var notificationId: String, var latitude: String, var longitude: String,var cityName:String)
}
