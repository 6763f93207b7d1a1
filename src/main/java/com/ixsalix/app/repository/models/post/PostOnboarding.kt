/*
 * Holds two date strings that can pass through an Android Parcel: writeToParcel writes opted_date
 * and then due_date, and the companion CREATOR reads them back in that same order.
 */
package com.ixsalix.app.repository.models.post

import android.os.Parcel
import android.os.Parcelable

data class PostOnboarding(
    val opted_date: String = "",
    val due_date: String = ""
):Parcelable {
    companion object CREATOR : Parcelable.Creator<PostOnboarding> {

        override fun createFromParcel(parcel: Parcel): PostOnboarding {
            return PostOnboarding(parcel)
        }

        override fun newArray(size: Int): Array<PostOnboarding?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the fields in the order they were written, so swapping either side would swap the
         * dates; a null string read here throws at the !! assertion.
         */
        private fun PostOnboarding(parcel: Parcel): PostOnboarding {
            return PostOnboarding(
                parcel.readString()!!, parcel.readString()!!
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel  , flags: Int) {
        parcel.writeString(opted_date)
        parcel.writeString(due_date)
    }
}
