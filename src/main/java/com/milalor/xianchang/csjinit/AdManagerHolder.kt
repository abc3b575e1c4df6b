/*
 * Initialises the ad SDK with mediation once per process. The first init call passes the app id
 * and name and starts the SDK with a callback that only logs the outcome. It then sets a flag that
 * turns later calls into no-ops.
 */
package com.milalor.xianchang.csjinit

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.milalor.xianchang.R

/**
 * 穿山甲（GroMore 聚合）SDK 初始化，整个进程只初始化一次
 */
object AdManagerHolder {
    private const val Tag = "TTMediationSDK"

    var mAppId = "5468810"
    private var sInit = false

    /**
     * A second call does nothing, so the splash can call it on every activation.
     */
    fun init(context: Context) {
        if (sInit) return
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(mAppId) //应用id
                .appName(context.getString(R.string.app_name))
                .useMediation(true) //开启聚合功能
                .build()
        )
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.i(Tag, "TTAdSdk start success")
            }

            override fun fail(code: Int, msg: String?) {
                Log.i(Tag, "TTAdSdk start fail code = $code msg = $msg")
            }
        })
        // The flag is set right after start is requested, not in success, so later calls do not
        // retry a start that failed.
        sInit = true
    }
}
