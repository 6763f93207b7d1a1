/*
 * Flattens a user account record into an Android Parcel and rebuilds it, so it can travel between
 * components. writeToParcel and createFromParcel must handle the same fields in the same order,
 * because the Parcel stores only the values and no field names. Strings, string lists and longs
 * use the Parcel's own calls, and booleans are stored as ints. Each nested list is stored as its
 * size followed by each element's own parcel data.
 */
package com.ixsalix.app.repository.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so User() can be built with no arguments. The var properties can
 * be changed after a User has been built or unparcelled.
 */
data class User(
    var _id: String = "",
    var accessToken: String = "",
    val country_code: String = "",
    val created_on: String = "",
    val device_token: String = "",
    val device_type: String = "",
    val email: String = "",
    val google_id: String = "",
    var interestIds: List<String> = ArrayList(),
    val isBlocked: Boolean = false,
    val isDeleted: Boolean = false,
    val isNotificationEnabled: Boolean = false,
    val couponCurrentWeek: String = "",
    val couponStartDate: String = "",
    val loginTime: Long = 0L,
    var name: String = "",
    var userName: String? = null,
    var profileText: String = "",
    var planData: List<PlanData1> = ArrayList(),
    val number: String = "",
    val isOnline: Boolean = false,
    val subscription_cancled: Boolean = false,
    var reminders: Boolean = false,
    var first_labour: Boolean = false,
    val otp_verified: Boolean = false,
    var matric_system: Boolean = false,
    val otp_code: String = "",
    var user_id: String = "",
    var discount: Int = 0,
    var isPremiumUser: Boolean = false,
    var opted_date: String? = "",
    var due_date: String? = "",
    val phone_number: String = "",
    var is_fertility_user: Boolean = false,
    val subPlanData: List<SubPlanData> = ArrayList(),
    var pregnancyIds: List<String> = ArrayList(),
    var profile_pic: String = "",
    var interestData: List<Interest> = ArrayList(),
    val pregnancyData: List<Pregnancy> = ArrayList(),
    val specialData: List<Special> = ArrayList(),
    var specialIds: List<String> = ArrayList(),
) : Parcelable {

    // Because this companion is named CREATOR, User gets a static CREATOR field, which is where
    // the Parcel framework looks for the creator of a Parcelable.
    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads the values back in exactly the order writeToParcel wrote them. If one read is
         * skipped or moved, every later read takes the wrong bytes and gives wrong values or
         * fails.
         */
        override fun createFromParcel(parcel: Parcel): User {
            // The !! holds because writeToParcel writes a non-null String for every property
            // declared non-null.
            val _id = parcel.readString()!!
            val accessToken = parcel.readString()!!
            val country_code = parcel.readString()!!
            val created_on = parcel.readString()!!
            val device_token = parcel.readString()!!
            val device_type = parcel.readString()!!
            val email = parcel.readString()!!
            val google_id = parcel.readString()!!
            // Reads what writeStringList wrote for interestIds. A non-null list comes back as a
            // list, even when it is empty.
            val interestIds = parcel.createStringArrayList()!!
            // Each boolean was written as 1 or 0, so any value other than 0 reads as true.
            val isBlocked = parcel.readInt() != 0
            val isDeleted = parcel.readInt() != 0
            val isNotificationEnabled = parcel.readInt() != 0
            val couponCurrentWeek = parcel.readString()!!
            val couponStartDate = parcel.readString()!!
            val loginTime = parcel.readLong()
            val name = parcel.readString()!!
            // userName can be null, so this read has no !!. A null that was written comes back as
            // null.
            val userName = parcel.readString()
            val profileText = parcel.readString()!!
            // For example, two plans were written as the int 2 followed by two plan payloads, so
            // this loop reads two of them. An empty list wrote 0, and the loop does not run.
            val planDataSize = parcel.readInt()
            val planData = ArrayList<PlanData1>(planDataSize)
            for (i in 0 until planDataSize) {
                planData.add(PlanData1.CREATOR.createFromParcel(parcel))
            }
            val number = parcel.readString()!!
            val isOnline = parcel.readInt() != 0
            val subscriptionCancelled = parcel.readInt() != 0
            val reminders = parcel.readInt() != 0
            val firstLabour = parcel.readInt() != 0
            val otpVerified = parcel.readInt() != 0
            val matricSystem = parcel.readInt() != 0
            val otpCode = parcel.readString()!!
            val userId = parcel.readString()!!
            val discount = parcel.readInt()
            val isPremiumUser = parcel.readInt() != 0
            // optedDate and dueDate are nullable, like userName, and are read without !!.
            val optedDate = parcel.readString()
            val dueDate = parcel.readString()
            val phoneNumber = parcel.readString()!!
            val isFertilityUser = parcel.readInt() != 0
            val subPlanDataSize = parcel.readInt()
            val subPlanData = ArrayList<SubPlanData>(subPlanDataSize)
            for (i in 0 until subPlanDataSize) {
                // Unlike the other nested types, SubPlanData is rebuilt through the creator that
                // kotlinx.parcelize looks up for its reified type.
                subPlanData.add(parcelableCreator<SubPlanData>().createFromParcel(parcel))
            }
            val pregnancyIds = parcel.createStringArrayList()!!
            val profilePic = parcel.readString()!!
            val interestDataSize = parcel.readInt()
            val interestData = ArrayList<Interest>(interestDataSize)
            for (i in 0 until interestDataSize) {
                interestData.add(Interest.CREATOR.createFromParcel(parcel))
            }
            val pregnancyDataSize = parcel.readInt()
            val pregnancyData = ArrayList<Pregnancy>(pregnancyDataSize)
            for (i in 0 until pregnancyDataSize) {
                pregnancyData.add(Pregnancy.CREATOR.createFromParcel(parcel))
            }
            val specialDataSize = parcel.readInt()
            val specialData = ArrayList<Special>(specialDataSize)
            for (i in 0 until specialDataSize) {
                specialData.add(Special.CREATOR.createFromParcel(parcel))
            }
            val specialIds = parcel.createStringArrayList()!!
            // These arguments are passed by position, so they must follow the order of the
            // constructor's parameters.
            return User(
                _id, accessToken, country_code, created_on, device_token, device_type, email, google_id,
                interestIds, isBlocked, isDeleted, isNotificationEnabled, couponCurrentWeek, couponStartDate,
                loginTime, name, userName, profileText, planData, number, isOnline, subscriptionCancelled,
                reminders, firstLabour, otpVerified, matricSystem, otpCode, userId, discount, isPremiumUser,
                optedDate, dueDate, phoneNumber, isFertilityUser, subPlanData, pregnancyIds, profilePic,
                interestData, pregnancyData, specialData, specialIds
            )
        }

        /**
         * Gives the framework an array of the requested size, with every slot empty, for it to
         * fill.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0, so the framework is told this object holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every property in declaration order. Any change here needs the matching change at the
    // same place in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(accessToken)
        dest.writeString(country_code)
        dest.writeString(created_on)
        dest.writeString(device_token)
        dest.writeString(device_type)
        dest.writeString(email)
        dest.writeString(google_id)
        dest.writeStringList(interestIds)
        // Booleans are written as 1 for true and 0 for false, which the reader turns back with !=
        // 0.
        dest.writeInt(if (isBlocked) 1 else 0)
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeInt(if (isNotificationEnabled) 1 else 0)
        dest.writeString(couponCurrentWeek)
        dest.writeString(couponStartDate)
        dest.writeLong(loginTime)
        dest.writeString(name)
        dest.writeString(userName)
        dest.writeString(profileText)

        // The count goes first so the reader knows how many elements to rebuild. Each element
        // writes itself with the same flags.
        dest.writeInt(planData.size)
        planData.forEach { item ->
            item.writeToParcel(dest, flags)
        }

        dest.writeString(number)
        dest.writeInt(if (isOnline) 1 else 0)
        dest.writeInt(if (subscription_cancled) 1 else 0)
        dest.writeInt(if (reminders) 1 else 0)
        dest.writeInt(if (first_labour) 1 else 0)
        dest.writeInt(if (otp_verified) 1 else 0)
        dest.writeInt(if (matric_system) 1 else 0)
        dest.writeString(otp_code)
        dest.writeString(user_id)
        dest.writeInt(discount)
        dest.writeInt(if (isPremiumUser) 1 else 0)
        // These nullable strings may be written as null.
        dest.writeString(opted_date)
        dest.writeString(due_date)
        dest.writeString(phone_number)
        dest.writeInt(if (is_fertility_user) 1 else 0)

        // This size-and-items block must stay at this point, between is_fertility_user and
        // pregnancyIds, to match the read order.
        dest.writeInt(subPlanData.size)
        subPlanData.forEach { item ->
            item.writeToParcel(dest, flags)
        }

        dest.writeStringList(pregnancyIds)
        dest.writeString(profile_pic)

        dest.writeInt(interestData.size)
        interestData.forEach { item ->
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(pregnancyData.size)
        pregnancyData.forEach { item ->
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(specialData.size)
        specialData.forEach { item ->
            item.writeToParcel(dest, flags)
        }

        // specialIds is the last value written. A new property has to be added at the same place
        // in both this method and createFromParcel.
        dest.writeStringList(specialIds)
    }
}
