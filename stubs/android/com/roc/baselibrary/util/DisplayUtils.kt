// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// unit conversions from dp and sp to pixels for the device's display.
package com.roc.baselibrary.util

import android.content.Context
import android.util.TypedValue

object DisplayUtils {
    fun dip2px(context: Context, dpValue: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics) + 0.5f).toInt()

    fun sp2px(context: Context, spValue: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics) + 0.5f).toInt()
}
