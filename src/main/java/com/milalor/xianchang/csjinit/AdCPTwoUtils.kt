package com.milalor.xianchang.csjinit

/**
 * 插屏二：进入主页时的第二个插屏，以及隐私协议前后的预示插屏。
 * Holds one shared interstitial, listener and activity for the whole process. init must run
 * before initPreloading, because mActivity and mListener are lateinit and would throw if read
 * first.
 */
object AdCPTwoUtils : InterFullAdSlot("AdCPTwoUtils", "103468813") {
    interface GirdMenuStateListener : InterFullAdSlot.StateListener
}
