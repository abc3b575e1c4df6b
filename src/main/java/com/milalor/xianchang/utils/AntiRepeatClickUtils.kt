package com.milalor.xianchang.utils

import android.os.SystemClock

/**
 * Filters out repeated taps.
 */
object AntiRepeatClickUtils {
    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /**
     * True when the tap may act: at least 500 ms have passed since the last tap that was let
     * through.
     */
    fun isFastFunctionClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false
        }
        lastClickTime = now
        return true
    }
}
