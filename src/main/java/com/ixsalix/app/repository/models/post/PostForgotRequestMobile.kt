/*
 * Carries a country code, a phone number and a phone-login flag, and implements Parcelable by
 * writing and reading these three values in a fixed order.
 */
package com.ixsalix.app.repository.models.post

import android.os.Parcel
import android.os.Parcelable

data class PostForgotRequestMobile(
    val countryCode: String = "",
    val phoneNo: String = "",
    var phoneLogin: Boolean =false) : Parcelable {
    /**
     * Reads countryCode, then phoneNo, then the flag. Changing this order without changing
     * writeToParcel would swap the two strings or misread the flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(phoneNo)
        parcel.writeInt(if (phoneLogin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostForgotRequestMobile> {
        override fun createFromParcel(parcel: Parcel): PostForgotRequestMobile {
            return PostForgotRequestMobile(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PostForgotRequestMobile?> {
            return arrayOfNulls(size)
        }
    }

}
