/*
 * Wraps one MyKick value, which defaults to a new MyKick instance.
 */
package com.ixsalix.app.repository.models.post

data class PostKicks(
    var myKick: MyKick = MyKick()
)
