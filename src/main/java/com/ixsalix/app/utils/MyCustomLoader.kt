/*
 * Shows at most one blocking progress dialog at a time, plus short toasts and snackbars. The
 * context may be null, and then the dialog and toast calls do nothing.
 */
package com.ixsalix.app.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.ixsalix.app.databinding.DialogProgressLoaderBinding

class MyCustomLoader(private val context: Context?) {
    private var mDialog: Dialog? = null

    fun showProgressDialog() {
        val ctx = context ?: return
        // A second show while a dialog is visible is ignored, so repeated show calls never stack
        // dialogs.
        if (mDialog?.isShowing == true) return
        mDialog = Dialog(ctx).apply {
            setContentView(DialogProgressLoaderBinding.inflate(LayoutInflater.from(ctx)).root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }

    fun dismissProgressDialog() {
        mDialog?.takeIf { it.isShowing }?.dismiss()
        // The field is cleared even when the dialog was not showing, so the next show builds a new
        // dialog.
        mDialog = null
    }

    fun showToast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showSnackBar(view: View?, message: String) {
        if (view != null) Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show() else showToast(message)
    }
}
