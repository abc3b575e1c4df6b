package com.milalor.xianchang.csjinit

/**
 * 开屏二：第一个开屏之后展示的开屏。
 * Holds one shared splash ad and listener for the whole process: init loads the ad, showSplash
 * later puts it into a container.
 */
object AdSPTwoUtils : SplashAdSlot("AdSPTwoUtils", "103468811") {
    interface GmSplashAdListener : SplashAdSlot.StateListener
}
