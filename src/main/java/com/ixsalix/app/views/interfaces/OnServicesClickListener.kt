/*
 * Callback contract with two hooks, each of which receives only a list position.
 */
package com.ixsalix.app.views.interfaces

interface OnServicesClickListener {
    fun onServicesData(position: Int)
    fun onServicesClick(position: Int)
}
