/*
 * Holds one file record with its label, notes, dates and UI selection flags, and makes it
 * Parcelable so Android can pass it between components. The private Parcel constructor must read
 * fields in the same order that writeToParcel writes them.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DayWiseCategoryList(
    var id: String? = null,
    var userId: String? = null,
    var fileName: String? = null,
    var label: String? = null,
    var uploadDate: String? = null,
    var notes: String? = null,
    var fileUrl: String? = null,
    var fileSize: String? = null,
    var fileType: String? = null,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var v: Int? = null,
    var labelColour: String? = null,
    var isSelectionEnabled: Boolean = false,
    var isSelected: Boolean = false,
    var isChecked: Boolean = false
) : Parcelable {
    /**
     * Reordering either side shifts every later value. For v, a leading 0 gives null; otherwise
     * the next int is the value, so 1 then 5 gives 5.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(fileName)
        parcel.writeString(label)
        parcel.writeString(uploadDate)
        parcel.writeString(notes)
        parcel.writeString(fileUrl)
        parcel.writeString(fileSize)
        parcel.writeString(fileType)
        // Dates go through Serializable, so a null date reads back as null.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        // A presence flag precedes the value; null is written as the flag alone
        val v = this.v
        if (v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(v)
        }
        parcel.writeString(labelColour)
        // Booleans are stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isSelectionEnabled) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DayWiseCategoryList> {
        override fun createFromParcel(parcel: Parcel): DayWiseCategoryList {
            return DayWiseCategoryList(parcel)
        }

        override fun newArray(size: Int): Array<DayWiseCategoryList?> {
            return arrayOfNulls(size)
        }
    }
}
