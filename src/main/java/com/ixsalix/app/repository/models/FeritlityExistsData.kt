/*
 * Mirrors FeritlityData but adds exit_on and names its number field __v, not _v.
 */
package com.ixsalix.app.repository.models

data class FeritlityExistsData(var   _id :String,
                               var   userId: String,
                               var   click_on: String,
                               var exit_on: String,
                               var    __v: Int)
