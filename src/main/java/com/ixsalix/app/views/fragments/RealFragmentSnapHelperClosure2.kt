package com.ixsalix.app.views.fragments

import androidx.recyclerview.widget.PagerSnapHelper

internal object RealFragmentSnapHelperClosure2 : () -> PagerSnapHelper {
    override operator fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()
    }
}
