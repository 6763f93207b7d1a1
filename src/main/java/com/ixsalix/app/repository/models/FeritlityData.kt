/*
 * Holds an id, a user id, a click_on string and a _v count.
 */
package com.ixsalix.app.repository.models

data class FeritlityData(var  _id: String,
                         var    userId :String,
                         var click_on : String,
                         var _v: Int)
