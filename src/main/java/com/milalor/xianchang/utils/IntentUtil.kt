package com.milalor.xianchang.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel

/**
 * Starts activities with optional extras.
 */
object IntentUtil {
    /**
     * @param isFinish finishes the calling activity after starting the new one
     * @param bundle extras for the new activity, or null
     */
    fun redirect(context: Context?, cls: Class<*>, isFinish: Boolean, bundle: Bundle?) {
        if (context == null) return
        val intent = buildIntent(context, cls, bundle)
        // A context that is not an activity has no task to start into.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        if (isFinish && context is Activity) {
            context.finish()
        }
    }

    /**
     * Starts for result from an activity, so its onActivityResult receives requestCode; any other
     * context can only start the activity without a result.
     */
    fun redirectForResult(context: Context?, cls: Class<*>, isFinish: Boolean, bundle: Bundle?, requestCode: Int) {
        if (context !is Activity) {
            redirect(context, cls, isFinish, bundle)
            return
        }
        context.startActivityForResult(buildIntent(context, cls, bundle), requestCode)
        if (isFinish) {
            context.finish()
        }
    }

    private fun buildIntent(context: Context, cls: Class<*>, bundle: Bundle?): Intent {
        val intent = Intent(context, cls)
        if (bundle != null) {
            // The extras go as a copy, as they do when they cross to the system, so the caller may
            // change its own lists afterwards.
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            parcel.setDataPosition(0)
            intent.putExtras(parcel.readBundle(context.classLoader)!!)
            parcel.recycle()
        }
        return intent
    }
}
