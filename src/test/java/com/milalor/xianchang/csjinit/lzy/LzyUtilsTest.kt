/*
 * Drives LzyUtils.showLoadingDialogWitLimit twice on a plain Robolectric activity: once with a
 * condition that becomes true after a second, where only the met task must run and the dialog must
 * close, and once with a condition that never holds, where the default task must run only after
 * the 3000 ms limit has passed.
 */
package com.milalor.xianchang.csjinit.lzy

import android.app.Activity
import android.widget.TextView
import com.milalor.xianchang.R
import com.milalor.xianchang.idleFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** LzyUtils' loading dialog waits for its condition, at most the time limit, then runs the matching task. */
@RunWith(RobolectricTestRunner::class)
class LzyUtilsTest {
    private val controller = Robolectric.buildActivity(Activity::class.java)

    @After
    fun tearDown() {
        controller.destroy()
    }

    @Test
    fun loadingDialogEndsWhenTheConditionHoldsOrAtItsLimit() {
        val activity = controller.setup().get()
        val done = mutableListOf<String>()
        var ready = false
        // The condition lambda reads the local ready each time it is called, so setting ready
        // later is seen by the dialog; 3000 is the limit the second call runs into.
        LzyUtils.showLoadingDialogWitLimit(activity, 3000, 500, { ready }, { done += "met" }, { done += "default" })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("加载中...", dialog.findViewById<TextView>(R.id.dialog_loading_text).text.toString())
        idleFor(1)
        ready = true
        // The condition holds at about one second, well under 3000 ms, so the default task must
        // not have run.
        idleFor(1)
        assertEquals(listOf("met"), done)
        assertFalse(dialog.isShowing)

        LzyUtils.showLoadingDialogWitLimit(activity, 3000, 500, { false }, { done += "met" }, { done += "default" })
        // Two seconds in, still under the 3000 ms limit: the dialog is up and no default task has
        // run yet; the next two seconds pass the limit.
        idleFor(2)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("met"), done)
        idleFor(2)
        assertEquals(listOf("met", "default"), done)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
