/*
 * Parcelable record of one bump-size entry; every field has a default, so an instance can be built
 * without arguments.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BumpSize(
        val _id: String = "",
        val avg_gain: Double = 0.0,
        val created_on: String = "",
        val date: String = "",
        val gained_today: Double = 0.0,
        val initialBumpSize: InitialBumpSize = InitialBumpSize(),
        val size: Double = 0.0) : Parcelable
