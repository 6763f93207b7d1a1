/*
 * Holds trimester and hospital-bag item lists with their URL lists, plus a premium flag and a
 * discount. Every list is nullable but defaults to empty, and isPremiumUser and Hospital_bag are
 * var, so they can be replaced after construction.
 */
package com.ixsalix.app.repository.models

data class TrimesterDataNew(
    var isPremiumUser: Boolean? = false,
    val discount: Int = 0,
    val First_Trimester: List<FirstTrimesterNew>? = ArrayList(),
    val First_TrimesterUrl: List<String>? = ArrayList(),
    var Hospital_bag: ArrayList<FirstTrimesterNew>? = ArrayList(),
    val Hospital_bagUrl: List<String>? = ArrayList(),
    val Second_Trimester: List<FirstTrimesterNew>? = ArrayList(),
    val Second_TrimesterUrl: List<String>? = ArrayList(),
    val Third_Trimester: List<FirstTrimesterNew>? = ArrayList(),
    val Third_TrimesterUrl: List<String>? = ArrayList(),
)
