/*
 * Checks the progress dialog that OnSuccessAndFaultSub shows, against the backend child process
 * that TestBackend starts. run subscribes on io and observes on the main thread, then asserts at
 * once that a dialog is showing. The test lets the first call answer, then cancels the dialog of a
 * second call.
 */
package com.milalor.cleanmaster.network

import android.app.Activity
import android.app.ProgressDialog
import android.os.Looper
import com.milalor.xianchang.TestBackend
import com.milalor.xianchang.bean.ResponseBase
import com.milalor.xianchang.network.XtmApi
import com.milalor.xianchang.waitUntil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.shadows.ShadowDialog

/** OnSuccessAndFaultSub shows a progress dialog while an HttpApi call runs; cancelling the dialog drops the call. */
@RunWith(RobolectricTestRunner::class)
class OnSuccessAndFaultSubTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, which
     * tearDown destroys.
     */
    private val controller = Robolectric.buildActivity(Activity::class.java)

    @Before
    fun setUp() = TestBackend.start()

    @After
    fun tearDown() {
        controller.destroy()
    }

    /**
     * The assertion runs right after subscribeWith, before any answer can arrive, so the dialog
     * has to show at subscription time.
     */
    private fun <T> run(call: Observable<ResponseBase<T>>, activity: Activity): OnSuccessAndFaultSub<T> {
        val sub = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(OnSuccessAndFaultSub<T>(activity))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        return sub
    }

    @Test
    fun progressShowsWhileTheCallRunsAndCancellingDisposesIt() {
        val activity = controller.setup().get()
        run(XtmApi.api().issuesList(emptyMap()), activity)
        val answered = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals("正在加载请稍后~", shadowOf(answered).message)
        // waitUntil drives the main looper, which is where observeOn delivers the answer that
        // closes the dialog.
        waitUntil { !answered.isShowing }

        val sub = run(XtmApi.api().issuesList(emptyMap()), activity)
        val progress = ShadowDialog.getLatestDialog()
        progress.cancel() // the back key
        // The cancel is handled through the main looper, so it is drained before checking that the
        // subscription was disposed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sub.isDisposed)
        assertFalse(progress.isShowing)
    }
}
