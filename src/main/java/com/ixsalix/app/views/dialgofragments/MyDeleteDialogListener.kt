/*
 * Implemented by DeleteDialogFragment's target fragment to receive the result message and label
 * type.
 */
package com.ixsalix.app.views.dialgofragments

interface MyDeleteDialogListener {
    fun onDeleteDialogResult(result: String?, labelType: String)
}
