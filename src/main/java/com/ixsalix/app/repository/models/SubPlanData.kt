/*
 * Holds one subscription plan as an immutable value, with whole-number duration and price.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from these properties.
 */
@Parcelize
data class SubPlanData(
    val _id: String,
    val created_on: String,
    val plan_id: String,
    val description: String,
    val plan_description: List<String>,
    val duration: Int,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val name: String,
    val price: Int
) : Parcelable
