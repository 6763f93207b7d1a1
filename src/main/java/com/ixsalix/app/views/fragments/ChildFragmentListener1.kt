/*
 * Declares one callback, returnData, that delivers a single string to its implementer.
 */
package com.ixsalix.app.views.fragments

interface ChildFragmentListener1 {
    fun returnData( data:String)
}
