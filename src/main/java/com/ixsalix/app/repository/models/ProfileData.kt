/*
 * Holds one user's profile as immutable values: contact and device details, account and
 * notification flags, id lists for interests, pregnancy and special choices, and a list of
 * PlanData.
 */
package com.ixsalix.app.repository.models

import androidx.annotation.Keep

@Keep
data class ProfileData(
    val _id: String,
    val country_code: String,
    val created_on: String,
    val device_token: String,
    val device_type: String,
    val email: String,
    val google_id: String,
    val interestIds: List<String>,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val isNotificationEnabled: Boolean,
    val isOnline: Boolean,
    val reminders: Boolean,
    val first_labour: Boolean,
    val matric_system: Boolean,
    val loginTime: Long,
    val name: String,
    val number: String,
    val otp_code: String,
    val data: List<PlanData>,
    val phone_number: String,
    val pregnancyIds: List<String>,
    val profile_pic: String,
    val specialIds: List<String>
)
