/*
 * Parcelable size value with an identifier and creation string; every field defaults, so no
 * arguments are required.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitialBumpSize(
    val _id: String = "",
    val created_on: String = "",
    val size: Double = 0.0
) : Parcelable
