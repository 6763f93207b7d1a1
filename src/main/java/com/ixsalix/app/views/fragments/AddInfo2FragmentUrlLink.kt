/*
 * Span used in AddInfo2Fragment's text. A click opens a WebViewDialogFragment in that fragment's
 * child fragment manager, showing one of two guest pages chosen by the span's annotation value.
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
 * A [ClickableSpan] that acts as a link
 */
class AddInfo2FragmentUrlLink internal constructor(
    private val annotation: Annotation,
    private val fragment: AddInfo2Fragment
) : ClickableSpan() {

    /** User performed a click on this span */
    override fun onClick(widget: View) {
        // Only the value "0" opens the terms page. Any other value, null included, opens the
        // privacy policy page.
        if ("0" == annotation.value)
            WebViewDialogFragment.newInstance(
                fragment.getString(R.string.terms_and_conditions),
                "http://api.example/guest/termsAndConditions",
                fragment.getString(R.string.terms_and_conditions)
            ).show(fragment.childFragmentManager, fragment.getString(R.string.dialog))
        else
            WebViewDialogFragment.newInstance(
                fragment.getString(R.string.terms_and_conditions),
                "http://api.example/guest/privacyPolicy",
                fragment.getString(R.string.terms_and_conditions)
            ).show(fragment.childFragmentManager, fragment.getString(R.string.dialog))
    }

    /** Draws the span in black and without underline */
    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link color and underline first, so the two assignments after
        // it must come later to take effect.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(fragment.activityContext, R.color.colorBlack)
    }
}
