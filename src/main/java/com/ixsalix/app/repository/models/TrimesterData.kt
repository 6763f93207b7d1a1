/*
 * TrimesterData carries four lists of FirstTrimester items (hospital bag and three trimesters)
 * plus four URL string lists, and moves them across an Android Parcel by hand. writeToParcel
 * writes each item list as an int count followed by each item's own parcel form, then the four URL
 * lists. CREATOR.createFromParcel reads these back in exactly that order. Any field added or
 * reordered on one side must be mirrored on the other, or every later read is shifted.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every list defaults to empty, so a TrimesterData() built with no arguments parcels as four zero
 * counts and four empty string lists.
 */
data class TrimesterData(
    val Hospital_bag: List<FirstTrimester> = ArrayList(),
    val First_Trimester: List<FirstTrimester> = ArrayList(),
    val Second_Trimester: List<FirstTrimester> = ArrayList(),
    val Third_Trimester: List<FirstTrimester> = ArrayList(),
    val First_TrimesterUrl: List<String> = ArrayList(),
    val Second_TrimesterUrl: List<String> = ArrayList(),
    val Third_TrimesterUrl: List<String> = ArrayList(),
    val Hospital_bagUrl: List<String> = ArrayList(),
) : Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells the reader how many items follow; an empty list writes only 0 and
        // no items.
        dest.writeInt(Hospital_bag.size) // Write size
        Hospital_bag.forEach { it.writeToParcel(dest, flags) }

        // Write First_Trimester
        dest.writeInt(First_Trimester.size) // Write size
        First_Trimester.forEach { it.writeToParcel(dest, flags) }

        // Write Second_Trimester
        dest.writeInt(Second_Trimester.size) // Write size
        Second_Trimester.forEach { it.writeToParcel(dest, flags) }

        // Write Third_Trimester
        dest.writeInt(Third_Trimester.size) // Write size
        Third_Trimester.forEach { it.writeToParcel(dest, flags) }

        // Write urls
        dest.writeStringList(First_TrimesterUrl)
        dest.writeStringList(Second_TrimesterUrl)
        dest.writeStringList(Third_TrimesterUrl)
        // Hospital_bagUrl goes last even though Hospital_bag is written first; createFromParcel
        // reads the URLs in this same order.
        dest.writeStringList(Hospital_bagUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrimesterData> {
        override fun createFromParcel(source: Parcel): TrimesterData {
            val hospitalBagSize = source.readInt() // Read size
            // List(n) runs the lambda n times in index order, and each call consumes the next item
            // from the parcel; with n = 0 nothing is read.
            val hospitalBagList = List(hospitalBagSize) { FirstTrimester.CREATOR.createFromParcel(source) }

            val firstTrimesterSize = source.readInt() // Read size
            val firstTrimesterList = List(firstTrimesterSize) { FirstTrimester.CREATOR.createFromParcel(source) }

            val secondTrimesterSize = source.readInt() // Read size
            val secondTrimesterList = List(secondTrimesterSize) { FirstTrimester.CREATOR.createFromParcel(source) }

            val thirdTrimesterSize = source.readInt() // Read size
            val thirdTrimesterList = List(thirdTrimesterSize) { FirstTrimester.CREATOR.createFromParcel(source) }

            // The !! throws NullPointerException if the parcel yields a null list here instead of
            // returning a TrimesterData.
            val firstTrimesterUrl = source.createStringArrayList()!!
            val secondTrimesterUrl = source.createStringArrayList()!!
            val thirdTrimesterUrl = source.createStringArrayList()!!
            val hospitalBagUrl = source.createStringArrayList()!!

            // The arguments are positional and follow the constructor's field order, which also
            // ends with the hospital bag URLs.
            return TrimesterData(
                hospitalBagList,
                firstTrimesterList,
                secondTrimesterList,
                thirdTrimesterList,
                firstTrimesterUrl,
                secondTrimesterUrl,
                thirdTrimesterUrl,
                hospitalBagUrl
            )
        }

        override fun newArray(size: Int): Array<TrimesterData?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
