package com.milalor.xianchang.utils

import android.content.Context
import android.util.Log

/**
 * Plain stand-in for the install-attribution glue of the tracking services, which are not rebuilt:
 * intt only notes that it was asked to start. The app's own install report is
 * GetHttpDataUtil.setInstall.
 */
object InstallReceiver {
    fun intt(context: Context) {
        Log.i("InstallReceiver", "install tracking not rebuilt; nothing registered for " + context.packageName)
    }
}
