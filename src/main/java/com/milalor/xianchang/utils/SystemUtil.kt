package com.milalor.xianchang.utils

import android.os.Build

object SystemUtil {
    /**
     * The device brand as the system reports it, e.g. "xiaomi" or "samsung".
     */
    fun getDeviceBrand(): String? {
        return Build.BRAND
    }
}
