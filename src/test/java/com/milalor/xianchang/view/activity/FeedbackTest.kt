/*
 * Runs the customer-service screen against TestBackend, which is started before each activity is
 * built. The first test waits for the question list to load and checks single selection. It then
 * submits the form twice: the empty attempt must only raise a toast, and the filled one must
 * append one line to the backend's feedback.jsonl carrying every field and the chosen question.
 * The second test checks the copy-email and dial rows without leaving the screen.
 */
package com.milalor.xianchang.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milalor.xianchang.R
import com.milalor.xianchang.TestBackend
import com.milalor.xianchang.adapter.HelpQuestionAdapter
import com.milalor.xianchang.bean.HelpQuestionBean
import com.milalor.xianchang.utils.PreferenceStore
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The feedback screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    /**
     * Built and set up anew in setUp, and destroyed in tearDown.
     */
    private lateinit var controller: ActivityController<QXContactCustomerServiceActivity>

    @Before
    fun setUp() {
        PreferenceStore.sCache.clear()
        TestBackend.start()
        controller = Robolectric.buildActivity(QXContactCustomerServiceActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    @Test
    fun listsTheBackendQuestionsOneSelectableAndTheFormReachesTheBackend() {
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as HelpQuestionAdapter
        // The expected question names, in the order of the backend's issues.json, read relative to
        // the working directory.
        val expected = Gson().fromJson(File("stubs/backend/issues.json").readText(), Array<HelpQuestionBean>::class.java)
            .map { it.name }
        // Looks a row up only once it exists again, since each click changes the list and it is
        // laid out anew.
        fun row(i: Int): View { // laid out again after each change
            waitUntil { list.findViewHolderForAdapterPosition(i) != null }
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // The questions arrive asynchronously, and a matching count is the sign that the load has
        // finished.
        waitUntil { adapter.itemCount == expected.size }
        assertEquals(expected, adapter.list.map { it.name })
        assertEquals(expected[2], row(2).findViewById<TextView>(R.id.contact_tv_question).text.toString())

        // one selectable: a second choice replaces the first
        row(1).performClick()
        row(2).performClick()
        // Only the last clicked question counts as selected.
        assertEquals(listOf(expected[2]), adapter.list.filter(HelpQuestionBean::isSelected).map { it.name })

        val feedback = File(TestBackend.data, "feedback.jsonl")
        // The file may already hold lines from earlier runs, so only its growth is checked.
        val before = if (feedback.exists()) feedback.readLines().size else 0
        val submit = activity.findViewById<View>(R.id.contact_btn_submit_info)
        submit.performClick()
        // An empty text is refused with a toast before anything is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        // nanoTime makes the text unique, so the last line can't match an entry from an earlier
        // run.
        val text = "照片时间差了一小时 ${System.nanoTime()}"
        activity.findViewById<EditText>(R.id.contact_et_backfeed).setText(text)
        activity.findViewById<EditText>(R.id.contact_et_email).setText("me@example.com")
        activity.findViewById<EditText>(R.id.contact_et_mobile_or_qq).setText("13800000000")
        submit.performClick()
        // Success finishes the activity, so waiting on that covers the asynchronous send.
        waitUntil { activity.isFinishing }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        val lines = feedback.readLines()
        assertEquals(before + 1, lines.size) // the empty text never reached the backend
        val sent = lines.last()
        // The sent line must contain the text, the selected question, the email and the number.
        listOf(text, expected[2], "me@example.com", "13800000000").forEach { assertTrue(sent, sent.contains(it)) }
    }

    @Test
    fun copyAndDialRowsWork() {
        val activity = controller.get()
        activity.findViewById<View>(R.id.contact_tv_copy_email).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the contact_email string itself on the clipboard.
        assertEquals(activity.getString(R.string.contact_email), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.contact_tv_dial).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Dialing only opens the dialer with the number; the screen stays open.
        assertEquals("tel:" + activity.getString(R.string.contact_mobile), dial.data.toString())
        assertFalse(activity.isFinishing)
    }
}
