package com.milalor.xianchang.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.milalor.xianchang.R
import com.milalor.xianchang.TestBackend
import com.milalor.xianchang.idleFor
import com.milalor.xianchang.pup.ExitDialogPopup
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.waitUntil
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The back key on the main screen, without ads (toast, then a second press within 5 s) and with ads (exit popup). */
@RunWith(RobolectricTestRunner::class)
class MainBackTest {
    private val controller = Robolectric.buildActivity(MainNewActivity::class.java)

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        AppConst.isShowAdCp = false
        AppConst.splashInfoShowMainCP = false
        TestBackend.start()
        File(TestBackend.data, "ad_reports.jsonl").delete()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        controller.destroy() // MainNewActivity registers on EventBus
        AppConst.is_show_ad = false
    }

    private fun main(ads: Boolean): MainNewActivity {
        AppConst.is_show_ad = ads
        return controller.setup().get().also { idleFor(1) }
    }

    private fun MainNewActivity.back() {
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun withoutAdsASecondBackWithinFiveSecondsSendsTheAppBack() {
        val main = main(ads = false)
        main.back()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(main).isTaskMovedToBack)

        // the rule reads the wall clock: a press more than 5 s later only shows the toast again
        MainNewActivity::class.java.getDeclaredField("exitTime").apply { isAccessible = true }
            .let { it.setLong(main, it.getLong(main) - 5001) }
        ShadowToast.reset()
        main.back()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(main).isTaskMovedToBack)

        main.back()
        assertTrue(shadowOf(main).isTaskMovedToBack)
        assertFalse(main.isFinishing)
    }

    @Test
    fun withAdsBackOpensTheExitPopupWhoseButtonsCloseItOrSendTheAppBack() {
        val main = main(ads = true)
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        fun popups() = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ExitDialogPopup>()

        for (button in listOf(R.id.exit_tv_cancel, R.id.exit_tv_check)) { // close icon, then "ok"
            main.back()
            assertTrue(popups().single().isShow)
            main.back() // the popup keeps the back key: no second popup, no toast
            assertEquals(1, popups().size)
            assertNull(ShadowToast.getTextOfLatestToast())
            main.findViewById<View>(button).performClick()
            idleFor(1)
            assertEquals(0, popups().size)
            assertFalse(shadowOf(main).isTaskMovedToBack)
        }

        val reports = File(TestBackend.data, "ad_reports.jsonl") // the popup asked for its feed ad and the exit ad
        waitUntil { reports.exists() && reports.readText().let { it.contains("\"103468817\"") && it.contains("\"103468815\"") } }

        main.back()
        main.findViewById<View>(R.id.exit_tv_cancel1).performClick() // "exit": no exit ad is ready, so out at once
        assertEquals(0, popups().size)
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }
}
