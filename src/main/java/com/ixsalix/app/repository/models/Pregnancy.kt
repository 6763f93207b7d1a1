/*
 * Holds one entry's id, timestamps, text, image type and three flags, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel writes the fields in a
 * fixed order. The nested Creator reads them back in that same order. CREATOR exposes that Creator
 * to the framework.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class Pregnancy(
        val _id: String = "",
        val created_on: String = "",
        val description: String = "",
        val image_type: Int = 0,
        val isBlocked: Boolean = false,
        val isDeleted: Boolean = false,
        val question: String = "",
        var isSelected: Boolean = false) : Parcelable {

    /**
     * Booleans go out as ints, 1 for true and 0 for false, because Creator reads each one back
     * with readInt() != 0. Any field added here must be added at the same position in
     * createFromParcel.
     */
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

    class Creator : Parcelable.Creator<Pregnancy> {
        override fun createFromParcel(parcel: Parcel): Pregnancy {
            // Reads are positional: the constructor arguments must follow the exact order
            // writeToParcel used. For example, swapping the two flags there would silently swap
            // isBlocked and isDeleted.
            return Pregnancy(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Pregnancy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pregnancy> = Creator()
    }

}
