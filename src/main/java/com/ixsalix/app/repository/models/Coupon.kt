/*
 * Parcelable coupon record whose fields are all required and read-only except isReedemed, which
 * defaults to false and can be changed after construction.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coupon(
    val __v: Int,
    val _id: String,
    val code: String,
    val created_on: String,
    val description: String,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val link: String,
    val title: String,
    val week: String,
    var isReedemed: Boolean = false
) : Parcelable
