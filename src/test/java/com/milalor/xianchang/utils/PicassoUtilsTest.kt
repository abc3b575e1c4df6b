package com.milalor.xianchang.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.milalor.xianchang.waitUntil
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** PicassoUtils loads a picture file rounded (as the puzzle thumbnails) or cut to a circle. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicassoUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // a fresh Picasso for this test's application (its singleton outlives a test)
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /** A picture with a green band of [band] columns on the left, red elsewhere, loaded by [load]. */
    private fun loaded(width: Int, height: Int, band: Int, load: (String, ImageView) -> Unit): Bitmap {
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.RED)
        for (x in 0 until band) for (y in 0 until height) picture.setPixel(x, y, Color.GREEN)
        val file = File(app.filesDir, "p${width}x$height.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = ImageView(app)
        load("file://" + file.path, view)
        waitUntil { view.drawable is BitmapDrawable }
        return (view.drawable as BitmapDrawable).bitmap
    }

    @Test
    fun roundedCornersAndCircleCutFromTheMiddle() {
        val round = loaded(100, 60, 0) { url, view ->
            PicassoUtils.getinstance().LoadImage(app, url, view, PicassoUtils.PICASSO_BITMAP_SHOW_ROUND_TYPE, 20f)
        }
        assertEquals(100, round.width)
        assertEquals(0, Color.alpha(round.getPixel(0, 0)))
        assertEquals(Color.RED, round.getPixel(50, 0))
        assertEquals(Color.RED, round.getPixel(50, 30))

        val circle = loaded(120, 80, 20) { url, view ->
            PicassoUtils.getinstance().LoadImage(app, url, view, PicassoUtils.PICASSO_BITMAP_SHOW_CIRCLE_TYPE, 0f)
        }
        assertEquals(80, circle.width)
        assertEquals(80, circle.height)
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)))
        assertEquals(Color.RED, circle.getPixel(3, 40)) // the green band lies outside the centred square
        assertEquals(Color.RED, circle.getPixel(40, 40))
    }
}
