/*
 * Moves three lists of choices (interests, pregnancy, special) through a Parcel by hand.
 * writeToParcel writes the lists in a fixed order, and Creator.createFromParcel reads them back in
 * that same order, so the two must change together. CREATOR is the static field the platform looks
 * up to rebuild the object.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Questionsdata(
  var interests: List<Interest> = ArrayList(),
  val pregnancy: List<Pregnancy> = ArrayList(),
  val special: List<Special> = ArrayList()
) : Parcelable {

  // Each list is written as its size followed by the elements, without null markers
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(interests.size)
    for (interest in interests) {
      interest.writeToParcel(parcel, flags)
    }
    parcel.writeInt(pregnancy.size)
    for (pregnancyItem in pregnancy) {
      pregnancyItem.writeToParcel(parcel, flags)
    }
    parcel.writeInt(special.size)
    for (specialItem in special) {
      specialItem.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<Questionsdata> {
    override fun createFromParcel(parcel: Parcel): Questionsdata {
      // Each count is read right before its elements, matching the write order; a count of zero
      // yields an empty list.
      val interestCount = parcel.readInt()
      val interests = ArrayList<Interest>(interestCount)
      repeat(interestCount) {
        interests.add(Interest.CREATOR.createFromParcel(parcel))
      }
      val pregnancyCount = parcel.readInt()
      val pregnancy = ArrayList<Pregnancy>(pregnancyCount)
      repeat(pregnancyCount) {
        pregnancy.add(Pregnancy.CREATOR.createFromParcel(parcel))
      }
      val specialCount = parcel.readInt()
      val special = ArrayList<Special>(specialCount)
      repeat(specialCount) {
        special.add(Special.CREATOR.createFromParcel(parcel))
      }
      return Questionsdata(interests, pregnancy, special)
    }

    override fun newArray(size: Int): Array<Questionsdata?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Questionsdata> = Creator()
  }
}
