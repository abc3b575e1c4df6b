package com.milalor.xianchang.utils

import com.milalor.xianchang.TestBackend
import com.milalor.xianchang.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** TimeSingUtils counts down each entry of the start list the backend answered to install. */
@RunWith(RobolectricTestRunner::class)
class TimeSingUtilsTest {

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        AppConst.AndroidId = "ts" + System.nanoTime()
    }

    /** The ad types whose countdown ran out so far, in order. */
    private fun reached() = ShadowLog.getLogsForTag("TMediationSDK_DEMO_")
        .filter { it.msg.startsWith("adType==") }.map { it.msg.removePrefix("adType==") }

    @Test
    fun stepsThroughTheStartListWhileAdsAreOnAndStaysOnTheFirstEntryWhenOff() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.start("ads" to "true", "check" to "false", "start.list" to "cp:1,jl:1")
        GetHttpDataUtil.setInstall(app, 1)
        waitUntil { !UserInfoModel.getDjid().isNullOrEmpty() }
        assertEquals(listOf("cp", "jl"), GetHttpDataUtil.startRetLsit!!.map { it.adType })

        TimeSingUtils.startCountdown(true, app)
        waitUntil { reached().size == 2 }
        assertEquals(listOf("cp", "jl"), reached())

        ShadowLog.clear()
        AppConst.is_show_ad = false
        TimeSingUtils.startCountdown(true, app)
        // the count falls on to -1, where the timer stops itself
        waitUntil { ShadowLog.getLogsForTag("TMediationSDK_DEMO_").any { it.msg == "倒计时$-1" } }
        assertEquals(listOf("cp"), reached())
    }
}
