/*
 * Pairs a status string with whether the user is premium.
 */
package com.ixsalix.app.repository.models

import androidx.annotation.Keep

@Keep
data class RazorData(
    val status:String,
    val isPremiumUser:Boolean
)
