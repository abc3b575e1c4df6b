package com.milalor.xianchang.csjinit

/**
 * 插屏三：定位页的插屏，也是切换tab时轮流展示的插屏之一。
 * Holds one shared interstitial, listener and activity for the whole process. init must run
 * before initPreloading, because mActivity and mListener are lateinit and would throw if read
 * first.
 */
object AdCPThreeUtils : InterFullAdSlot("AdCPThreeUtils", "103468814") {
    interface GirdMenuStateListener : InterFullAdSlot.StateListener
}
