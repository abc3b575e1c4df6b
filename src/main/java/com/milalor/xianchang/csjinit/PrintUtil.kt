package com.milalor.xianchang.csjinit

import android.util.Log
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

/**
 * 打印聚合广告的加载信息
 */
object PrintUtil {
    private const val Tag = "TTMediationSDK"

    /**
     * Logs whether the ad is ready and, once it has been shown, which network, slot and ecpm it
     * came from.
     */
    fun printLoadInfo(manager: MediationBaseManager) {
        Log.i(Tag, "isReady = " + manager.isReady)
        val showEcpm = manager.showEcpm
        if (showEcpm != null) {
            Log.i(Tag, "showEcpm sdkName = " + showEcpm.sdkName + " slotId = " + showEcpm.slotId + " ecpm = " + showEcpm.ecpm)
        }
    }
}
