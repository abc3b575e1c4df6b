package com.milalor.xianchang.helper

import android.content.Context
import android.util.Log

/**
 * Plain stand-in for the start-up of the push service, which is not rebuilt: init only notes that
 * it was asked to start.
 */
object PushHelper {
    fun init(context: Context) {
        Log.i("PushHelper", "push not rebuilt; init asked for " + context.packageName)
    }
}
