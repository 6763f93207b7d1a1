/*
 * Holds five nullable strings, each defaulting to empty, as an Android Parcelable. writeToParcel
 * writes them in constructor order, and CREATOR reads them back by position in that same order.
 * Both sequences must change together, or values end up in the wrong fields.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

class AddTrimesterModel (
    var name: String? = "",
    var discription: String? = "",
    var trimester: String? = "",
    var category: String? = "",
    var url: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as null and read back as null, not as the empty default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(discription)
        out.writeString(trimester)
        out.writeString(category)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddTrimesterModel> = object : Parcelable.Creator<AddTrimesterModel> {
            override fun createFromParcel(parcel: Parcel): AddTrimesterModel {
                return AddTrimesterModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddTrimesterModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
