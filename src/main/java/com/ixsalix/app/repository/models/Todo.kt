/*
 * A parcelable to-do item: optional id, text and time, plus a marked flag that defaults to false.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Todo(
    val _id: String? = null,
    val isMarked: Boolean = false,
    val text: String? = null,
    val time: String? = null
) : Parcelable
