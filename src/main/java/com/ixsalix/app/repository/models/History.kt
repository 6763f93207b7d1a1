/*
 * Holds one history entry made of four strings and makes it Parcelable by hand, so it can go into
 * a Bundle or an Intent. writeToParcel and createFromParcel must use the same field order: _id,
 * date, time, kick.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class History(
    var _id: String = "",
    var date: String = "",
    var time: String = "",
    var kick: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(_id)
            writeString(date)
            writeString(time)
            writeString(kick)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<History> {
        /**
         * Each readString is forced to non-null. This holds because writeToParcel writes only the
         * four non-null String fields.
         */
        override fun createFromParcel(parcel: Parcel): History {
            return History(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
