/*
 * Starts the main screen with places read from a temporary file named in the location.places
 * property, and checks which place the watermark overlay shows and when the location-permission
 * banner appears. Camera and storage are always granted in setUp, while location permission is
 * granted per test. One test therefore covers the remembered place and the default place, and the
 * other covers the missing permission.
 */
package com.milalor.xianchang.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.view.View
import android.widget.TextView
import com.milalor.xianchang.R
import com.milalor.xianchang.idleFor
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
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
import java.io.File

/** The main screen's place from the location stand-in (places file) into the watermark overlay. */
@RunWith(RobolectricTestRunner::class)
class MainPlaceTest {

    /**
     * Holds the controller of every main screen started, so tearDown can destroy each one.
     */
    private val started = mutableListOf<ActivityController<MainNewActivity>>()

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        AppConst.is_show_ad = false
        // Each line is pipe-separated, and the overlay shows the third field followed by the
        // second, so p2 appears as 海淀区西门. Line order matters, because p1 is the default.
        val places = File.createTempFile("places", ".txt").apply { deleteOnExit() }
        places.writeText("p1|东门|朝阳区|美食\np2|西门|海淀区|公司\n")
        // The property is JVM-wide and is cleared again in tearDown.
        System.setProperty("location.places", places.path)
        // camera and storage granted, so the main screen shows its overlay instead of the permission banner
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        started.forEach { it.destroy() } // MainNewActivity registers on EventBus
        System.clearProperty("location.places")
    }

    /**
     * Builds and fully starts a fresh main screen, records its controller, and waits 1 before
     * returning it.
     */
    private fun main(): MainNewActivity =
        Robolectric.buildActivity(MainNewActivity::class.java).also { started.add(it) }.setup().get().also { idleFor(1) }

    /**
     * Reads a TextView's text as a plain String for comparison.
     */
    private fun MainNewActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun overlayShowsTheRememberedPlaceOrTheFirstWhichIsThenRemembered() {
        // These permissions stay granted for both screens started in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        UserInfoModel.setWatermarkType(1)
        // A remembered id of p2 selects the second place.
        UserInfoModel.setLocationId("p2")
        val first = main()
        assertEquals("海淀区西门", first.text(R.id.tv_location))
        assertTrue(first.findViewById<View>(R.id.tv_location).isShown)
        assertEquals(View.GONE, first.findViewById<View>(R.id.ll_authority_two).visibility)
        // Only the second entry of mListAll is marked selected, matching p2's position in the
        // file.
        assertEquals(listOf(false, true), AppConst.mListAll.map { it.isSelect })

        UserInfoModel.setWatermarkType(2)
        // With no remembered id, the first place, p1, is shown and then stored.
        UserInfoModel.setLocationId("")
        val second = main()
        assertEquals("朝阳区东门", second.text(R.id.tv_location_two))
        assertTrue(second.findViewById<View>(R.id.tv_location_two).isShown)
        assertEquals("p1", UserInfoModel.getLocationId())
    }

    @Test
    fun withoutLocationPermissionTheOverlaySaysSoAndTheBannerShowsUntilIgnored() {
        UserInfoModel.setWatermarkType(1)
        val first = main()
        // Without location permission, the overlay shows a fixed message in place of a place.
        assertEquals("定位权限未开启", first.text(R.id.tv_location))
        val banner = first.findViewById<View>(R.id.ll_authority_two)
        assertEquals(View.VISIBLE, banner.visibility)

        // Ignoring hides the banner at once, and the choice holds for a new main screen within the
        // same test.
        first.findViewById<View>(R.id.ll_ignore).performClick()
        assertEquals(View.GONE, banner.visibility)
        val second = main()
        assertEquals("定位权限未开启", second.text(R.id.tv_location))
        assertEquals(View.GONE, second.findViewById<View>(R.id.ll_authority_two).visibility)
    }
}
