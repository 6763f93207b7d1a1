/*
 * Describes a plan record whose every property has a default, so it can be built with no
 * arguments, and makes it Parcelable by hand. writeToParcel and the Parcel constructor, reached
 * through CREATOR, must use the same field order, since each value is read by position. Booleans
 * travel as 1 or 0, and the sub-plan list travels as a count followed by each entry.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PlanData1(
    val _id: String = "",
    val plan_id: String = "",
    val created_on: String = "",
    val description: String = "",
    val features: List<String> = mutableListOf(),
    val isBlocked: Boolean = false,
    val isDeleted: Boolean = false,
    val name: String = "",
    val plan_type: Int = 0,
    val subPlanData: List<SubPlanData1> = mutableListOf()
) : Parcelable {

    /**
     * The non-null assertions hold because writeToParcel only writes the non-null String
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<String>().apply { parcel.readStringList(this) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<SubPlanData1>().apply {
            // Each entry is decoded with SubPlanData1's own creator; for example, a written size
            // of 2 makes this loop read two entries back from the parcel.
            repeat(parcel.readInt()) {
                add(parcelableCreator<SubPlanData1>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(plan_id)
        parcel.writeString(created_on)
        parcel.writeString(description)
        parcel.writeStringList(features)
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

    companion object CREATOR : Parcelable.Creator<PlanData1> {
        override fun createFromParcel(parcel: Parcel): PlanData1 {
            return PlanData1(parcel)
        }

        override fun newArray(size: Int): Array<PlanData1?> {
            return arrayOfNulls(size)
        }
    }
}
