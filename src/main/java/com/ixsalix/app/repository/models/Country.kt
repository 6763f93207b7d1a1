/*
 * Parcelable country name, dial code and code, each defaulted for no-argument construction.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(val name:String="", val dial_code:String="", val code:String="") : Parcelable
