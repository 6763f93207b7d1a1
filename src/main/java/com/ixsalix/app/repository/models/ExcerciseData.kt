/*
 * Bundles exercise, meditation, extra and wellness data; only wellness must be supplied.
 */
package com.ixsalix.app.repository.models

data class ExcerciseData(
    val exercise: List<Exercise>? = ArrayList(),
    val meditation: Meditation? = Meditation(),
    val extra: List<Extra>? = ArrayList(),
    val wellness: List<Wellnes>,
    var isPremiumUser: Boolean = false,
    var discount: Int = 0
)
