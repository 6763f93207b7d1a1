/*
 * Holds one water-intake history entry whose fields all have defaults, and makes it Parcelable so
 * it can travel in Android bundles or intents. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in exactly that order. CREATOR wraps that constructor
 * for the framework.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class WaterHistory(
        val __v: Int = 0,
        val _id: String = "",
        val intakeWaterId: String = "",
        val created_on: String = "",
        val updatedAt: String = "",
        val date: String = "",
        val day: Int = 0,
        val isBlocked: Boolean = false,
        val isDeleted: Boolean = false,
        val quantity: Int = 0,
        val userId: String = ""
):Parcelable {
        /**
         * Reads in the same order writeToParcel writes, so changing one order without the other
         * puts values into the wrong fields. Each !! throws if a string read back is null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(__v)
                parcel.writeString(_id)
                parcel.writeString(intakeWaterId)
                parcel.writeString(created_on)
                parcel.writeString(updatedAt)
                parcel.writeString(date)
                parcel.writeInt(day)
                // Booleans are written as 1 or 0, and the constructor reads any nonzero value as
                // true.
                parcel.writeInt(if (isBlocked) 1 else 0)
                parcel.writeInt(if (isDeleted) 1 else 0)
                parcel.writeInt(quantity)
                parcel.writeString(userId)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<WaterHistory> {
                override fun createFromParcel(parcel: Parcel): WaterHistory {
                        return WaterHistory(parcel)
                }

                override fun newArray(size: Int): Array<WaterHistory?> {
                        return arrayOfNulls(size)
                }
        }
}
