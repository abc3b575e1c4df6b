/*
 * Checks the white-list password path in the personal centre: six taps on the app icon open the
 * input popup, and the entered password goes to TestBackend, which was started with "pw-7531". The
 * backend's reply decides the toast and the state that UserInfoModel keeps. setUp clears
 * preferences and sets a device id before building the activity, and whitelist.txt in the backend
 * data shows whether that id was stored.
 */
package com.milalor.xianchang.view.activity

import android.view.View
import android.widget.EditText
import com.milalor.xianchang.R
import com.milalor.xianchang.TestBackend
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The white list: the password from the personal centre's hidden popup goes to the backend, whose answer is kept. */
@RunWith(RobolectricTestRunner::class)
class WhiteListTest {

    private lateinit var controller: ActivityController<QXPersonalCenterActivity>
    /**
     * The nanoTime suffix gives each run a fresh id, so a whitelist.txt left by an earlier run
     * cannot satisfy the contains checks.
     */
    private val djId = "wl" + System.nanoTime()

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        TestBackend.start("whitelist.password" to "pw-7531")
        UserInfoModel.setDjid(djId) // an activated device
        AppConst.AndroidId = "android-$djId"
        controller = Robolectric.buildActivity(QXPersonalCenterActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    /**
     * Used for both attempts, so the popup must open again after the first answer; isShow is
     * asserted each time.
     */
    private fun enterPassword(password: String) {
        val activity = controller.get()
        repeat(6) { activity.findViewById<View>(R.id.iv_app_icon).performClick() }
        val popup = activity.InputPopupView!!
        assertTrue(popup.isShow)
        popup.findViewById<EditText>(R.id.input_et_password).setText(password)
        popup.findViewById<View>(R.id.exit_tv_check).performClick()
    }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneIsKept() {
        val list = File(TestBackend.data, "whitelist.txt")
        enterPassword("pw-0000")
        // The answer arrives asynchronously, so waitUntil polls for the toast rather than
        // asserting at once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals("0", UserInfoModel.getIsWhiteListState())
        // Holds both when the file does not exist yet and when it holds only other ids.
        assertFalse(list.exists() && list.readText().contains(djId))

        enterPassword("pw-7531")
        // Waiting on the stored state, not the toast, ensures the answer is saved before the toast
        // and file are checked.
        waitUntil { UserInfoModel.getIsWhiteListState() == "2" }
        assertEquals("已加入白名单", ShadowToast.getTextOfLatestToast())
        assertTrue(list.readText().contains(djId))
    }
}
