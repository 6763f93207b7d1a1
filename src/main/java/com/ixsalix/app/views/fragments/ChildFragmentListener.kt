/*
 * Declares one callback through which an implementer receives a single string.
 */
package com.ixsalix.app.views.fragments

interface ChildFragmentListener {
    fun onDataPass(data: String)
}
