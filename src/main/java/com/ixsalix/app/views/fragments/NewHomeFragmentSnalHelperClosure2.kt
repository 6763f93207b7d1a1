package com.ixsalix.app.views.fragments

import androidx.recyclerview.widget.PagerSnapHelper

internal object NewHomeFragmentSnalHelperClosure2 : (()-> PagerSnapHelper) {
    override fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()

    }

}
