/*
 * Moves a list of coupons through an Android Parcel by hand: writeToParcel writes the count, then
 * each Coupon, and CREATOR reads the count and rebuilds that many Coupons, so both sides must keep
 * the same order.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CouponData(
    val coupon: List<Coupon>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponData> = object : Parcelable.Creator<CouponData> {
            override fun createFromParcel(parcel: Parcel): CouponData {
                val couponArrayList = ArrayList<Coupon>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Relies on Coupon being a parcelize class whose written form matches its
                    // generated creator.
                    val coupon = parcelableCreator<Coupon>().createFromParcel(parcel)
                    couponArrayList.add(coupon)
                }
                return CouponData(couponArrayList)
            }

            override fun newArray(size: Int): Array<CouponData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coupon.size)
        for (i in coupon) {
            i.writeToParcel(parcel, flags)
        }
    }
}
