/*
 * Callback contract that passes a list position together with a name when an item is clicked.
 */
package com.ixsalix.app.views.interfaces

interface HomeListener {
    fun onItemClick(position: Int, name: String)
}
