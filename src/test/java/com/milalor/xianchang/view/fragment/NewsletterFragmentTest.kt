/*
 * Hosts NewsletterFragment in an AppCompatActivity and checks its tab row and its hot-word loop.
 * Tab clicks are observed through UserInfoModel's font-size time, which only the first tab
 * updates. onAdLoaded gets batches of IBasicCPUData whose getHotWord records any thread other than
 * the test thread that calls it. Handed words are read from the "NewsletterFragment" log tag, and
 * the single worker thread must end once the host is paused and stopped.
 */
package com.milalor.xianchang.view.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.milalor.xianchang.R
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.TimeUtil
import com.milalor.xianchang.utils.UserInfoModel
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
import org.robolectric.shadows.ShadowLog
import java.util.Collections

/** NewsletterFragment, which nothing in the app hosts, in a host activity as a caller would add it. */
@RunWith(RobolectricTestRunner::class)
class NewsletterFragmentTest {

    class Host : AppCompatActivity() {
        /**
         * Created with the host, so the test reaches the same instance that the transaction adds.
         */
        val fragment = NewsletterFragment()

        override fun onCreate(savedInstanceState: Bundle?) {
            // Called before super.onCreate, because an AppCompatActivity needs an AppCompat theme
            // when it is created.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }

    private val controller = Robolectric.buildActivity(Host::class.java)

    @Before
    fun setUp() = PreferenceStore.sCache.clear()

    @After
    fun tearDown() {
        controller.destroy() // the fragment registers on EventBus
    }

    @Test
    fun tabRowFirstTabAndHotWordLoopOverLoadedContent() {
        val fragment = controller.setup().get().fragment
        val tabs = fragment.requireView().findViewById<RecyclerView>(R.id.rv_tabs)
        val rows = (0 until tabs.childCount).map { tabs.getChildAt(it) }
        assertEquals(listOf("相机", "摄影", fragment.getString(R.string.news_list_3)),
            rows.map { it.findViewById<TextView>(R.id.tv_tab).text.toString() })
        // Stamping 1 makes a write by the second tab visible; the value stays 1 only if that tab
        // leaves it alone.
        UserInfoModel.setFontSizeTime(1L)
        rows[1].performClick()
        assertEquals(1L, UserInfoModel.getFontSizeTime())
        rows[0].performClick() // the first tab stamps today
        assertTrue(TimeUtil.IsToday(UserInfoModel.getFontSizeTime()))

        val main = Thread.currentThread()
        val workers = Collections.synchronizedSet(HashSet<Thread>())
        val words = (1..2).map { "热词$it" } // a batch of fewer than eight
        fun batch(): MutableList<IBasicCPUData> = words.map { word ->
            object : IBasicCPUData {
                override fun getHotWord(): String {
                    // Only calls off the test thread are recorded, so the later single() sees the
                    // loop's thread.
                    if (Thread.currentThread() != main) workers.add(Thread.currentThread())
                    return word
                }
            }
        }.toMutableList()
        fragment.onAdLoaded(batch())
        // Strips the "randomHotKey: " prefix and keeps only this test's words, so other lines
        // under the tag are not counted.
        fun handed() = ShadowLog.getLogsForTag("NewsletterFragment").map { it.msg.removePrefix("randomHotKey: ") }.filter { it in words }
        // Three words from a two-word batch show that the loop cycles, and 3 × 4 s = 12 s fits
        // within the 15 allowed.
        waitUntil(15) { handed().size >= 3 } // one word every 4 s, handed to the main thread
        fragment.onAdLoaded(batch()) // a later batch refills the running loop
        // single() fails if the second batch started a second thread instead of refilling the
        // running one.
        val worker = workers.single()

        controller.pause().stop()
        // Waits up to 5 s for the loop to end after stop, then requires that the thread is no
        // longer alive.
        worker.join(5000)
        assertFalse(worker.isAlive)
    }
}
