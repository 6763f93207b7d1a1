/*
 * Holds a meditation record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes all fourteen properties in declaration order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so adding,
 * removing or reordering a property means changing both together. Every property has a default, so
 * an instance can be built with no arguments.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class Meditation(
    val __v: Int? = 0,
    var _id: String? = "",
    var audio_url: String? = "",
    val content: String? = "",
    val created_on: String? = "",
    val day: Int? = 0,
    val description: String? = "",
    var gif_url: String? = "",
    val isBlocked: Boolean? = false,
    val isDeleted: Boolean? = false,
    val name: String? = "",
    val video_url: String? = "",
    var isBookmarked: Boolean? = false,
    var isBookmarkedNew: Boolean? = false,
) : Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (__v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(__v)
        }
        parcel.writeString(_id)
        parcel.writeString(audio_url)
        parcel.writeString(content)
        parcel.writeString(created_on)
        // For example, day = 3 writes 1 then 3, while a null day writes a single 0, which tells
        // the reader whether a second int follows.
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(day)
        }
        parcel.writeString(description)
        parcel.writeString(gif_url)
        // Booleans become ints after the flag: isBlocked = false writes 1 then 0, and the reader
        // turns that back into false through readInt() != 0.
        if (isBlocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlocked) 1 else 0)
        }
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(video_url)
        // isBookmarked is a var, so Kotlin cannot smart-cast the property after the null check;
        // the local val copy lets the check and the write use one value.
        val isBookmarked = this.isBookmarked
        if (isBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBookmarked) 1 else 0)
        }
        val isBookmarkedNew = this.isBookmarkedNew
        if (isBookmarkedNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBookmarkedNew) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meditation> {
        override fun createFromParcel(parcel: Parcel): Meditation {
            return Meditation(parcel)
        }

        /**
         * Android uses this to size arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Meditation?> {
            return arrayOfNulls(size)
        }
    }
}
