/*
 * Covers hasPermission, requestPermission and the doRequestPermissionsResult hook on a minimal
 * subclass. The request is read back from the shadow activity, the grant is made on the shadow
 * application, and the system's answer is delivered by calling onRequestPermissionsResult
 * directly. The test then checks that the hook receives the code and results unchanged.
 */
package com.milalor.xianchang.base

import android.Manifest
import android.content.pm.PackageManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** BaseFragmentActivity's permission check, request and answer hook. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentActivityTest {
    /**
     * init is left empty so the base screen starts with nothing else; answer records the hook's
     * arguments.
     */
    class Screen : BaseFragmentActivity() {
        var answer: Pair<Int, List<Int>>? = null
        override fun init() {}
        override fun doRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
            answer = requestCode to grantResults.toList()
        }
    }

    private val controller = Robolectric.buildActivity(Screen::class.java)

    @After
    fun tearDown() {
        controller.destroy()
    }

    @Test
    fun permissionsAreCheckedRequestedAndTheAnswerHandedOn() {
        val screen = controller.setup().get()
        val camera = Manifest.permission.CAMERA
        val audio = Manifest.permission.RECORD_AUDIO
        // Robolectric grants no dangerous permission by default.
        assertFalse(screen.hasPermission(camera))

        screen.requestPermission(7, camera, audio)
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(7, request.requestCode)
        assertArrayEquals(arrayOf(camera, audio), request.requestedPermissions)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera)
        val granted = PackageManager.PERMISSION_GRANTED
        val denied = PackageManager.PERMISSION_DENIED
        // Stands in for the system's answer: CAMERA granted and RECORD_AUDIO denied, matching the
        // grant made just above.
        screen.onRequestPermissionsResult(7, arrayOf(camera, audio), intArrayOf(granted, denied))
        assertEquals(7 to listOf(granted, denied), screen.answer)
        assertTrue(screen.hasPermission(camera))
        // With several permissions, hasPermission holds only when each one is granted, so one
        // denial makes it false.
        assertFalse(screen.hasPermission(camera, audio))
    }
}
