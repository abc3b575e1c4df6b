package com.milalor.xianchang.utils

import android.content.Context
import android.content.pm.PackageManager

object DeviceUtils {
    /**
     * The app's version name from its manifest, or "" without a context or version name.
     */
    fun getVersionName(context: Context?): String {
        if (context == null) return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
