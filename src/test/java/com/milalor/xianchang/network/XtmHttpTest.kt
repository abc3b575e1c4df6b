/*
 * Sends the issues-list request through XtmHttp.toSubscribe twice. The first request goes to the
 * backend that TestBackend starts, and onNext must run on the main looper with CODE_OK and one
 * question per name in the stub file. The second goes to a local port with no listener, and
 * onError must receive a ConnectException.
 */
package com.milalor.xianchang.network

import android.os.Looper
import com.milalor.xianchang.TestBackend
import com.milalor.xianchang.bean.HelpQuestionBean
import com.milalor.xianchang.bean.ResponseBase
import com.milalor.xianchang.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ConnectException
import java.net.ServerSocket

/** XtmHttp runs an HttpApi call off the main thread; its XtmObserver gets the answer, or the error when nobody answers. */
@RunWith(RobolectricTestRunner::class)
class XtmHttpTest {
    @Before
    fun setUp() = TestBackend.start()

    @Test
    fun answerAndErrorReachTheObserverOnTheMainThread() {
        var answer: ResponseBase<ArrayList<HelpQuestionBean>>? = null
        var onMain = false
        // The callbacks only store what they receive; waitUntil then polls these locals from the
        // test thread.
        XtmHttp.toSubscribe(XtmApi.api().issuesList(emptyMap()), object : XtmObserver<ArrayList<HelpQuestionBean>>() {
            override fun onNext(t: ResponseBase<ArrayList<HelpQuestionBean>>) {
                onMain = Looper.myLooper() == Looper.getMainLooper()
                answer = t
            }
        })
        waitUntil { answer != null }
        assertTrue(onMain)
        assertEquals(ResponseBase.CODE_OK, answer!!.code)
        val questions = File("stubs/backend/issues.json").readText()
        // Counting the quoted name keys in the stub gives the expected list size, e.g. a stub with
        // 4 entries must yield 4 beans; the next line checks that each name appears quoted in the
        // file.
        assertEquals(Regex("\"name\"").findAll(questions).count(), answer!!.data!!.size)
        answer!!.data!!.forEach { assertTrue(questions.contains("\"${it.name}\"")) }

        val backend = System.getProperty("xianchang.backend")
        // Opening a ServerSocket on port 0 takes a free port, and closing it at once leaves
        // nothing listening there, so a connection to it is refused.
        System.setProperty("xianchang.backend", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/") // nobody there
        var error: Throwable? = null
        try {
            XtmHttp.toSubscribe(XtmApi.api().issuesList(emptyMap()), object : XtmObserver<ArrayList<HelpQuestionBean>>() {
                override fun onError(e: Throwable) {
                    error = e
                }
            })
            waitUntil { error != null }
        } finally {
            // Restored in finally so the address goes back even when the wait fails, and later
            // tests use TestBackend again.
            System.setProperty("xianchang.backend", backend)
        }
        assertTrue(error is ConnectException)
    }
}
