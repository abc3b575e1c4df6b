/*
 * Builds MainNewActivity with camera and storage permissions granted and ads off, then checks what
 * its views show. The tests cover the date, location and ID overlay and the mode tabs, photos
 * stamped with the watermark overlay, the puzzle mode that collects shots and hands them to
 * PuzzleActivity for stitching, and the watermark style popup. setUp writes a blue picture file
 * and puts its path in the camera.picture property, and the photo and puzzle tests expect shots of
 * that size and colour. tearDown clears the property and destroys every controller kept in
 * started.
 */
package com.milalor.xianchang.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milalor.xianchang.R
import com.milalor.xianchang.idleFor
import com.milalor.xianchang.utils.AntiRepeatClickUtils
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.DateUtil
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.activity.PuzzleActivity
import com.milalor.xianchang.view.activity.QXPreviewActivity
import com.roc.baselibrary.util.DisplayUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The main camera screen's overlay, photo, puzzle and watermark style, with the camera stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainNewActivityTest {

    /**
     * Holds every controller built, for MainNewActivity and PuzzleActivity alike, so tearDown can
     * destroy them all.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()
    /**
     * Size of each test picture; the photo and stitched sizes are checked against w and h.
     */
    private val w = 480
    private val h = 800

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        AppConst.is_show_ad = false
        // its last tap time is static, and each test's clock starts again
        AntiRepeatClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
            .setLong(AntiRepeatClickUtils, 0L)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        // Blue is the default shot colour, which the photo test checks at (w - 1, 0).
        picture(Color.BLUE)
    }

    @After
    fun tearDown() {
        started.forEach { it.destroy() } // MainNewActivity registers on EventBus
        System.clearProperty("camera.picture")
    }

    /** The camera stand-in's next picture: a w x h PNG of one colour. */
    private fun picture(color: Int) {
        // Each call writes a new temp file, so switching colours between shots changes only the
        // path in the property.
        val file = File.createTempFile("picture", ".png").apply { deleteOnExit() }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("camera.picture", file.path)
    }

    /**
     * Each call builds a new activity, records it in started and idles one second so that delayed
     * UI work settles before the asserts.
     */
    private fun main(): MainNewActivity =
        Robolectric.buildActivity(MainNewActivity::class.java).also { started.add(it) }.setup().get().also { idleFor(1) }

    private fun MainNewActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainNewActivity.shown(id: Int) = findViewById<View>(id).visibility
    /**
     * Finds the single view inside jCameraView whose content description matches, or its text when
     * FIND_VIEWS_WITH_TEXT is passed; returns null when none or several match.
     */
    private fun MainNewActivity.camera(text: String, flags: Int = View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) =
        ArrayList<View>().also { jCameraView!!.findViewsWithText(it, text, flags) }.singleOrNull()

    /**
     * Clicks the shutter view and idles a second so the shot is handled before the test checks it.
     */
    private fun MainNewActivity.shoot() = camera("拍摄")!!.performClick().also { idleFor(1) }
    /**
     * Clicks the tab at the given adapter position; as the first test shows, 2 is video and 3 is
     * the puzzle mode.
     */
    private fun MainNewActivity.tab(position: Int) = findViewById<RecyclerView>(R.id.rv_search_or_mark)
        .findViewHolderForAdapterPosition(position)!!.itemView.performClick().also { idleFor(1) }
    /**
     * The album button's bitmap, which the tests compare with the last photo or stitched image.
     */
    private fun MainNewActivity.thumbnail() = ((camera("相册") as ImageView).drawable as BitmapDrawable).bitmap

    @Test
    fun overlayTabsPermissionBannerAndId() {
        // Style 1 shows cl_watermark_one; the style popup test moves between styles 1, 2 and 0.
        UserInfoModel.setWatermarkType(1)
        UserInfoModel.setRiseId("DJ-7")
        val before = System.currentTimeMillis()
        val main = main()
        val shown = listOf(main.text(R.id.tv_time), main.text(R.id.tv_week), main.text(R.id.tv_data))
        assertTrue(listOf(before, System.currentTimeMillis()).any { // the device clock, which may pass a minute meanwhile
            shown == listOf(DateUtil.longToHM(it), DateUtil.getWeekDayFromTimestamp(it), DateUtil.longToYMD(it))
        })
        // Only camera and storage are granted, never location, so the location line shows its
        // denied text.
        assertEquals("定位权限未开启", main.text(R.id.tv_location))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(main.shown(R.id.cl_watermark_one), main.shown(R.id.cl_watermark_two)))
        assertEquals(View.GONE, main.shown(R.id.ll_authority_one))
        assertEquals("DJ-7", main.text(R.id.tv_dj_id))

        main.tab(2) // video: a tap takes no photo
        assertTrue(main.camera("长按录制", View.FIND_VIEWS_WITH_TEXT) != null)
        main.shoot()
        // An empty imagePath means no photo was taken.
        assertEquals("", main.imagePath)
        main.tab(3)
        assertEquals(View.VISIBLE, main.shown(R.id.ll_frame))
        // Puzzle mode sets isPuzzle and changes the shutter's hint text.
        assertTrue(main.isPuzzle && main.camera("单击拍照", View.FIND_VIEWS_WITH_TEXT) != null)
        main.tab(1)
        assertEquals(View.GONE, main.shown(R.id.ll_frame))

        // without camera and storage permission: the banner instead of the overlay, until the permission is there
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA)
        UserInfoModel.setRiseId("")
        // A second activity is built after the denial so that its setup sees CAMERA missing; it
        // also goes into started.
        val denied = main()
        assertEquals(View.VISIBLE, denied.shown(R.id.ll_authority_one))
        assertEquals(View.GONE, denied.shown(R.id.ll_watermark_info))
        assertEquals(View.GONE, denied.shown(R.id.tv_dj_id))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA)
        // Granting before the click shows that ll_open_set checks the permission again and swaps
        // the banner back for the overlay.
        denied.findViewById<View>(R.id.ll_open_set).performClick()
        assertEquals(View.GONE, denied.shown(R.id.ll_authority_one))
        assertEquals(View.VISIBLE, denied.shown(R.id.ll_watermark_info))
    }

    @Test
    fun photoIsStampedWithTheOverlaySavedShownAndPreviewed() {
        UserInfoModel.setWatermarkType(1)
        val main = main()
        val info = main.findViewById<View>(R.id.ll_watermark_info)
        // Renders the overlay view by itself so its opaque pixels can be looked for in the photo.
        val overlay = Bitmap.createBitmap(info.width, info.height, Bitmap.Config.ARGB_8888).also { info.draw(Canvas(it)) }
        main.shoot()

        val photo = BitmapFactory.decodeFile(main.imagePath)
        assertEquals(listOf(w, h), listOf(photo.width, photo.height))
        val left = DisplayUtils.dip2px(main, 15f)
        // The overlay is expected 15 dp from the left and 45 dp above the bottom; e.g. at density
        // 1 with a 100 px tall overlay, top = 800 - 45 - 100 = 655.
        val top = h - DisplayUtils.dip2px(main, 45f) - overlay.height
        var opaque = 0
        for (y in 0 until overlay.height) for (x in 0 until overlay.width) {
            val pixel = overlay.getPixel(x, y)
            // Only fully opaque overlay pixels must match exactly; partly transparent ones blend
            // with the blue photo.
            if (Color.alpha(pixel) == 255) {
                assertEquals(pixel, photo.getPixel(left + x, top + y))
                opaque++
            }
        }
        // Makes sure the loop compared a fair number of pixels, not an almost empty overlay.
        assertTrue(opaque > 100)
        // The top right corner lies outside the overlay and keeps the picture's blue.
        assertEquals(Color.BLUE, photo.getPixel(w - 1, 0))
        assertTrue(main.thumbnail().sameAs(photo))

        main.camera("相册")!!.performClick()
        val preview = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(QXPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(main.imagePath, preview.getStringExtra("image_path"))
        // The preview is started for a result and is given the photo path and preview type 257.
        assertEquals(257, preview.getIntExtra("preview_type", 0))
    }

    @Test
    fun puzzleShotsCollectAndAreStitchedTopToBottomBackIntoTheMainScreen() {
        UserInfoModel.setWatermarkType(1)
        val main = main()
        val info = main.findViewById<View>(R.id.ll_watermark_info)
        val overlay = Bitmap.createBitmap(info.width, info.height, Bitmap.Config.ARGB_8888).also { info.draw(Canvas(it)) }
        // First opaque overlay pixel, scanning row by row; used at the end to find the watermark
        // in both stitched pieces.
        val (x, y) = (0 until overlay.height).flatMap { y -> (0 until overlay.width).map { it to y } }
            .first { Color.alpha(overlay.getPixel(it.first, it.second)) == 255 }
        main.tab(3)
        main.shoot()
        assertEquals("已拍1张", main.text(R.id.tv_num_image))
        assertEquals(View.VISIBLE, main.shown(R.id.rl_puzzle))
        // Undo removes the only shot and hides the counter panel.
        main.camera("撤回")!!.performClick()
        assertEquals(0, main.listPuzzle!!.size)
        assertEquals(View.GONE, main.shown(R.id.rl_puzzle))
        main.shoot()
        main.shoot()
        // Two shots bring up the confirm bar, and cancel drops both of them.
        assertEquals(View.VISIBLE, main.shown(R.id.ll_confirm))
        main.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(0, main.listPuzzle!!.size)

        repeat(3) { main.shoot() } // a third shot opens the puzzle by itself
        val three = shadowOf(main).nextStartedActivityForResult.intent
        // The intent lists the three shot paths, and the activity's own list is emptied once it
        // has been handed over.
        assertEquals(3, three.getStringArrayListExtra("list_puzzle")!!.size)
        assertEquals(0, main.listPuzzle!!.size)
        // splitVertical is the stitched bitmap; with h = 800 the height asserted next is 3 * 800 +
        // 5 = 2405.
        val stitchedThree = Robolectric.buildActivity(PuzzleActivity::class.java, three).also { started.add(it) }.setup().get().splitVertical!!
        assertEquals(3 * h + 5, stitchedThree.height) // the third image whole below the 5 px gap
        // Row 3h + 4 is the last row, inside the third image.
        assertEquals(Color.BLUE, stitchedThree.getPixel(w - 1, 3 * h + 4))

        // Each shot gets its own colour so the stitched pieces can be told apart: red on top,
        // green below.
        picture(Color.RED)
        main.shoot()
        picture(Color.GREEN)
        main.shoot()
        // With only two shots, PuzzleActivity opens from the confirm bar instead of starting by
        // itself.
        main.findViewById<View>(R.id.ll_confirm).performClick()
        val open = shadowOf(main).nextStartedActivityForResult
        assertEquals(PuzzleActivity::class.java.name, open.intent.component!!.className)
        val puzzle = Robolectric.buildActivity(PuzzleActivity::class.java, open.intent).also { started.add(it) }.setup().get()
        idleFor(1)
        // This button ends the puzzle screen with RESULT_OK and the saved image path.
        puzzle.findViewById<View>(R.id.delete_image_tv).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(puzzle).resultCode)
        val result = shadowOf(puzzle).resultIntent
        val path = result.getStringExtra("image_path")!!
        val stitched = BitmapFactory.decodeFile(path)
        // Two pieces and one 5 px gap give 2 * 800 + 5 = 1605 px in height.
        assertEquals(listOf(w, 2 * h + 5), listOf(stitched.width, stitched.height))
        assertEquals(Color.RED, stitched.getPixel(w - 1, h - 1))
        // Row h + 10 lies past the gap, in the green piece; 2h + 4 is the last row.
        assertEquals(Color.GREEN, stitched.getPixel(w - 1, h + 10))
        assertEquals(Color.GREEN, stitched.getPixel(w - 1, 2 * h + 4))
        // both pieces carry the watermark, the first one too
        val left = DisplayUtils.dip2px(main, 15f) + x
        // The offset is the same in each piece, and the second piece starts at row h + 5.
        val top = h - DisplayUtils.dip2px(main, 45f) - overlay.height + y
        assertEquals(listOf(overlay.getPixel(x, y), overlay.getPixel(x, y)),
            listOf(stitched.getPixel(left, top), stitched.getPixel(left, h + 5 + top)))

        // Feeds the puzzle result back as if PuzzleActivity had returned it; the main screen then
        // takes the stitched image as its photo.
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, result)
        assertEquals(path, main.imagePath)
        assertEquals(2 * h + 5, main.thumbnail().height)
    }

    @Test
    fun styleChoicesAreStoredAndTheOverlayFollows() {
        UserInfoModel.setWatermarkType(1)
        val main = main()
        main.camera("水印")!!.performClick()
        idleFor(1)
        // Set once the style button has been clicked; the test requires it to be non-null.
        val popup = main.cutomPopupView!!
        assertTrue(popup.isShow)
        fun overlay() = listOf(main.shown(R.id.cl_watermark_one), main.shown(R.id.cl_watermark_two))

        // Each choice is stored through UserInfoModel and switches the two overlay layouts at
        // once.
        popup.findViewById<View>(R.id.cl_watermark_two).performClick()
        assertEquals(2, UserInfoModel.getWatermarkType())
        assertEquals(listOf(View.GONE, View.VISIBLE), overlay())
        popup.findViewById<View>(R.id.iv_prohibit).performClick() // a repeated tap within 500 ms does nothing
        assertEquals(2, UserInfoModel.getWatermarkType())
        // Idling one second clears the 500 ms guard, so the next tap counts.
        idleFor(1)
        popup.findViewById<View>(R.id.iv_prohibit).performClick()
        // iv_prohibit stores style 0, which hides both layouts.
        assertEquals(0, UserInfoModel.getWatermarkType())
        assertEquals(listOf(View.GONE, View.GONE), overlay())
        idleFor(1)
        popup.findViewById<View>(R.id.cl_watermark_one).performClick()
        assertEquals(1, UserInfoModel.getWatermarkType())
        assertEquals(listOf(View.VISIBLE, View.GONE), overlay())
    }
}
