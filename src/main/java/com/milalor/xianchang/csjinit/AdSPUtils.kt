package com.milalor.xianchang.csjinit

/**
 * 开屏一：开屏页优先展示的开屏。
 * Holds one shared splash ad and listener for the whole process: init loads the ad, showSplash
 * later puts it into a container.
 */
object AdSPUtils : SplashAdSlot("AdSPUtils", "103468810") {
    interface GmSplashAdListener : SplashAdSlot.StateListener
}
