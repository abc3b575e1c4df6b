/*
 * Finds every generated *Binding class on the test classpath and inflates it through its static
 * inflate method. For each one it then checks every public View field. A class without the
 * one-argument inflate falls back to the overload that takes a parent.
 */
package com.milalor.xianchang

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every *Binding class inflates its layout and finds every view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Only works when the classes lie in a directory; a jar URI would not turn into a File.
        val dir = File(javaClass.classLoader!!.getResource("com/milalor/xianchang/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Adding or removing a view-bound layout changes this count, and the test fails until it
        // is updated.
        assertEquals(71, names.size)
        for (name in names) {
            val type = Class.forName("com.milalor.xianchang.databinding.$name")
            val binding = try {
                type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: NoSuchMethodException) { // a <merge> layout needs its parent
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
            }
            // Only public fields of a View type are checked; a null one is named as Class.field in
            // the failure.
            for (field in type.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("$name.${field.name}", field.get(binding))
            }
        }
    }
}
