package com.milalor.xianchang.csjinit

/**
 * 插屏（不受广告开关限制）：进入主页时的第一个插屏和相机权限后的插屏；开关关闭时开屏页也预加载它。
 * Holds one shared interstitial, listener and activity for the whole process. init must run
 * before initPreloading, because mActivity and mListener are lateinit and would throw if read
 * first.
 */
object AdCPNoLimitUtils : InterFullAdSlot("AdCPNoLimitUtils", "103468812") {
    interface GirdMenuStateListener : InterFullAdSlot.StateListener
}
