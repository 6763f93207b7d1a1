/*
 * Parcelable record with a name, description, creation string and inWeek flag; @Parcelize
 * generates its Parcel code.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Wellnes(
    val _id: String,
    val created_on: String,
    val description: String,
    val inWeek: Boolean,
    val name: String
):Parcelable
