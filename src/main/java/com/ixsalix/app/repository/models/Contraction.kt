/*
 * Parcelable id, date and timeing record with defaults for every field; only timeing is
 * reassignable.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contraction(val _id:String="", val date:String="", var timeing:String="") : Parcelable
