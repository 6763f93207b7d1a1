/*
 * Groups a list of Exercise items under an int id and a week flag. It is parcelled as the id, the
 * flag, a count, then each Exercise in turn.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class Extra(val _id: Int, var inWeek: Boolean = false, val day: List<Exercise>) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(_id)
        dest.writeInt(if(inWeek) 1 else 0)
        // The count goes first so that createFromParcel knows how many Exercise records follow,
        // since they are written back to back.
        dest.writeInt(day.size)
        day.forEach{
            it.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            val _id = parcel.readInt()
            val inWeek = parcel.readInt() != 0

            val daySize = parcel.readInt()
            val day = ArrayList<Exercise>(daySize)
            // With daySize 0 the range 0..-1 is empty and the list stays empty.
            for (i in 0..daySize-1) {
                day.add(Exercise.createFromParcel(parcel))
            }

            return Extra(_id, inWeek, day)
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }
}
