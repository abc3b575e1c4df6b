/*
 * Shows PermissionRepairDialog on a plain Activity twice, once without animation and once with it,
 * and checks that it fills the window. Clicking the view a8f dismisses the plain dialog at once;
 * the animated one stays until mRoot has shrunk to scale 0.
 */
package com.milalor.xianchang.view.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.milalor.xianchang.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The full-screen permission repair dialog closes at once, or after its shrink animation. */
@RunWith(RobolectricTestRunner::class)
class PermissionRepairDialogTest {
    /**
     * Only built here; setup() runs inside the test, before any dialog is shown on the activity.
     */
    private val controller: ActivityController<Activity> = Robolectric.buildActivity(Activity::class.java)

    @After
    fun tearDown() {
        controller.destroy()
    }

    /**
     * Each call makes and shows a new dialog and requires MATCH_PARENT for both width and height,
     * so a size change fails as soon as the dialog shows.
     */
    private fun shown(animated: Boolean) = PermissionRepairDialog(controller.get(), animated).apply {
        show()
        val attributes = window!!.attributes
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attributes.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attributes.height)
        assertTrue(isShowing)
    }

    @Test
    fun closesAtOnceOrAfterItsShrinkAnimation() {
        controller.setup()
        val plain = shown(false)
        plain.findViewById<View>(R.id.a8f).performClick()
        assertFalse(plain.isShowing)

        val animated = shown(true)
        animated.findViewById<View>(R.id.a8f).performClick()
        assertTrue(animated.isShowing) // waits for the animation
        // Scale is still 1 before the looper runs, which shows the dismiss waits for the animation
        // instead of jumping to the end.
        assertEquals(1f, animated.mRoot.scaleX)
        shadowOf(Looper.getMainLooper()).idle() // (Robolectric runs an animation to its end on the first frame)
        assertEquals(0f, animated.mRoot.scaleX)
        assertFalse(animated.isShowing)
    }
}
