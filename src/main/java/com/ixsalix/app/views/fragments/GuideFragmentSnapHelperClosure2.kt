package com.ixsalix.app.views.fragments

import androidx.recyclerview.widget.PagerSnapHelper

internal object GuideFragmentSnapHelperClosure2 : () -> PagerSnapHelper {
    override fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()
    }
}
