/*
 * Function object that returns a new PagerSnapHelper, snapping one page at a time, on every call.
 */
package com.ixsalix.app.views.fragments

import androidx.recyclerview.widget.PagerSnapHelper

internal object NewHomeFragmentSnapHelperFactory : (()-> PagerSnapHelper) {
    override fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()

    }

}
