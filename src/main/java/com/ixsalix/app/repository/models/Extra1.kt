/*
 * Pairs an int id with a list of MealDataListing items, parcelled as the id, a count, then each
 * item's own output in order.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class Extra1(val _id: Int, val day: List<MealDataListing>) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(_id)
        dest.writeInt(day.size)
        day.forEach{
            it.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<Extra1> {
        override fun createFromParcel(parcel: Parcel): Extra1 {
            val _id = parcel.readInt()

            val daySize = parcel.readInt()
            val day = ArrayList<MealDataListing>(daySize)
            for (i in 0..daySize-1) {
                // The shared parcel is passed to MealDataListing's CREATOR for each item, so each
                // item must consume exactly what its writeToParcel produced. Otherwise the next
                // item misreads.
                day.add(MealDataListing.CREATOR.createFromParcel(parcel))
            }

            return Extra1(_id, day)
        }

        override fun newArray(size: Int): Array<Extra1?> {
            return arrayOfNulls(size)
        }
    }
}
