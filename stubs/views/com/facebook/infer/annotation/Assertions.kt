// Stand-in for Infer's annotation library (com.facebook.infer.annotation:infer-annotation), which Fresco
// calls at run time but which the package registry here does not serve. Only the member Fresco's classes
// call: Assertions.assumeNotNull, which hands the value back as the real one does (it only tells the checker
// that it is not null). Fresco's other Infer annotations are not needed at run time.
package com.facebook.infer.annotation

object Assertions {
    @JvmStatic
    fun <T> assumeNotNull(obj: T): T = obj
}
