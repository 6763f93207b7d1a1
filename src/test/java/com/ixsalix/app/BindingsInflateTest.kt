/*
 * Finds every generated view-binding class on the test class path, inflates each with the app
 * theme, and collects the names of those that throw or yield no root; the test passes only when
 * that list is empty.
 */
package com.ixsalix.app

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class inflates its own layout: a layout that lacks a view its binding requires fails here. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val dir = File(javaClass.classLoader!!.getResource("com/ixsalix/app/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // At least 157 classes must be found, so an empty or wrong directory cannot pass with
        // nothing checked.
        assertTrue(names.size >= 157)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failed = names.filter { name ->
            val type = Class.forName("com.ixsalix.app.databinding.$name")
            try {
                // A one-argument inflate(LayoutInflater) is used when present; otherwise the
                // two-argument form gets a throwaway FrameLayout as its parent.
                val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 1 }
                    ?.invoke(null, inflater)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(inflater.context))
                (binding as ViewBinding).root == null
            } catch (e: Exception) {
                // Reflection wraps the inflater's own error, so the cause is printed when there is
                // one.
                System.err.println("$name: ${(e.cause ?: e)}")
                true
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
