/*
 * Lets a Special record cross process boundaries by writing its eight fields to a Parcel in a
 * fixed order and rebuilding it through CREATOR, which Android looks up by that name.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

// Parcelable allows us to pass/ return {Special} object to/ from one activity to another ...
data class Special(
        var _id: String = "", var created_on: String = "", var description: String = "", var image_type: Int = 0,
        var isBlocked: Boolean = false, var isDeleted: Boolean = false, var question: String = "", var isSelected: Boolean = false)
    : Parcelable
{
    override fun describeContents(): Int
    {
        return (0)
    }

    // The order of fields here must match the reads in createFromParcel exactly, and each boolean
    // is written as the int 1 or 0.
    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeString(_id)
        out.writeString(created_on)
        out.writeString(description)
        out.writeInt(image_type)
        out.writeInt(if (isBlocked) 1 else 0)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeString(question)
        out.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<Special>
    {
        /**
         * Reads the fields back in the same order they were written, so any nonzero int becomes
         * true, and a null string throws at its !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): Special
        {
            return (Special(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0))
        }

        override fun newArray(size: Int): Array<Special?>
        {
            return (arrayOfNulls(size))
        }
    }

    companion object
    {
        // JvmField exposes CREATOR as a static field, which is the form Parcelable unmarshalling
        // requires.
        @JvmField
        val CREATOR: Parcelable.Creator<Special> = Creator()
    }
}
