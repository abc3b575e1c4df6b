package com.milalor.xianchang.view.activity

import android.view.View
import com.milalor.xianchang.R
import com.milalor.xianchang.TestBackend
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.waitUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The ip-risk step: the backend's risky answer (IpRiskEvent) marks the launch not normal, and the install still follows. */
@RunWith(RobolectricTestRunner::class)
class IpRiskTest {

    private lateinit var controller: ActivityController<QXSplashActivity>

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        TestBackend.start("risky.ips" to "127.0.0.1")
    }

    @After
    fun tearDown() {
        controller.destroy()
        TestBackend.set()
    }

    @Test
    fun riskyAddressMarksTheUserNotNormalAndStillActivates() {
        controller = Robolectric.buildActivity(QXSplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_approve).performClick()
        // the install is asked for only once the ip-risk answer has been handled
        waitUntil { !UserInfoModel.getDjid().isNullOrEmpty() }
        assertFalse(controller.get().isNormal)
        assertFalse(UserInfoModel.getIsNorma())
    }
}
