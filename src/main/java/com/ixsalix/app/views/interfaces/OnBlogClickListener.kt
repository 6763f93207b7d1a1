/*
 * Callback contract that delivers the clicked BlogListing item to the implementer.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.BlogListing

interface OnBlogClickListener {
    fun onBlogClick(blogListing: BlogListing)
}
