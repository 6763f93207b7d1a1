/*
 * Holds one subscription plan's fields, each with a default, so an instance can be built with no
 * arguments.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties only.
 */
@Parcelize
data class SubPlanData1(
    val _id : String="",
    val created_on : String="",
    val plan_id : String="",
    val description : String="",
    val duration : Int=0,
    val isBlocked : Boolean=false,
    val isDeleted : Boolean=false,
    val name : String="",
    val price : Int=0) : Parcelable
