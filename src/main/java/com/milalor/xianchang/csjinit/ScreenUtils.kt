/*
 * Converts dp values to pixels using the display density.
 */
package com.milalor.xianchang.csjinit

import android.content.Context

object ScreenUtils {
    /**
     * dp 转 px，四舍五入
     */
    fun dip2px(dip: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 10 dp at density 1.55
        // gives 16.
        return (dip * density + 0.5f).toInt()
    }
}
