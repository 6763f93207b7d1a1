/*
 * Models an exercise record as a mutable data class with defaulted fields, and flattens it to and
 * from an Android Parcel so it can be passed between components. Fields are written in declaration
 * order, with booleans as 1 or 0 ints, and reading relies on that same order.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class Exercise(
    var _id: String = "",
    var audio_url: String = "",
    var content: String = "",
    var created_on: String = "",
    var day: Int = 0,
    var description: String = "",
    var gif_url: String = "",
    var thumbUrl: String="",
    var isBlocked: Boolean = false,
    var isBookmarked: Boolean = false,
    var isBookmarkedNew: Boolean = false,
    var isDeleted: Boolean = false,
    var name: String = "",
    var video_url: String = "",
    var forPremium: Boolean = false,
    var inWeek: Boolean = false,
    var Week: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Exercise> {
        override fun createFromParcel(source: Parcel): Exercise {
            // Values are read by position into the constructor, so this sequence must match
            // writeToParcel exactly, or every later field shifts. The !! throws if a string slot
            // holds null.
            return Exercise(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt()

            )
        }

        override fun newArray(size: Int): Array<Exercise?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the format: a field added or moved here must go in at the same position
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(audio_url)
        parcel.writeString(content)
        parcel.writeString(created_on)
        parcel.writeInt(day)
        parcel.writeString(description)
        parcel.writeString(gif_url)
        parcel.writeString(thumbUrl)
        // Booleans go out as 1 or 0 and come back through readInt() != 0, so any nonzero value
        // reads as true.
        parcel.writeInt((if(isBlocked) 1 else 0))
        parcel.writeInt((if(isBookmarked) 1 else 0))
        parcel.writeInt((if(isBookmarkedNew) 1 else 0))
        parcel.writeInt((if(isDeleted) 1 else 0))
        parcel.writeString(name)
        parcel.writeString(video_url)
        parcel.writeInt(if(forPremium)1 else 0)
        parcel.writeInt(if(inWeek) 1 else 0)
        parcel.writeInt(Week)
    }

}
