/*
 * Holds a subcategory's name, icon number and a mutable checked flag.
 */
package com.ixsalix.app.repository.models

data class Subcategory(var name: String="", var icon: Int=0, var mIsCheck: Boolean = false)
