/*
 * Drives the main screen's video capture under Robolectric, using a real ffmpeg binary both to
 * make the recording that setUp publishes through the camera.video property and to inspect what
 * the app writes. Each test starts the activity through recordInVideoTab, waits for videoPath to
 * be filled, then checks the progress dialog, the output folder and the resulting file. The first
 * test decodes a frame of the output and compares it pixel by pixel with the overlay PNG the app
 * saved. The second moves external storage under a path containing a space and expects the
 * untouched recording instead. Every activity is kept in started so tearDown can destroy it.
 */
package com.milalor.xianchang.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milalor.xianchang.R
import com.milalor.xianchang.idleFor
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.activity.QXPreviewActivity
import com.milalor.xianchang.waitUntil
import com.roc.baselibrary.util.DisplayUtils
import com.roc.baselibrary.util.FileUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** A recording in the video tab gets the overlay through the ffmpeg command, with the progress dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainNewActivityVideoTest {

    /**
     * Gives each test its own folder for the source clip and the extracted frame, and JUnit
     * deletes it after the test.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Holds every controller built here, so tearDown can destroy each one even when an assertion
     * fails midway.
     */
    private val started = mutableListOf<ActivityController<MainNewActivity>>()

    @Before
    fun setUp() {
        // Empties the static preference cache, so settings stored by an earlier test don't reach
        // this one.
        PreferenceStore.sCache.clear()
        // Ads off and watermark type 1, both set before any activity is built in this test.
        AppConst.is_show_ad = false
        UserInfoModel.setWatermarkType(1)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(CAMERA, RECORD_AUDIO, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        // the camera stand-in's recording: one blue second, portrait
        val clip = File(tmp.root, "clip.mp4")
        // One second of solid blue at 720 by 1280 in yuv420p; the pixel checks below rely on that
        // exact height and colour.
        ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=720x1280:d=1", "-pix_fmt", "yuv420p", clip.path)
        // The property is JVM-wide, so tearDown must clear it.
        System.setProperty("camera.video", clip.path)
    }

    @After
    fun tearDown() {
        started.forEach { it.destroy() } // MainNewActivity registers on EventBus
        System.clearProperty("camera.video")
    }

    /**
     * Runs the system ffmpeg with no stdin, with only error output and with overwriting allowed,
     * and fails the test on any non-zero exit; ffmpeg must be on PATH.
     */
    private fun ffmpeg(vararg args: String) =
        assertEquals(0, ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", *args).inheritIO().start().waitFor())

    /** Starts the main screen, picks the video tab and long-presses the capture button. */
    private fun recordInVideoTab(): MainNewActivity {
        // setup() drives the activity through create, start and resume; the controller is saved
        // first, so it is destroyed even if later steps fail.
        val main = Robolectric.buildActivity(MainNewActivity::class.java).also { started.add(it) }.setup().get()
        idleFor(1)
        // Adapter position 2 is the row this test uses as the video tab; !! fails fast if that row
        // has not been laid out.
        main.findViewById<RecyclerView>(R.id.rv_search_or_mark).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // A long press, not a click, is what starts the recording here.
        button(main, "拍摄").performLongClick()
        return main
    }

    /**
     * With content-description matching, findViewsWithText collects the views whose description
     * contains name, ignoring case; [0] throws if nothing matched.
     */
    private fun button(main: MainNewActivity, name: String) =
        ArrayList<View>().also { main.jCameraView!!.findViewsWithText(it, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }[0]

    /**
     * The Peace folder under the app's file path, where both the saved overlay PNG and the output
     * video are expected.
     */
    private fun folder(main: MainNewActivity) = File(FileUtils.getFilePath(main), "Peace")

    @Test
    fun recordingGetsTheOverlayAndTheWatermarkedFileIsPreviewed() {
        val main = recordInVideoTab()
        // Taken right after the long press, the latest dialog is the processing dialog, and its
        // hint text must start with the expected prefix.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_hint_text).text.startsWith("视频处理中"))

        // videoPath stays empty until processing ends, and by then the dialog must already be
        // dismissed.
        waitUntil(60) { main.videoPath.isNotEmpty() }
        assertFalse(dialog.isShowing)
        val out = File(main.videoPath)
        // A non-empty file prefixed watermark_ means the ffmpeg step produced output, as opposed
        // to the VID_ fallback the second test expects.
        assertTrue(out.name.startsWith("watermark_") && out.length() > 0)
        assertEquals(folder(main), out.parentFile)

        // the overlay PNG sits at x = 20, y = 1280 - 150dp in a frame of the result
        val mark = BitmapFactory.decodeFile(folder(main).listFiles { f -> f.name.endsWith(".png") }!!.single().path)
        val frame = File(tmp.root, "frame.png")
        // Extracts only the first frame of the output into the temporary folder.
        ffmpeg("-i", out.path, "-frames:v", "1", frame.path)
        val image = BitmapFactory.decodeFile(frame.path)
        // The top edge of the overlay: at a density of 1.0, 150dp is 150 px, so top = 1280 - 150 =
        // 1130.
        val top = 1280 - DisplayUtils.dip2px(main, 150f)
        // each overlay pixel as ffmpeg blends it onto blue, against the frame there and against plain blue
        var off = 0L
        // mark0 measures how far the expected blend lies from plain blue, that is, how visible the
        // overlay should be at all; fully transparent pixels add nothing to it.
        var mark0 = 0L
        for (y in 0 until mark.height) for (x in 0 until mark.width) {
            val m = mark.getPixel(x, y)
            val a = Color.alpha(m)
            // Alpha-blends the overlay pixel over blue (0, 0, 255): each channel is scaled by
            // a/255, and the background's share 255 - a is added in blue only. A white pixel at a
            // = 128 expects (128, 128, 128 + 127 = 255).
            val expected = intArrayOf(Color.red(m) * a / 255, Color.green(m) * a / 255, Color.blue(m) * a / 255 + 255 - a)
            val p = image.getPixel(20 + x, top + y)
            // off sums the per-channel differences between that blend and the pixel actually found
            // at (20 + x, top + y) in the frame.
            off += (0..2).sumOf { Math.abs(expected[it] - intArrayOf(Color.red(p), Color.green(p), Color.blue(p))[it]) }
            mark0 += (0..2).sumOf { Math.abs(expected[it] - intArrayOf(0, 0, 255)[it]) }
        }
        // The frame must be at least three times closer to the expected blend than plain blue is,
        // which leaves room for codec loss: with mark0 = 30000, off must stay under 10000.
        assertTrue("overlay not where the command puts it: $off vs $mark0", off * 3 < mark0)
        val above = image.getPixel(20, top - 4) // plain blue just above it
        // Channels within 8 of pure blue allow for compression noise.
        assertTrue(Color.red(above) < 8 && Color.green(above) < 8 && Color.blue(above) > 247)

        button(main, "相册").performClick()
        // The album button opens the preview for a result; 258 is the preview_type PreviewTest
        // also opens as a video, and the path must be the watermarked output.
        val preview = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(QXPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(258, preview.getIntExtra("preview_type", 0))
        assertEquals(out.path, preview.getStringExtra("video_path"))
    }

    @Test
    fun aCommandFfmpegRejectsFallsBackToTheOriginalClip() {
        // storage whose path has a space: the command, cut at every space, names files that are not there
        ShadowEnvironment.setExternalStoragePublicDirectory(tmp.newFolder("SD card").toPath())
        val main = recordInVideoTab()
        val dialog = ShadowDialog.getLatestDialog()
        // Even though the command fails, processing must still end and close the dialog.
        waitUntil(60) { main.videoPath.isNotEmpty() }
        assertFalse(dialog.isShowing)
        val original = File(main.videoPath)
        // A VID_ file with exactly the source clip's length is the recording kept as it was.
        assertTrue(original.name.startsWith("VID_") && original.length() == File(System.getProperty("camera.video")).length())
        // The original is the only .mp4 in the folder, so no watermark_ output is left behind.
        assertEquals(listOf(original), folder(main).listFiles { f -> f.name.endsWith(".mp4") }!!.toList())
    }
}
