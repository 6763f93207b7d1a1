/*
 * One weight entry that can be written to a Parcel; every field has a default, so Weight() gives
 * an empty entry.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Weight(
    val _id: String = "",
    val avg_gain: Double = 0.0,
    val date: String = "",
    val gained_today: Double = 0.0,
    val weight: Double = 0.0
) : Parcelable
