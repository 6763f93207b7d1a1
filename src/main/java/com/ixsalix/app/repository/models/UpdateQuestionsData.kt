/*
 * Holds one user record with account, contact, device, status and id-list fields, all non-null.
 */
package com.ixsalix.app.repository.models

data class UpdateQuestionsData(
        val __v: Int,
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
        val loginTime: Long,
        val name: String,
        val number: String,
        val opted_date: String,
        val otp_code: String,
        val phone_number: String,
        val pregnancyIds: List<String>,
        val profile_pic: String,
        val specialIds: List<String>,
        val accessToken : String =""
)
