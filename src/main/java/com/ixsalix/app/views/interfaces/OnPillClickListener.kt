/*
 * Callback contract that pairs selecting a time by position with deleting a timer by integer id.
 */
package com.ixsalix.app.views.interfaces

interface OnPillClickListener {
    fun onSelectTime(position: Int)
    fun onDeleteTimer(id: Int)
}
