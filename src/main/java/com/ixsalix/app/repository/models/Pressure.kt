/*
 * Carries a pair of long readings, max and min, along with an id, advice text and two date
 * strings, and makes them Parcelable. writeToParcel and the nested Creator mirror each other field
 * by field.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class Pressure(
        val _id: String = "",
        val adviceText: String = "",
        val created_on: String = "",
        val date: String = "",
        val max: Long = 0,
        val min: Long = 0
) : Parcelable {

    /**
     * Order is four strings, then max, then min, and createFromParcel must read them in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(adviceText)
        parcel.writeString(created_on)
        parcel.writeString(date)
        parcel.writeLong(max)
        parcel.writeLong(min)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Pressure> {
        /**
         * If max and min were read in the opposite order, a record written as 120/80 would come
         * back as 80/120.
         */
        override fun createFromParcel(parcel: Parcel): Pressure {
            return Pressure(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<Pressure?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field that the framework resolves by name to rebuild Pressure instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Pressure> = Creator()
    }
}
