/*
 * Opens WebViewActivity through WebViewActivity.show, replays the started intent into a
 * Robolectric-built activity, and checks the loaded URL and toolbar title. It then checks that the
 * close icon steps back through the WebView history before it finishes the screen.
 */
package com.milalor.xianchang.view.activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.milalor.xianchang.R
import com.milalor.xianchang.utils.AppConst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The web page screen, opened the way the agreement links open it (WebViewActivity.show). */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    /**
     * Nullable so that tearDown skips destroy when the test fails before the activity is built.
     */
    private var controller: ActivityController<WebViewActivity>? = null

    @After
    fun tearDown() {
        controller?.destroy()
    }

    @Test
    fun loadsTheUrlWithItsTitleAndCloseStepsBackThroughHistoryFirst() {
        val app = RuntimeEnvironment.getApplication()
        WebViewActivity.show(app, AppConst.URL_PRIVACY_POLICY, "隐私政策")
        // Captures the intent that show started from the application, so the activity sees the
        // same extras show set.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).also { controller = it }.setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        assertEquals(AppConst.URL_PRIVACY_POLICY, web.lastLoadedUrl)
        assertEquals("隐私政策", activity.findViewById<TextView>(R.id.toolbar_close_title).text.toString())

        // With two history entries the first close click can go back; it steps back one entry and
        // leaves one, so the second click finds no history and finishes.
        web.pushEntryToHistory(AppConst.URL_PRIVACY_POLICY)
        web.pushEntryToHistory(AppConst.URL_PRIVACY_POLICY + "#section-2") // the user followed a link
        val close = activity.findViewById<View>(R.id.toolbar_close_iv)
        close.performClick()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        close.performClick()
        assertTrue(activity.isFinishing)
    }
}
