/*
 * Result callback carrying a message, a non-null label type and an isUploaded flag.
 */
package com.ixsalix.app.views.dialgofragments

interface MyDialogListener {
    fun onDialogResult(result: String?, labelType: String, isUploaded: Boolean)
}
