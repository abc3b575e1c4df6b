package com.milalor.xianchang.csjinit

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milalor.xianchang.R
import com.milalor.xianchang.TestBackend
import com.milalor.xianchang.csjinit.lzy.LoadingDiaLog
import com.milalor.xianchang.idleFor
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.GetHttpDataUtil
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.MainNewActivity
import com.milalor.xianchang.view.activity.PuzzleActivity
import com.milalor.xianchang.view.activity.QXOnboardingActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

/** With the backend's ad switch on, every slot asks the ad stand-in ("no ad") and each waiting flow goes on. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Every activity built here is kept so that tearDown can destroy them all.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()
    private val reports = File(TestBackend.data, "ad_reports.jsonl")

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        AppConst.is_show_ad = false
        AppConst.isShowAdCp = false
        AppConst.splashInfoShowMainCP = false
        TestBackend.start("ads" to "true", "check" to "false")
        // Old reports are removed so that requested() sees only this test's requests.
        reports.delete()
    }

    @After
    fun tearDown() {
        started.forEach { it.destroy() } // the activities register on EventBus
        // set() without arguments restores the backend's default settings for the tests that
        // follow.
        TestBackend.set()
        System.clearProperty("camera.video")
        AppConst.is_show_ad = false
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    /** The ad unit ids of the load requests (type 2) the backend has received, with their positions. */
    private fun requested(): Set<String> = if (!reports.exists()) emptySet() else reports.readLines()
        .map { Gson().fromJson(it, Map::class.java) }
        .filter { (it["type"] as Number).toInt() == 2 }.map { "${it["position"]}:${it["adUnitId"]}" }.toSet()

    @Test
    fun firstLaunchAsksBothSplashSlotsAndStillReachesOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        // Approves the consent dialog, which lets the splash go on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_approve).performClick()

        waitUntil(60) { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(UserInfoModel.getIsShowAd() && AppConst.is_show_ad)
        // nextStartedActivity takes the intent that peekNextStartedActivity only looked at above.
        assertEquals(QXOnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        waitUntil { requested().containsAll(listOf("kaiping:103468810", "kaiping:103468811", "chaping:103468812")) }
    }

    @Test
    fun rewardVideoWithNoAdLetsThePuzzleShowAndTheVideoProcessingStart() {
        AppConst.is_show_ad = true
        val dir = Files.createTempDirectory("ads").toFile()
        // Two blank 40×30 PNG files stand in for the captured shots passed to the puzzle.
        val shots = (1..2).map { File(dir, "shot$it.png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) } }
        val puzzle = start(PuzzleActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PuzzleActivity::class.java)
            .putStringArrayListExtra("list_puzzle", ArrayList(shots.map { it.path })))
        idleFor(1)
        val wait = ShadowDialog.getLatestDialog()
        // The loading dialog was created, but it is already hidden after one second, because the
        // reward slot answered "no ad".
        assertTrue(wait is LoadingDiaLog && !wait.isShowing)
        assertEquals(View.VISIBLE, puzzle.findViewById<View>(R.id.puzzle_ll_all).visibility)

        val clip = File(dir, "clip.mp4")
        // Needs ffmpeg on the PATH; it writes a one-second 160×120 test clip at 5 fps.
        assertEquals(0, ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=5",
            "-pix_fmt", "yuv420p", clip.path).inheritIO().start().waitFor())
        // The clip path goes in the camera.video system property, which tearDown clears.
        System.setProperty("camera.video", clip.path)
        // Granted up front so that the main screen does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        val main = start(MainNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainNewActivity::class.java))
        idleFor(1)
        val tabs = main.findViewById<RecyclerView>(R.id.rv_search_or_mark)
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { (it as? TextView)?.text == "视频" }.performClick()
        idleFor(1)
        // The capture button is found by its content description; single() fails when none or
        // several match.
        val capture = ArrayList<View>().also { main.findViewById<View>(R.id.camera_view).findViewsWithText(it, "拍摄", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        assertTrue(capture.performLongClick())
        idleFor(1)
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<LoadingDiaLog>().last()
        assertFalse(loading.isShowing)
        assertTrue(main.isShowRecordJl)
        // Processing runs off the main thread, so the test waits up to a minute for videoPath to
        // be filled.
        waitUntil(60) { main.videoPath.isNotEmpty() }
        assertTrue(File(main.videoPath).name.startsWith("watermark_"))
        waitUntil { requested().containsAll(listOf("jili:103468816", "chaping:103468814", "chaping:103468815")) }
    }

    @Test
    fun mainEntryInterstitialsWithNoAdGoOnToTheCameraPermission() {
        val app = RuntimeEnvironment.getApplication()
        // A new AndroidId for each run, based on nanoTime.
        AppConst.AndroidId = "ads" + System.nanoTime()
        GetHttpDataUtil.setInstall(app, 1) // the switches the splash stores: ads on, check off, channel 1
        // setInstall answers asynchronously; a non-empty djid shows that its result has been
        // stored.
        waitUntil { !UserInfoModel.getDjid().isNullOrEmpty() }
        AppConst.isShowAdCp = true // as they stand after the splash and onboarding
        AppConst.splashInfoShowMainCP = true
        val main = start(MainNewActivity::class.java, Intent(app, MainNewActivity::class.java))
        idleFor(1) // both interstitials answered "no ad"; the 5 s fallback request has not run
        assertEquals(listOf(CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Exactly one view with this text means that one explanation card is on screen for the
        // camera request.
        val explain = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "获取手机摄像权限，用于此功能", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, explain.size)
        waitUntil { requested().containsAll(listOf("chaping:103468812", "chaping:103468813")) }
    }
}
