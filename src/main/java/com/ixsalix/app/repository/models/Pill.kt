/*
 * Parcelable pill record. Every property has a default, so Pill() builds one with an empty mutable
 * time list.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pill(
    val _id: String = "",
    val name: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val time: MutableList<String> = mutableListOf()
) : Parcelable
