/*
 * Callback contract that passes the clicked Coupon, plus an onLoadMore hook that takes no
 * arguments.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.Coupon

interface OnScratchCardClickListener {
    fun onScratchClick(coupon: Coupon)
    fun onLoadMore()
}
