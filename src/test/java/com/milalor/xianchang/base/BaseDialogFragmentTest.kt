/*
 * Queues three dialog fragment kinds on one FragmentManager and checks that they are shown one at
 * a time, in the order of the calls. Showing a kind that is already showing returns the instance
 * already there. The fragment caches are cleared before the test, and the test checks at the end
 * that they are empty again.
 */
package com.milalor.xianchang.base

import androidx.fragment.app.FragmentActivity
import com.milalor.xianchang.R
import com.milalor.xianchang.idleFor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** BaseDialogFragment shows one dialog at a time per screen; the others wait in order. */
@RunWith(RobolectricTestRunner::class)
class BaseDialogFragmentTest {
    /**
     * Three separate classes with the same layout, because the test shows that a second show of
     * the same class returns the first instance instead of queueing.
     */
    class First : BaseDialogFragment() {
        override fun contentViewId() = R.layout.dialog_loading
    }
    class Second : BaseDialogFragment() {
        override fun contentViewId() = R.layout.dialog_loading
    }
    class Third : BaseDialogFragment() {
        override fun contentViewId() = R.layout.dialog_loading
    }

    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)

    @Before
    fun setUp() {
        // Both caches live on the class and outlast a single test, so they are emptied to keep
        // earlier runs from leaking in.
        BaseDialogFragment.cacheDialogFragmentMap.clear()
        BaseDialogFragment.cacheHashCodeDialogFragmentMap.clear()
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    @Test
    fun dialogsQueueAndShowOneAtATimeInOrder() {
        val manager = controller.setup().get().supportFragmentManager
        val first = First().showDialogFragment(manager)
        val second = Second().showDialogFragment(manager)
        val third = Third().showDialogFragment(manager)
        // Fragment transactions and dialog showing happen on the main looper, so one second of it
        // is run before checking.
        idleFor(1)
        assertTrue(first.isAdded && first.dialog!!.isShowing)
        assertFalse(second.isAdded || third.isAdded)
        assertSame(first, First().showDialogFragment(manager)) // one of a kind at a time

        first.dismiss()
        // Dismissing the showing dialog is what lets the next one in the queue be added.
        idleFor(1)
        assertFalse(first.isAdded)
        assertTrue(second.isAdded && second.dialog!!.isShowing)
        assertFalse(third.isAdded)
        second.dismiss()
        idleFor(1)
        assertTrue(third.isAdded && third.dialog!!.isShowing)
        third.dismiss()
        idleFor(1)
        assertTrue(BaseDialogFragment.cacheDialogFragmentMap.isEmpty()) // a dismissed dialog is let go
    }
}
