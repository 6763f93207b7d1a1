/*
 * Wraps one MyPressure value, which defaults to a new MyPressure instance.
 */
package com.ixsalix.app.repository.models.post

data class PostPressure(
    var myPressure: MyPressure = MyPressure()
)
