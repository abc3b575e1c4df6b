/*
 * Screen and device helpers: two read the default display's pixel size through the window service,
 * one turns a density-independent value into whole pixels, and one reads the device maker from
 * Build.
 */
package com.milalor.xianchang.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

fun getWindowHeight(context: Context): Int {
    val dm = DisplayMetrics()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.heightPixels
}

fun getWindowWidth(context: Context): Int {
    val dm = DisplayMetrics()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
}

fun db2px(context: Context, db: Float): Int {
    val metrics = context.resources.displayMetrics
    // Adding 0.5 before truncating rounds to the nearest pixel; for example, density 2.75 and 10
    // give 27.5 + 0.5 = 28.
    return (metrics.density * db + 0.5f).toInt()
}

fun manufacturer(): String {
    var manufacturer = ""
    try {
        manufacturer = Build.MANUFACTURER
    } catch (e: Exception) {
    }
    return manufacturer
}
