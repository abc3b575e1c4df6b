package com.milalor.xianchang.csjinit

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.milalor.xianchang.utils.GetHttpDataUtil

/**
 * 开屏广告位的共用逻辑：加载、渲染和展示一条开屏，并上报加载、展示、点击。
 * Each slot (AdSPUtils, AdSPTwoUtils) is an object extending this class, so every slot holds its
 * own shared splash ad and listener for the whole process: init loads the ad, showSplash later
 * puts it into a container. name only prefixes the log lines; mAdUnitId is the slot's ad unit id.
 */
open class SplashAdSlot(private val name: String, var mAdUnitId: String) {
    companion object {
        private const val Tag = "TTMediationSDK"

        //开屏加载超时时间（毫秒）
        private const val TimeOut = 3500
    }

    interface StateListener {
        //开屏加载（渲染）成功，可以展示
        fun onLoadFinish()

        //开屏加载或渲染失败
        fun onLoadFail()

        //开屏关闭
        fun onClose()
    }

    lateinit var mListener: StateListener
    private lateinit var mActivity: Activity
    var mCsjSplashAd: CSJSplashAd? = null
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""

    /**
     * With isLoad true the splash ad starts loading at once; the result comes back through
     * onLoadFinish or onLoadFail. An ad kept from an earlier init is dropped.
     */
    fun init(listener: StateListener, activity: Activity, isLoad: Boolean) {
        mListener = listener
        mActivity = activity
        mCsjSplashAd = null
        if (isLoad) {
            loadSplashAd()
        }
    }

    private fun loadSplashAd() {
        val ttAdManager: TTAdManager = TTAdSdk.getAdManager()
        val ttAdNative: TTAdNative = ttAdManager.createAdNative(mActivity)
        ttAdNative.loadSplashAd(
            AdSlot.Builder()
                .setCodeId(mAdUnitId) //广告位id
                .setImageAcceptedSize(
                    UISimpleUtils.getScreenWidthInPx(mActivity),
                    mActivity.resources.displayMetrics.heightPixels
                ) //开屏铺满屏幕
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setSplashShakeButton(true) //穿山甲 摇一摇
                        .setSplashPreLoad(true) //穿山甲 预加载
                        .setBidNotify(true) //在bidding的情况下是否发送竞价结果通知
                        .build()
                )
                .build(),
            object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    Log.i(Tag, "$name onSplashLoadSuccess")
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    Log.i(Tag, "$name onSplashLoadFail code = " + error?.code + " msg = " + error?.msg)
                    mListener.onLoadFail()
                }

                // The splash counts as loaded only once it has rendered, so onLoadFinish is
                // called from here.
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    Log.i(Tag, "$name onSplashRenderSuccess")
                    if (ad != null) {
                        mCsjSplashAd = ad
                        PrintUtil.printLoadInfo(ad.mediationManager)
                        mListener.onLoadFinish()
                        GetHttpDataUtil.reportAdReport(3, "GroMore", "", mAdUnitId, "kaiping", "", "iapp", "0", "0")
                    }
                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    Log.i(Tag, "$name onSplashRenderFail code = " + error?.code + " msg = " + error?.msg)
                    mListener.onLoadFail()
                }
            },
            TimeOut
        )
        GetHttpDataUtil.reportAdReport(2, "GroMore", "", mAdUnitId, "kaiping", "", "iapp", "0", "0")
    }

    /**
     * Does nothing but log when no splash ad has been loaded; the caller's own timers then move
     * on. Each loaded splash is shown once.
     */
    fun showSplash(container: ViewGroup) {
        val ad = mCsjSplashAd
        if (ad == null) {
            Log.i(Tag, "$name 请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        mCsjSplashAd = null
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                Log.i(Tag, "$name onSplashAdShow")
                val manager = ad.mediationManager
                if (manager != null && manager.showEcpm != null) {
                    adNetworkPlatformName = manager.showEcpm.sdkName
                    adNetworkRitId = manager.showEcpm.slotId
                    preEcpm = manager.showEcpm.ecpm
                }
                GetHttpDataUtil.reportAdReport(0, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "kaiping", preEcpm, "iapp", "0", "0")
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                Log.i(Tag, "$name onSplashAdClick")
                GetHttpDataUtil.reportAdReport(1, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "kaiping", preEcpm, "iapp", "0", "0")
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, closeType: Int) {
                Log.i(Tag, "$name onSplashAdClose closeType = $closeType")
                container.removeAllViews()
                mListener.onClose()
            }
        })
        val splashView = ad.splashView
        if (splashView != null) {
            // A view that already has a parent cannot be added to another ViewGroup.
            if (splashView.parent != null) {
                (splashView.parent as ViewGroup).removeView(splashView)
            }
            container.removeAllViews()
            container.addView(splashView)
        }
    }
}
