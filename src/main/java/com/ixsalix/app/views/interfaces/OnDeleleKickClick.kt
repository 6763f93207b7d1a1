/*
 * Callback contract that reports a string id together with the adapter position of its row.
 */
package com.ixsalix.app.views.interfaces

interface OnDeleleKickClick {
    fun onClick(id: String, adapterPosition: Int)
}
