/*
 * Starts the preview activity with the same three extras the main screen puts (preview_type,
 * image_path and video_path), under native graphics and a faked Wi-Fi connection. Type 257 with an
 * image path must show the photo and hide the player, while type 258 with a video path must show
 * and play the video. In both cases the album icon must open a picker for a result with request
 * code 2000 and the matching MIME type. The video test also checks that back leaves fullscreen
 * before it closes the screen.
 */
package com.milalor.xianchang.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.ImageView
import com.milalor.xianchang.R
import com.milalor.xianchang.utils.PreferenceStore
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView
import java.io.File

/** The preview the main screen's album button opens (same extras as MainNewActivity puts). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Nullable, so tearDown still works when a test fails before opening the screen.
     */
    private var controller: ActivityController<QXPreviewActivity>? = null

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        // the phone is on Wi-Fi, so the player starts without its mobile-data warning
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is connected, of type Wi-Fi with subtype 0, and available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    @After
    fun tearDown() {
        controller?.destroy()
    }

    /**
     * Whichever path doesn't apply to the type is passed as an empty string.
     */
    private fun open(type: Int, image: String, video: String): QXPreviewActivity {
        val intent = Intent(app, QXPreviewActivity::class.java).putExtra("video_path", video)
            .putExtra("preview_type", type).putExtra("image_path", image)
        return Robolectric.buildActivity(QXPreviewActivity::class.java, intent).also { controller = it }.setup().get()
    }

    private fun pickerOpenedByAlbumIcon(activity: QXPreviewActivity): Intent {
        // In this screen, the delete_image_iv view is the album icon.
        activity.findViewById<View>(R.id.delete_image_iv).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // Request code 2000 is checked before the intent is returned.
        assertEquals(2000, started.requestCode)
        return started.intent
    }

    @Test
    fun photoIsShownAndAlbumIconOpensTheImagePicker() {
        val photo = File(app.filesDir, "photo.png")
        // A 40 by 30 solid red PNG, so any pixel of the shown bitmap must be red.
        photo.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val activity = open(257, photo.path, "")
        val image = activity.findViewById<ImageView>(R.id.iv_photo)
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.player).visibility)
        // The image loads asynchronously, so the test waits until a bitmap drawable is set.
        waitUntil { image.drawable is BitmapDrawable }
        val shown = (image.drawable as BitmapDrawable).bitmap
        assertEquals(Color.RED, shown.getPixel(shown.width / 2, shown.height / 2))

        assertEquals("image/*", pickerOpenedByAlbumIcon(activity).type)
    }

    @Test
    fun videoPlaysAndAlbumIconOpensTheVideoPicker() {
        // Sixteen zero bytes: not a real video, only a file at the path.
        val video = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }.path
        // Registers a 5000 ms duration and no preparation delay for that path with Robolectric's
        // media player, which lets the player reach the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), ShadowMediaPlayer.MediaInfo(5000, 0))
        val activity = open(258, "", video)
        val player = activity.findViewById<VideoView>(R.id.player)
        assertEquals(View.VISIBLE, player.visibility)
        // Playback starts by itself once the screen is up.
        waitUntil { player.currentPlayState == VideoView.STATE_PLAYING }
        assertTrue(player.isPlaying)
        assertEquals(5000L, player.duration)

        assertEquals("video/*", pickerOpenedByAlbumIcon(activity).type)

        player.startFullScreen()
        activity.onBackPressed() // back first leaves fullscreen, then closes the screen
        assertFalse(player.isFullScreen || activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
