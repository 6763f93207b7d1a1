// Stand-in for com.facebook.infer:infer-annotation, which can't be had here: Fresco (SimpleDraweeView.setImageURI via
// UriUtil) calls its Assertions.assumeNotNull at run time. Only that member, doing what the real one does (returns its argument).
package com.facebook.infer.annotation

object Assertions {
    @JvmStatic
    fun <T> assumeNotNull(value: T?): T? = value
}
