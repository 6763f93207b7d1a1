/*
 * Callback contract with the same two hooks as OnPillClickListener: select a time by position and
 * delete a timer by integer id.
 */
package com.ixsalix.app.views.interfaces

interface OnPillHistoryClickListener {
    fun onSelectTime(position: Int)
    fun onDeleteTimer(id: Int)
}
