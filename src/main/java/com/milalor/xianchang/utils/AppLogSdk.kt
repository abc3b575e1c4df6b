package com.milalor.xianchang.utils

import android.content.Context
import android.util.Log

/**
 * Plain stand-in for the start-up of the analytics (app log) SDK, which is not rebuilt:
 * initAppLogSdk only notes that it was asked to start.
 */
object AppLogSdk {
    fun initAppLogSdk(context: Context) {
        Log.i("AppLogSdk", "analytics not rebuilt; init asked for " + context.packageName)
    }
}
