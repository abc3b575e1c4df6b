/*
 * Shows an explanation card on the activity's own content frame for the duration of a permission
 * request. launchPermissionRequest adds the card first and then hands the request on to the
 * default launch. finishPermissionRequest detaches the card again. explainView is the only state
 * the two calls share, so finish relies on launch having run before it on the same instance.
 */
package com.milalor.xianchang.utils.xxperssion

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.milalor.xianchang.utils.db2px

/**
 * Explains a permission request while it runs: a card with the title and message shows at the top
 * of the screen when the request starts and is removed once the answer has been delivered.
 */
class PermissionInterceptor(private val title: String, private val message: String) : IPermissionInterceptor {
    /**
     * The card currently on screen: set at the end of showExplain and cleared in
     * finishPermissionRequest; null when no card is attached.
     */
    private var explainView: View? = null

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback
    ) {
        // The card is attached before the request is handed on, so it is already visible when the
        // permission dialog appears.
        showExplain(activity)
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback
    ) {
        // The card is detached through whatever parent it has at this moment; a null card or one
        // without a parent is skipped silently.
        explainView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        explainView = null
    }

    private fun showExplain(activity: Activity) {
        val padding = db2px(activity, 16f)
        val card = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            // Elevation lifts the card above the screen's other children, which share the same
            // content frame.
            elevation = db2px(activity, 4f).toFloat()
        }
        card.addView(TextView(activity).apply {
            text = title
            setTextColor(Color.BLACK)
            textSize = 16f
            setTypeface(typeface, Typeface.BOLD)
        })
        card.addView(TextView(activity).apply {
            text = message
            setTextColor(Color.DKGRAY)
            textSize = 14f
        })
        // android.R.id.content is a FrameLayout, so these params with Gravity.TOP pin the card to
        // the top edge, full width minus the 12 margins, as tall as its two texts.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
        val margin = db2px(activity, 12f)
        params.setMargins(margin, margin, margin, margin)
        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).addView(card, params)
        explainView = card
    }
}
