/*
 * Launches whichever activity the manifest's launcher intent names, against TestBackend, and
 * follows the first-run flow. Approving the consent dialog must register the device: a djid
 * appears, it is written to the backend's devices.json, and onboarding opens. A second launch in
 * the same test goes straight to the main screen. The other tests cover the consent text's two
 * links, the second dialog after declining, and the retry panel shown while the backend is down.
 */
package com.milalor.xianchang.view.activity

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.milalor.xianchang.R
import com.milalor.xianchang.TestBackend
import com.milalor.xianchang.idleFor
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.MainNewActivity
import com.milalor.xianchang.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The launch from the manifest's launcher activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * Holds every launched controller, so tearDown can destroy each one.
     */
    private val launched = mutableListOf<ActivityController<Activity>>()

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        TestBackend.start()
    }

    @After
    fun tearDown() = launched.forEach { it.destroy() } // the splash leaves EventBus there

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent the package manager builds from the manifest; !! fails if there is
        // none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { launched.add(it) }.setup().get()
    }

    /**
     * Removes and returns the class name of the next activity the given one started, or null if it
     * started none.
     */
    private fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchApprovedActivatesThenOnboardingAndLaterLaunchGoesToMain() {
        val splash = launch()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        assertTrue(consent.findViewById<TextView>(R.id.tv_app_name).text.startsWith("欢迎来到"))
        consent.findViewById<View>(R.id.layout_approve).performClick()

        // Registration is asynchronous, and a non-empty djid marks it done.
        waitUntil { !UserInfoModel.getDjid().isNullOrEmpty() }
        assertTrue(File(TestBackend.data, "devices.json").readText().contains(UserInfoModel.getDjid()!!))
        // Waits 10 before checking what the splash started.
        idleFor(10)
        assertEquals(QXOnboardingActivity::class.java.name, nextStarted(splash))

        // Preferences are cleared only in setUp, so this launch sees the state the first run left.
        val later = launch()
        idleFor(10)
        assertEquals(MainNewActivity::class.java.name, nextStarted(later))
    }

    @Test
    fun consentLinksOpenTheTwoTextsAndDeclineShowsTheSecondDialog() {
        val splash = launch()
        val consent = ShadowDialog.getLatestDialog()
        val text = consent.findViewById<TextView>(R.id.tv_permission_title)
        // All clickable spans of the consent text, in text order.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Each link, clicked in turn, must open WebViewActivity with a url and a title, with the
        // agreement coming before the privacy policy.
        assertEquals(listOf(AppConst.URL_USER_AGREEMENT to splash.getString(R.string.user_agreement),
            AppConst.URL_PRIVACY_POLICY to splash.getString(R.string.privacy_policy)), links.map { link ->
            link.onClick(text)
            val page = shadowOf(splash).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            page.getStringExtra("key_url") to page.getStringExtra("key_title")
        })
        // Declining replaces the consent dialog with a different one whose title is not empty.
        consent.findViewById<View>(R.id.tv_premission_cancle).performClick()
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second !== consent && second.isShowing)
        assertTrue(second.findViewById<TextView>(R.id.tv_permission_title_new).text.isNotEmpty())
    }

    @Test
    fun backendDownShowsRetryThatWorksOnceItIsUp() {
        // The backend is stopped before launch, so registration fails and the retry panel must
        // appear.
        TestBackend.stop()
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_approve).performClick()
        val retry = splash.findViewById<View>(R.id.cl_refresh)
        waitUntil { retry.visibility == View.VISIBLE }

        // Restarting the backend and tapping refresh must complete registration and hide the
        // panel.
        TestBackend.start()
        splash.findViewById<View>(R.id.tv_refresh).performClick()
        waitUntil { !UserInfoModel.getDjid().isNullOrEmpty() }
        assertEquals(View.GONE, retry.visibility)
    }
}
