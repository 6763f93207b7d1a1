/*
 * Carries a user name and a phone-login flag, and implements Parcelable so both can travel inside
 * an Android Bundle or Intent.
 */
package com.ixsalix.app.repository.models.post

import android.os.Parcel
import android.os.Parcelable

data class PostForgotRequestEmail(
    val userName: String = "",
    var phoneLogin: Boolean = false) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them. The !! throws a
     * NullPointerException if the parcel holds a null string in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        // Stores the flag as an int, 1 for true and 0 for false; the reading constructor maps any
        // nonzero value back to true.
        parcel.writeInt(if (phoneLogin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostForgotRequestEmail> {
        override fun createFromParcel(parcel: Parcel): PostForgotRequestEmail {
            return PostForgotRequestEmail(parcel)
        }

        override fun newArray(size: Int): Array<PostForgotRequestEmail?> {
            return arrayOfNulls(size)
        }
    }

}
