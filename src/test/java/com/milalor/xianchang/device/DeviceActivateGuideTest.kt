/*
 * Checks the guide screen from start to finish: a caller activity asks
 * DeviceActivateGuideActivity.startActivity to open it, the recorded intent is replayed to build
 * the guide, and a click on its background view must finish it.
 */
package com.milalor.xianchang.device

import android.app.Activity
import android.view.View
import com.milalor.xianchang.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** DeviceActivateGuideActivity.startActivity shows the guide; a tap anywhere closes it. */
@RunWith(RobolectricTestRunner::class)
class DeviceActivateGuideTest {
    /**
     * Set only once the guide is built, so tearDown destroys it only when the test got that far.
     */
    private var controller: ActivityController<DeviceActivateGuideActivity>? = null

    @After
    fun tearDown() {
        controller?.destroy()
    }

    @Test
    fun guideShowsAndATapClosesIt() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeviceActivateGuideActivity.startActivity(caller)
        // Robolectric does not launch the started activity; the shadow only records the intent,
        // which the next line replays.
        val intent = shadowOf(caller).nextStartedActivity
        val guide = Robolectric.buildActivity(DeviceActivateGuideActivity::class.java, intent)
            .also { controller = it }.setup().get()
        val background = guide.findViewById<View>(R.id.layout_guide_bg)
        assertTrue(background.isShown)
        assertFalse(guide.isFinishing)
        background.performClick()
        assertTrue(guide.isFinishing)
    }
}
