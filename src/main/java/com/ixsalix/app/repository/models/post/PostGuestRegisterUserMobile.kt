/*
 * Holds mobile credentials and a device id; countryCode defaults to empty and actionMedium to
 * true.
 */
package com.ixsalix.app.repository.models.post

data class PostGuestRegisterUserMobile(
    val countryCode: String = "",
    var mobileNo: String,
    var password: String,
    var actionMedium: Boolean = true,
    var deviceUniqueId: String
)
