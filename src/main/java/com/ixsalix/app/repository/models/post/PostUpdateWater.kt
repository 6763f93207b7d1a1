/*
 * Wraps one mutable MyWater value, which defaults to a freshly constructed MyWater.
 */
package com.ixsalix.app.repository.models.post

data class PostUpdateWater(
    var myWater: MyWater = MyWater()
)
