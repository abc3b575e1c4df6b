/*
 * Checks that onboarding's single button steps through the three pager pages and then opens the
 * main screen exactly once, on the last tap.
 */
package com.milalor.xianchang.view.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.milalor.xianchang.R
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.view.MainNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding's button walks the three pages, then opens the main screen once. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh controller that has
     * not yet been created.
     */
    private val controller = Robolectric.buildActivity(QXOnboardingActivity::class.java)

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        // Reset because it is static state that carries across tests.
        AppConst.firstIntoMain = false
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    @Test
    fun buttonGoesThroughThePagesThenToMainOnce() {
        val activity = controller.setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val button = activity.findViewById<View>(R.id.view_net)
        assertEquals(3, pager.adapter!!.count)

        button.performClick()
        assertEquals(1, pager.currentItem)
        button.performClick()
        assertEquals(2, pager.currentItem)
        // nextStartedActivity removes what it returns, so each null check sees only the starts
        // since the previous check.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        button.performClick()
        // The third tap, made on the last page, opens the main screen and finishes onboarding.
        assertEquals(MainNewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        button.performClick() // a repeated tap before the finish takes effect opens nothing more
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
