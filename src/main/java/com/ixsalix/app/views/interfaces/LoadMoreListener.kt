/*
 * Callback contract with a single hook, onLoadMore, which takes no arguments.
 */
package com.ixsalix.app.views.interfaces

interface LoadMoreListener {
    fun onLoadMore()
}
