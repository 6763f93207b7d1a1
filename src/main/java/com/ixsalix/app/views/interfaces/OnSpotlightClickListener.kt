/*
 * Callback contract that hands a string spotlightId to the implementer.
 */
package com.ixsalix.app.views.interfaces

interface OnSpotlightClickListener {
    fun OnSpotlightClick(spotlightId: String)
}
