/*
 * Holds one interest record (id, creation text, description, image type, blocked, deleted and
 * selected flags, and a question) and lets it travel inside an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: three strings, an int, two booleans,
 * a string, then a boolean.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class Interest(
    var _id: String = "",
    var created_on: String = "",
    var description: String = "",
    var image_type: Int = 0,
    var isBlocked: Boolean = false,
    var isDeleted: Boolean = false,
    var question: String = "",
    var isSelected: Boolean = false

): Parcelable{
    companion object CREATOR : Parcelable.Creator<Interest> {
        override fun createFromParcel(parcel: Parcel): Interest {
            // Reads fields back in exactly the order writeToParcel wrote them. Booleans return as
            // true for any nonzero int, so a written 1 gives true and 0 gives false.
            return Interest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Interest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(created_on)
        parcel.writeString(description)
        parcel.writeInt(image_type)
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(question)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
