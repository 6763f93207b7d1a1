// Stand-in for material-dialogs 0.9.x (com.afollestad.material-dialogs:core), which the package registry
// here serves only with the old support-library dependencies it cannot resolve. Only the members the app
// uses: a real androidx AlertDialog built by MaterialDialog.Builder (title, content, positive / negative /
// neutral buttons with their SingleButtonCallback, cancelable, build(), show()); a pressed button runs its
// callback and dismisses the dialog.
package com.afollestad.materialdialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Extends AlertDialog here, while the library's MaterialDialog extends its own Dialog subclass.
 */
open class MaterialDialog internal constructor(val builder: Builder) : AlertDialog(builder.context) {

    /** Called with the dialog and the button pressed. */
    fun interface SingleButtonCallback {
        fun onClick(dialog: MaterialDialog, which: DialogAction)
    }

    init {
        builder.title?.let { setTitle(it) }
        builder.content?.let { setMessage(it) }
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside)
        builder.positiveText?.let {
            // AlertDialog always dismisses after this runs, so the library's autoDismiss(false)
            // way of keeping the dialog open has no match here.
            setButton(DialogInterface.BUTTON_POSITIVE, it) { _, _ -> onButton(DialogAction.POSITIVE) }
        }
        builder.negativeText?.let {
            setButton(DialogInterface.BUTTON_NEGATIVE, it) { _, _ -> onButton(DialogAction.NEGATIVE) }
        }
        builder.neutralText?.let {
            setButton(DialogInterface.BUTTON_NEUTRAL, it) { _, _ -> onButton(DialogAction.NEUTRAL) }
        }
        builder.dismissListener?.let { setOnDismissListener(it) }
        builder.cancelListener?.let { setOnCancelListener(it) }
    }

    private fun onButton(which: DialogAction) {
        when (which) {
            DialogAction.POSITIVE -> builder.onPositiveCallback
            DialogAction.NEGATIVE -> builder.onNegativeCallback
            DialogAction.NEUTRAL -> builder.onNeutralCallback
        }?.onClick(this, which)
        builder.onAnyCallback?.onClick(this, which)
    }

    open class Builder(val context: Context) {
        var title: CharSequence? = null
            private set
        var content: CharSequence? = null
            private set
        var positiveText: CharSequence? = null
            private set
        var negativeText: CharSequence? = null
            private set
        var neutralText: CharSequence? = null
            private set
        var cancelable = true
            private set
        var canceledOnTouchOutside = true
            private set
        internal var onPositiveCallback: SingleButtonCallback? = null
        internal var onNegativeCallback: SingleButtonCallback? = null
        internal var onNeutralCallback: SingleButtonCallback? = null
        internal var onAnyCallback: SingleButtonCallback? = null
        internal var dismissListener: DialogInterface.OnDismissListener? = null
        internal var cancelListener: DialogInterface.OnCancelListener? = null

        fun title(title: CharSequence): Builder = apply { this.title = title }

        fun title(@StringRes titleRes: Int): Builder = title(context.getText(titleRes))

        fun content(content: CharSequence): Builder = apply { this.content = content }

        fun content(@StringRes contentRes: Int): Builder = content(context.getText(contentRes))

        fun positiveText(text: CharSequence): Builder = apply { positiveText = text }

        fun positiveText(@StringRes textRes: Int): Builder = positiveText(context.getText(textRes))

        fun negativeText(text: CharSequence): Builder = apply { negativeText = text }

        fun negativeText(@StringRes textRes: Int): Builder = negativeText(context.getText(textRes))

        fun neutralText(text: CharSequence): Builder = apply { neutralText = text }

        fun neutralText(@StringRes textRes: Int): Builder = neutralText(context.getText(textRes))

        fun onPositive(callback: SingleButtonCallback): Builder = apply { onPositiveCallback = callback }

        fun onNegative(callback: SingleButtonCallback): Builder = apply { onNegativeCallback = callback }

        fun onNeutral(callback: SingleButtonCallback): Builder = apply { onNeutralCallback = callback }

        fun onAny(callback: SingleButtonCallback): Builder = apply { onAnyCallback = callback }

        fun cancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder =
            apply { this.canceledOnTouchOutside = canceledOnTouchOutside }

        fun dismissListener(listener: DialogInterface.OnDismissListener): Builder = apply { dismissListener = listener }

        fun cancelListener(listener: DialogInterface.OnCancelListener): Builder = apply { cancelListener = listener }

        fun build(): MaterialDialog = MaterialDialog(this)

        /** Builds the dialog and shows it. */
        fun show(): MaterialDialog = build().also { it.show() }
    }
}
