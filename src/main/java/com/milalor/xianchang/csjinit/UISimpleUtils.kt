/*
 * Returns the screen width in pixels from the context's display metrics; splash ad requests use it
 * as their width.
 */
package com.milalor.xianchang.csjinit

import android.content.Context

object UISimpleUtils {
    /**
     * 屏幕宽度（像素）
     */
    fun getScreenWidthInPx(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
