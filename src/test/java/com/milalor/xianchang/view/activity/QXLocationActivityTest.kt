/*
 * Drives the place picker end to end under Robolectric: the main screen's location button starts
 * QXLocationActivity for a result, and the picker lists places that LocationClient reads from a
 * temp file named by the "location.places" property. A tap moves the tick and the remembered id,
 * and Back returns a result that the main screen consumes. State shared through
 * PreferenceStore.sCache and UserInfoModel is cleared or set before each activity is built, so
 * setUp and the first lines of the test must run first.
 */
package com.milalor.xianchang.view.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milalor.xianchang.R
import com.milalor.xianchang.idleFor
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.MainNewActivity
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

/** The place picker opened from the main screen's location button, and its answer back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class QXLocationActivityTest {

    /**
     * Holds both the main and the picker controllers so tearDown destroys each one, even when an
     * assertion fails partway.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        AppConst.is_show_ad = false
        val places = File.createTempFile("places", ".txt").apply { deleteOnExit() }
        // Three places in the id|name|addr|tags form that LocationClient parses; p3 has an empty
        // tags field, and the order p1, p2, p3 is the row order asserted below.
        places.writeText("p1|东门|朝阳区|美食\np2|西门|海淀区|公司\np3|南门|东城区|\n")
        // LocationClient reads this property on each start(); tearDown clears it, so a later test
        // gets no place list.
        System.setProperty("location.places", places.path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        started.forEach { it.destroy() }
        System.clearProperty("location.places")
    }

    /**
     * True where a row's iv_select is VISIBLE; the !! fails if a row has no bound view holder.
     */
    private fun ticks(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_select).visibility == View.VISIBLE
    }

    @Test
    fun pickerTicksTheRememberedPlaceATapRemembersAnotherAndBackUpdatesTheMainScreen() {
        UserInfoModel.setWatermarkType(1)
        // Set before the main screen is built, so p2, row 1, starts ticked: [false, true, false].
        UserInfoModel.setLocationId("p2")
        val main = Robolectric.buildActivity(MainNewActivity::class.java).also { started.add(it) }.setup().get()
        idleFor(1)
        val location = ArrayList<View>()
        // single() fails unless exactly one view carries the content description "位置".
        main.jCameraView!!.findViewsWithText(location, "位置", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        location.single().performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(1025, request.requestCode)

        // Replays the main screen's intent, so the picker gets exactly what was sent.
        val picker = Robolectric.buildActivity(QXLocationActivity::class.java, request.intent).also { started.add(it) }.setup().get()
        idleFor(1)
        val rv = picker.findViewById<RecyclerView>(R.id.rv_location)
        assertEquals(listOf("东门", "西门", "南门"), (0 until 3).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString()
        })
        assertEquals(listOf(false, true, false), ticks(rv))

        // Row 2 is p3, so the tick moves there and "p3" becomes the remembered id.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleFor(1)
        assertEquals(listOf(false, false, true), ticks(rv))
        assertEquals("p3", UserInfoModel.getLocationId())

        picker.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        assertEquals(1025, result.resultCode)
        assertTrue(result.resultIntent.getBooleanExtra("is_location", false))

        // Just after the result, the text still shows p2 as addr then name ("海淀区" + "西门"), and
        // p3's "东城区南门" appears only after the further 2 s.
        shadowOf(main).receiveResult(request.intent, result.resultCode, result.resultIntent)
        idleFor(1)
        assertEquals("海淀区西门", main.findViewById<TextView>(R.id.tv_location).text.toString())
        idleFor(2) // the main screen reads the place again 2 s later
        assertEquals("东城区南门", main.findViewById<TextView>(R.id.tv_location).text.toString())
    }
}
