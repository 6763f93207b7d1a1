/*
 * Describes a record keyed by _id and user_id, with discount, coupon, date and preference fields.
 * Fields without defaults must be given; the nullable date and chart strings default to empty and
 * the numeric counters to zero, so callers may omit them.
 */
package com.ixsalix.app.repository.models

data class FullDiscountPaid (
    val _id: String,
    val user_id: String,
    val discountStarted: String,
    val interestIds: List<String>,
    val pregnancyIds: List<String>,
    val specialIds: List<String>,
    val diet_report: List<String>,
    var opted_date: String? = "",
    var due_date: String? = "",
    var join_date: String? = "",
    var diet_chart: String? = "",
    var couponStartDate: String? = "",
    var discount: Int = 0,
    var __v: Int = 0,
    var couponCurrentWeek: Int = 0,
    val isHusband: Boolean,
    val isWaterEnabled: Boolean,
    val first_labour: Boolean,
    val reminders: Boolean,
    val matric_system: Boolean,
    val isNotificationEnabled: Boolean,
    val is_fertility_user: Boolean
)
