/*
 * Gives a new PagerSnapHelper on every call, so no helper is shared between lists.
 */
package com.ixsalix.app.views.fragments

import androidx.recyclerview.widget.PagerSnapHelper

internal object GuideFragmentSnapHelperFactory : () -> PagerSnapHelper {
    override fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()
    }
}
