/*
 * Holds one FAQ entry's name, icon number and check and expand flags; every field has a default,
 * so it can be built with no arguments.
 */
package com.ixsalix.app.repository.models

data class FAQs(var name: String = "", var icon: Int = 0, var mIsCheck: Boolean = false,var mIsExpandable:Boolean=false)
