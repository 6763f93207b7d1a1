/*
 * Function object returning a new PagerSnapHelper on every invocation, usable wherever a snap
 * helper factory is needed.
 */
package com.ixsalix.app.views.fragments

import androidx.recyclerview.widget.PagerSnapHelper

internal object RealFragmentSnapHelperFactory : () -> PagerSnapHelper {
    override operator fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()
    }
}
