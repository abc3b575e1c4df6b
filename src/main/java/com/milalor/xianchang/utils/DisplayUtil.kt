package com.milalor.xianchang.utils

import android.content.Context

/**
 * The window size functions of SystemInfo.kt under the name the dialogs use.
 */
object DisplayUtil {
    fun getWindowHeight(context: Context): Int = com.milalor.xianchang.utils.getWindowHeight(context)

    fun getWindowWidth(context: Context): Int = com.milalor.xianchang.utils.getWindowWidth(context)
}
