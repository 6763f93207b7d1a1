/*
 * Parcelable image, caption and type; every field has a default, so ImagePreview() needs no
 * arguments.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagePreview(
    val image: String = "", val caption: String = "",
    val imageType: Int = 1
) : Parcelable
