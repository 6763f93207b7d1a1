/*
 * Holds one trimester content record with its status flags and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class FirstTrimester(
    var __v: Int = 0,
    var _id: String="",
    var created_on: String="",
    var isActive: Boolean = false,
    var isBlocked: Boolean = false,
    var isDeleted: Boolean = false,
    var name: String = "",
    var url: String? = "",
    var text:String="",
    var isMarked: Boolean = false,
    var description: String="",
    var userId:String=""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(__v)
            writeString(_id)
            writeString(created_on)
            // Each Boolean is written as the int 1 or 0 and read back as true for any nonzero
            // value.
            writeInt(if (isActive) 1 else 0)
            writeInt(if (isBlocked) 1 else 0)
            writeInt(if (isDeleted) 1 else 0)
            writeString(name)
            // url is the only nullable field, so createFromParcel reads it without the non-null
            // assertion that the other string reads use.
            writeString(url)
            writeString(text)
            writeInt(if (isMarked) 1 else 0)
            writeString(description)
            writeString(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstTrimester> {
        override fun createFromParcel(parcel: Parcel): FirstTrimester {
            // The argument order must match the write order exactly, because a mismatch shifts
            // every later value into the wrong field.
            return FirstTrimester(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FirstTrimester?> {
            return arrayOfNulls(size)
        }
    }
}
