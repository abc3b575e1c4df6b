/*
 * Opens the personal centre exactly as QXPersonalCenterActivity.show does, by taking the intent
 * show started from the application and building the activity from it. With a fixed djid, the
 * tests check the rows and the ID copy, and the hidden password popup opened by six quick taps on
 * the icon. They also check the toggle switches with the turn-off time they record, and the
 * settings rows that open system screens, including a brand-specific one.
 */
package com.milalor.xianchang.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milalor.xianchang.R
import com.milalor.xianchang.idleFor
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

/** The personal centre as the main screen's "my" button opens it (QXPersonalCenterActivity.show). */
@RunWith(RobolectricTestRunner::class)
class PersonalCenterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds every opened controller, so tearDown can destroy each one.
     */
    private val opened = mutableListOf<ActivityController<QXPersonalCenterActivity>>()

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        AppConst.is_show_ad = false
        // A known ID, so the ID row and its clipboard copy can be compared.
        UserInfoModel.setDjid("dj-4711")
    }

    @After
    fun tearDown() = opened.forEach { it.destroy() }

    private fun open(): QXPersonalCenterActivity {
        QXPersonalCenterActivity.show(app)
        // Robolectric records this start on the application, and this intent, with whatever show
        // put in it, builds the activity.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(QXPersonalCenterActivity::class.java, intent).also { opened.add(it) }.setup().get()
    }

    /**
     * Takes and removes the next started intent; the non-null return type makes a missing start
     * fail right here.
     */
    private fun started(activity: QXPersonalCenterActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun rowsVersionAndIdCopy() {
        val activity = open()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Clicks the row at the given adapter position; !! fails if that row is not laid out.
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // Rows 0, 1 and 2 open the user agreement, the privacy policy and the contact screen, in
        // that order.
        row(0)
        started(activity).let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals(AppConst.URL_USER_AGREEMENT, it.getStringExtra("key_url"))
            assertEquals(activity.getString(R.string.user_agreement), it.getStringExtra("key_title"))
        }
        row(1)
        assertEquals(AppConst.URL_PRIVACY_POLICY, started(activity).getStringExtra("key_url"))
        row(2)
        assertEquals(QXContactCustomerServiceActivity::class.java.name, started(activity).component!!.className)

        assertEquals("v1.0.0", activity.findViewById<TextView>(R.id.tv_version_name).text.toString())
        val id = activity.findViewById<TextView>(R.id.tv_app_channel)
        // The ID row shows the id behind an ID: prefix, but the copy holds the id alone.
        assertEquals("ID:dj-4711", id.text.toString())
        id.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("dj-4711", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sixTapsWithinThreeSecondsOpenThePasswordPopupWhichRefusesAnEmptyEntry() {
        val activity = open()
        val icon = activity.findViewById<View>(R.id.iv_app_icon)
        // Five taps followed by a pause longer than the three-second window reset the count, so
        // the sixth tap still opens nothing.
        repeat(5) { icon.performClick() }
        idleFor(4) // the window closed: the count starts again
        icon.performClick()
        assertNull(activity.findViewById<EditText>(R.id.input_et_password))
        // Six taps in a row within the window open the popup.
        repeat(5) { icon.performClick() }
        val password = activity.findViewById<EditText>(R.id.input_et_password)
        assertNotNull(password)

        // Whitespace alone counts as a wrong password: it raises a toast and the popup stays open.
        password.setText("   ")
        activity.findViewById<View>(R.id.exit_tv_check).performClick()
        assertEquals("密码不对", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.InputPopupView!!.isShow)
        // Cancel dismisses the popup and removes its views.
        activity.findViewById<View>(R.id.exit_tv_cancel1).performClick()
        assertNull(activity.findViewById<EditText>(R.id.input_et_password))
    }

    @Test
    fun switchesAreRememberedAndTheFirstTurnOffTimeKept() {
        var activity = open()
        fun tap(id: Int) = activity.findViewById<View>(id).performClick()
        // Every switch starts off and each tap flips it, so turning seven on and off stores 0.
        tap(R.id.ib_switcher_seven); tap(R.id.ib_switcher_seven)
        assertEquals("0", UserInfoModel.getNotificationFunction())
        assertEquals(0L, UserInfoModel.getSet15Time()) // seven and eight never record it

        // Turning three on stores 1 and records no time; turning it off again records the first
        // turn-off time.
        tap(R.id.ib_switcher_three)
        assertEquals("1", UserInfoModel.getLockScreenInformation())
        assertEquals(0L, UserInfoModel.getSet15Time())
        tap(R.id.ib_switcher_three)
        val first = UserInfoModel.getSet15Time()
        assertTrue(first > 0)
        // After a pause, a later turn-off of six must leave the first recorded time unchanged.
        idleFor(5)
        tap(R.id.ib_switcher_six); tap(R.id.ib_switcher_six)
        assertEquals("0", UserInfoModel.getAutomaticCooling())
        assertEquals(first, UserInfoModel.getSet15Time())
        // Four and eight are left on.
        tap(R.id.ib_switcher_four); tap(R.id.ib_switcher_eight)

        // A new screen reads the states back, and only four and eight are on.
        activity = open()
        val on = listOf(R.id.ib_switcher_three, R.id.ib_switcher_four, R.id.ib_switcher_five, R.id.ib_switcher_six,
            R.id.ib_switcher_seven, R.id.ib_switcher_eight).map { activity.findViewById<ImageButton>(it).isSelected }
        assertEquals(listOf(false, true, false, false, false, true), on)
    }

    @Test
    fun settingsRowsOpenTheSystemScreens() {
        val activity = open()
        // The second settings row opens the app's details screen for this package.
        activity.findViewById<View>(R.id.ll_item_two).performClick()
        started(activity).let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            assertEquals("package:" + app.packageName, it.dataString)
        }
        activity.findViewById<View>(R.id.ll_item_one).performClick() // a brand without its own screen
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(activity).action)
        // With the brand set to xiaomi, the same row opens a component in the
        // com.miui.securitycenter package.
        ShadowBuild.setBrand("xiaomi")
        activity.findViewById<View>(R.id.ll_item_one).performClick()
        assertEquals("com.miui.securitycenter", started(activity).component!!.packageName)
    }
}
