/*
 * Applies the given font to both text measurement and drawing while keeping the paint's existing
 * style, such as bold or italic.
 */
package com.ixsalix.app.views.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(val font: Typeface) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) = update(textPaint)

    override fun updateDrawState(textPaint: TextPaint?) = update(textPaint)

    private fun update(textPaint: TextPaint?) {
        // A paint with no typeface falls back to style 0, which is normal.
        textPaint!!.typeface = Typeface.create(font, textPaint.typeface?.style ?: 0)
    }
}
