package com.milalor.xianchang.utils

import java.util.Calendar

object TimeUtil {
    /**
     * True when the timestamp (ms) falls on today's date in the device's time zone; false for null.
     */
    fun IsToday(time: Long?): Boolean {
        if (time == null) return false
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
