/*
 * Hosts MyFragment in a small FragmentActivity and works through its controls: the two-row list,
 * the version label, the channel copy, the settings row, two switches and the hidden password
 * popup. State goes through UserInfoModel over a cleared PreferenceStore cache, so values written
 * by one host are read back by a fresh one. setUp sets the djid that the channel click copies, and
 * every host built is kept in hosts for tearDown to destroy.
 */
package com.milalor.xianchang.view.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.milalor.xianchang.R
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.PreferenceStore
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** MyFragment, which nothing in the app hosts, in a small host activity. */
@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {
    /** The host: a screen holding MyFragment as its content. */
    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // commitNow makes the fragment's views exist by the end of onCreate, so findViewById
            // on the host works right after setup().
            supportFragmentManager.beginTransaction().add(android.R.id.content, MyFragment()).commitNow()
        }
    }

    private val hosts = mutableListOf<ActivityController<Host>>()

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        UserInfoModel.setDjid("dj-815")
    }

    @After
    fun tearDown() = hosts.forEach { it.destroy() }

    /**
     * Each call builds a new host, so the second host reads switch values written through the
     * first.
     */
    private fun host() = Robolectric.buildActivity(Host::class.java).also { hosts.add(it) }.setup().get()

    @Test
    fun rowsSwitchesAndPasswordPopupWorkAsInThePersonalCentre() {
        val host = host()
        val rows = host.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, rows.adapter!!.itemCount)
        // Row 1 must open WebViewActivity with the privacy URL under "key_url".
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(host).nextStartedActivity.let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals(AppConst.URL_PRIVACY_POLICY, it.getStringExtra("key_url"))
        }
        assertEquals("v1.0.0", host.findViewById<TextView>(R.id.tv_version_name).text.toString())
        // The click copies the djid set in setUp, "dj-815", to the clipboard.
        host.findViewById<View>(R.id.tv_app_channel).performClick()
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("dj-815", clipboard.primaryClip!!.getItemAt(0).text.toString())
        host.findViewById<View>(R.id.ll_item_two).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host).nextStartedActivity.action)

        // One click on switch three gives "1"; two clicks on switch eight cancel out and leave it
        // at "0".
        host.findViewById<View>(R.id.ib_switcher_three).performClick()
        host.findViewById<View>(R.id.ib_switcher_eight).performClick()
        host.findViewById<View>(R.id.ib_switcher_eight).performClick()
        assertEquals("1", UserInfoModel.getLockScreenInformation())
        assertEquals("0", UserInfoModel.getNetworkDetection())
        // A fresh host shows switch three selected, so the value is read from storage and not kept
        // in the first fragment.
        val again = host()
        assertTrue(again.findViewById<ImageButton>(R.id.ib_switcher_three).isSelected)

        repeat(6) { host.findViewById<View>(R.id.iv_app_icon).performClick() }
        assertEquals("正在切换白名单模式！", ShadowToast.getTextOfLatestToast())
        assertNotNull(host.findViewById<EditText>(R.id.input_et_password))
        // Submitting with the field empty gives the toast "请输入密码".
        host.findViewById<View>(R.id.exit_tv_check).performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
    }
}
