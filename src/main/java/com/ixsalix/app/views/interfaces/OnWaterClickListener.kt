/*
 * Callback contract for water entries: editing passes a WaterHistory and deleting passes two
 * string ids.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.WaterHistory

interface OnWaterClickListener {
    fun onEditWater(waterHistory: WaterHistory)
    fun onDeleteWater(id: String, intakewaterid: String)
}
