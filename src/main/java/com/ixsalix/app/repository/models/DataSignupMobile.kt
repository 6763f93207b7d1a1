/*
 * Holds a mobile signup's user profile in mutable properties; the fields typed Any accept values
 * of any type without checks.
 */
package com.ixsalix.app.repository.models

data class DataSignupMobile(
    var countryCode: Any,
    var email: Any,
    var firstName: Any,
    var lastName: Any,
    var phoneCode: String,
    var phoneExt: Int,
    var phoneNo: String,
    var profileId: String,
    var profilePhoto: Any,
    var userId: Any,
    var userName: Any
)
