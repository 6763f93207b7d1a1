/*
 * Turns a text annotation into a link whose click shows the matching page in a
 * WebViewDialogFragment hosted by the fragment's child fragment manager, and draws that link in
 * black without an underline.
 */
package com.ixsalix.app.views.fragments

import android.text.Annotation
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ixsalix.app.R
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment

/**
 * Clickable link that opens the terms ("0") or the privacy policy (any other value) in a web dialog.
 */
class LogPregnancyFragmentUrlLink(
    private val annotation: Annotation,
    private val fragment: LogPregnancyFragment
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Only the exact value "0" picks the terms page; any other value, including an empty one,
        // picks the privacy policy.
        if ("0" == annotation.value)
            WebViewDialogFragment.newInstance(
                fragment.getString(R.string.terms_and_conditions),
                "http://apiprod.app.example/guest/termsAndConditions",
                fragment.getString(R.string.terms_and_conditions)
            ).show(fragment.childFragmentManager, fragment.getString(R.string.dialog))
        else
            WebViewDialogFragment.newInstance(
                fragment.getString(R.string.terms_and_conditions),
                "http://apiprod.app.example/guest/privacyPolicy",
                fragment.getString(R.string.terms_and_conditions)
            ).show(fragment.childFragmentManager, fragment.getString(R.string.dialog))
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link colour and underline first; both are then overridden so
        // the link reads like the surrounding text.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(fragment.activityContext, R.color.colorBlack)
    }
}
