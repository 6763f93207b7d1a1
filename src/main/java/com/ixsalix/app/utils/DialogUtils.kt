/*
 * Builds an update-available dialog but does not show it. Back presses and outside taps cannot
 * dismiss it, so the user must choose update or cancel. The caller shows the dialog and supplies
 * both button actions.
 */
package com.ixsalix.app.utils

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.ixsalix.app.R

object DialogUtils {

    fun updateAvialableDialog(
        activity: Activity,
        onPositive: MaterialDialog.SingleButtonCallback,
        onNegative: MaterialDialog.SingleButtonCallback
    ): MaterialDialog = MaterialDialog.Builder(activity)
        .title(R.string.update_available)
        .content(R.string.update_available_message)
        .positiveText(R.string.update)
        .negativeText(R.string.cancel)
        .cancelable(false)
        .onPositive(onPositive)
        .onNegative(onNegative)
        .build()
}
