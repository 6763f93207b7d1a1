/*
 * Wraps one mutable MyBump that defaults to an empty one, so the wrapper can be built without
 * arguments.
 */
package com.ixsalix.app.repository.models.post

data class PostBumpSize(

        var myBump: MyBump = MyBump()

)
