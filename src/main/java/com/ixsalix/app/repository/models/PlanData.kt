/*
 * Describes a plan record and makes it Parcelable by hand so it can be sent inside a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. The two must therefore be changed
 * together, or every later field is read from the wrong position. Booleans travel as ints, and the
 * sub-plan list travels as a count followed by each entry.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PlanData(
    val _id: String,
    val plan_id: String,
    val created_on: String,
    val description: String,
    val features: List<String>,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val name: String,
    val plan_type: Int,
    val subPlanData: List<SubPlanData> = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<String>().apply { parcel.readStringList(this) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<SubPlanData>().apply {
            // Reads the count that writeToParcel wrote and then decodes that many SubPlanData
            // entries; a count of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(parcelableCreator<SubPlanData>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(plan_id)
        parcel.writeString(created_on)
        parcel.writeString(description)
        parcel.writeStringList(features)
        // Written as 1 or 0; the constructor treats any non-zero int as true.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(plan_type)
        parcel.writeInt(subPlanData.size)
        subPlanData.forEach { subPlan ->
            subPlan.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlanData> {
        override fun createFromParcel(parcel: Parcel): PlanData {
            return PlanData(parcel)
        }

        override fun newArray(size: Int): Array<PlanData?> {
            return arrayOfNulls(size)
        }
    }
}
