/*
 * Carries kick statistics (average gain, today's gain and today's count) plus a list of History
 * entries, and parcels them so the nested list survives the trip. Each History entry is written
 * through its own writeToParcel and read back through History.CREATOR.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

data class Kick(
    val avg_gain: Double = 0.0,
    val gained_today: Double = 0.0,
    val todayKickTotalCount: Int = 0,
    val history: List<History> = ArrayList()
):Parcelable{
    companion object CREATOR : Parcelable.Creator<Kick> {
        override fun createFromParcel(parcel: Parcel): Kick {
            return Kick(parcel)
        }

        override fun newArray(size: Int): Array<Kick?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(avg_gain)
        parcel.writeDouble(gained_today)
        parcel.writeInt(todayKickTotalCount)
        // The size goes in before the entries so the private constructor knows how many History
        // records to read. An empty history writes 0 and reads back as an empty list.
        parcel.writeInt(history.size)
        history.forEach { it.writeToParcel(parcel, flags) }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        mutableListOf<History>().apply {
            repeat(parcel.readInt()) { add(History.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun describeContents(): Int {
        return 0
    }
}
