/*
 * Keeps the running Application reachable through companion fields that onCreate sets. initCp
 * registers a listener on the first interstitial slot that only logs results, then starts a load
 * if no cached ad is ready.
 */
package com.milalor.xianchang

import android.app.Activity
import android.app.Application
import android.util.Log
import com.hjq.toast.ToastUtils
import com.milalor.xianchang.csjinit.AdCPNoLimitUtils

open class App : Application() {

    companion object {
        var instance: App? = null
        /**
         * This is lateinit, so reading it before onCreate has run throws.
         */
        lateinit var application: Application

        /**
         * With ads on, the splash preloads here the interstitial that the main screen shows first.
         */
        fun initCp(activity: Activity) {
            AdCPNoLimitUtils.init(activity, object : AdCPNoLimitUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e("App", "initCp onSuccess")
                }

                override fun onError() {
                    Log.e("App", "initCp onError")
                }

                override fun onShowError() {
                }

                override fun showVideoClosed() {
                }
            })
            // init must come first because initPreloading reads the lateinit activity and
            // listener. The load is skipped when an ad is already cached, so a new load does not
            // replace that ad.
            if (!AdCPNoLimitUtils.isReady()) {
                AdCPNoLimitUtils.initPreloading()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        application = this
        ToastUtils.init(this)
    }
}
