/*
 * Callback contract that hands a string id to the implementer through onDeleteClick.
 */
package com.ixsalix.app.views.interfaces

interface DeleteListener {
    fun onDeleteClick(id: String)
}
