/*
 * Collects sign-up choices: three id lists, opted_date, due_date, profile_pic and wifeId, all with
 * defaults. @Parcelize generates the Parcelable code so the object fits in a Bundle.
 */
package com.ixsalix.app.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSignUp(
    var interestIds: List<String> = arrayListOf(),
    var pregnancyIds: List<String> = arrayListOf(),
    var specialIds: List<String> = arrayListOf(),
    var opted_date: String = "",
    var due_date: String = "",
    var profile_pic: String = "",
    var wifeId: String = ""
) : Parcelable
