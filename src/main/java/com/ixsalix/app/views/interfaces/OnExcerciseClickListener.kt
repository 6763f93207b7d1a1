/*
 * Callback contract with two hooks: one passes a clicked Listing with its position, and the other
 * passes a list of Exercise objects with a position.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.models.Listing

interface OnExcerciseClickListener {
    fun onExcerciseClick(listing: Listing, position: Int)
    fun onExcerciseData(excerciseData: List<Exercise>, position: Int)
}
