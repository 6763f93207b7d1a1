/*
 * Holds the shared integer request code used with location permission requests.
 */
package com.ixsalix.app.views.utils

object Constants {
    const val REQUEST_CODE_LOCATION_PERMISSIONS: Int = 0
}
