package com.milalor.xianchang.csjinit

/**
 * 插屏：退出弹窗的插屏，也是切换tab时轮流展示的插屏之一（插屏4）。
 * Holds one shared interstitial, listener and activity for the whole process. init must run
 * before initPreloading, because mActivity and mListener are lateinit and would throw if read
 * first.
 */
object AdCPUtils : InterFullAdSlot("AdCPUtils", "103468815") {
    interface GirdMenuStateListener : InterFullAdSlot.StateListener
}
