/*
 * Holds one meal record with a default for every field and lets it pass between Android components
 * as a Parcelable. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so both lists must change together.
 * Booleans travel as ints.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class MealDataListing(
    var _id: String = "",
    val created_on: String = "",
    var description: String = "",
    var duration: Int = 0,
    var isBookmarked: Boolean = false,
    var isBookmarkedNew : Boolean = false,
    val isLiked: Boolean = false,
    var image: String = "",
    var recipe_url: String = "",
    var day: String = "",
    var ingredients: List<String> = ArrayList(),
    val isBlocked: Boolean = false,
    val isDeleted: Boolean = false,
    var name: String = "",
    val steps: String = "",
    var isCategory: Boolean = false,
    var forPremium: Boolean = false,
) : Parcelable {

    /**
     * Rebuilds an instance by position, so each read must match the type and place of its write,
     * or every later field gets shifted values.
     */
    class Creator : Parcelable.Creator<MealDataListing> {
        override fun createFromParcel(parcel: Parcel): MealDataListing = MealDataListing(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,       // Boolean
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,  // Read ArrayList<String>
            parcel.readInt() != 0,       // Boolean
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,       // Boolean
            parcel.readInt() != 0
        )

        /**
         * Array slots start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<MealDataListing?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name the Android framework looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MealDataListing> = Creator()
    }

    /**
     * Zero means none of the written values carry file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(created_on)
        parcel.writeString(description)
        parcel.writeInt(duration)
        // A true flag is written as 1, and the reader turns it back into true because 1 != 0.
        parcel.writeInt(if (isBookmarked) 1 else 0)
        parcel.writeInt(if (isBookmarkedNew) 1 else 0)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeString(image)
        parcel.writeString(recipe_url)
        parcel.writeString(day)
        // Paired with createStringArrayList, so ingredients comes back as an ArrayList.
        parcel.writeStringList(ingredients)  // Write List<String>
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(steps)
        parcel.writeInt(if (isCategory) 1 else 0)
        parcel.writeInt(if (forPremium) 1 else 0)
    }
}
