/*
 * Launches the app from the manifest's launcher intent, approves the consent dialog when one
 * shows, and then follows the chain of started activities. It builds each screen with Robolectric
 * and goes through at most three of them, stopping at the first that is not QXOnboardingActivity.
 * Every screen and dialog is printed as the text of its visible TextViews, in view-tree order.
 */
package com.milalor.xianchang

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start (build/start.sh, not part of the test suite): starts the app the way Android does, from the
 * manifest's launcher activity with App, against the backend stand-in that start.sh started, approves the consent
 * dialog, goes through the onboarding, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Fails with a NullPointerException when the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = show(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get())
        val consent = ShadowDialog.getLatestDialog()
        // getLatestDialog returns null when no dialog was ever shown, so the check covers both
        // null and a hidden dialog.
        if (consent != null && consent.isShowing) {
            print("consent dialog", consent)
            consent.findViewById<View>(R.id.layout_approve).performClick()
        }
        repeat(3) {
            var next: android.content.Intent? = null
            // The current screen gets up to 60 seconds to start the next one; nextStartedActivity
            // also takes the intent off the queue.
            waitUntil(60) { next = shadowOf(activity).nextStartedActivity; next != null }
            activity = show(Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get())
            if (activity.javaClass.simpleName != "QXOnboardingActivity") return
            // Taps view_net three times and lets one second of the app's clock run after each tap.
            repeat(3) { activity.findViewById<View>(R.id.view_net).performClick(); idleFor(1) }
        }
    }

    private fun show(activity: Activity): Activity {
        // Runs the first second of posted work so that late-filled texts are present before
        // printing.
        idleFor(1)
        print(activity.javaClass.simpleName, null, activity.window.decorView)
        return activity
    }

    /**
     * The default root reads the dialog's window, so a null dialog must come with an explicit
     * root, as show passes.
     */
    private fun print(title: String, dialog: Dialog?, root: View = dialog!!.window!!.decorView) {
        println("== $title")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        // isShown also checks the ancestors, so a hidden subtree is skipped as a whole.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
