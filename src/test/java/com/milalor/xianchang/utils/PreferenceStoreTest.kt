/*
 * Writes through WifiBoxPrefs and reads the values back in two ways: from the SharedPreferences
 * file named PreferenceStore.MANAGER_PREFS_NAME, and through WifiBoxPrefs after its cache entry
 * has been emptied. It also checks that forName stores under a longer file name.
 */
package com.milalor.xianchang.utils

import android.content.Context
import android.content.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.SoftReference

/** WifiBoxPrefs keeps its values in PreferenceStore's manager file, through the shared cache. */
@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * sCache is static and outlives a test, so each test starts with nothing cached.
     */
    @Before
    fun setUp() = PreferenceStore.sCache.clear()

    @Test
    fun valuesLandInTheManagerFileAndSurviveTheCache() {
        // Keys that are not set read as an empty string and 0L, not null.
        assertEquals("", WifiBoxPrefs.getString("name"))
        assertEquals(0L, WifiBoxPrefs.getLong("time"))
        WifiBoxPrefs.putString("name", "a")
        WifiBoxPrefs.putLong("time", 42L)
        WifiBoxPrefs.putBoolean("on", true)
        val file = app.getSharedPreferences(PreferenceStore.MANAGER_PREFS_NAME, Context.MODE_PRIVATE)
        assertEquals("a", file.getString("name", null))
        assertEquals(42L, file.getLong("time", 0))

        // A SoftReference to null acts like an entry whose referent was collected, so the reads
        // below must reopen the file rather than fail.
        PreferenceStore.sCache[PreferenceStore.MANAGER_PREFS_NAME] = SoftReference<SharedPreferences>(null) // collected
        assertTrue(WifiBoxPrefs.getBoolean("on"))
        assertEquals(42L, WifiBoxPrefs.getLong("time"))

        PreferenceStore.forName("cleaner_cache").saveString("k", "v") // stored under its long name
        assertEquals("v", app.getSharedPreferences("cleaner_cachewfqlj", Context.MODE_PRIVATE).getString("k", null))
    }
}
