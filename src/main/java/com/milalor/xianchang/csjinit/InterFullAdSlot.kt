package com.milalor.xianchang.csjinit

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.milalor.xianchang.utils.GetHttpDataUtil

/**
 * 插屏广告位的共用逻辑：加载、缓存和展示一条插屏，并上报加载、展示、点击。
 * Each slot (AdCPUtils, AdCPTwoUtils, ...) is an object extending this class, so every slot holds
 * its own shared interstitial, listener and activity for the whole process. init must run before
 * initPreloading, because mActivity and mListener are lateinit and would throw if read first.
 * name only prefixes the log lines; mAdUnitId is the slot's ad unit id.
 */
open class InterFullAdSlot(private val name: String, var mAdUnitId: String) {
    companion object {
        private const val Tag = "TTMediationSDK"
    }

    interface StateListener {
        //广告加载成功，可以展示
        fun onSuccess()

        //广告加载失败
        fun onError()

        //广告展示失败
        fun onShowError()

        //广告关闭
        fun showVideoClosed()
    }

    lateinit var mListener: StateListener
    private lateinit var mActivity: Activity
    var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""

    /**
     * Calling init again replaces the listener and activity for all later loads, including
     * callbacks of a load already started.
     */
    fun init(activity: Activity, listener: StateListener) {
        mListener = listener
        mActivity = activity
    }

    /**
     * 是否有已缓存、可展示的插屏
     */
    fun isReady(): Boolean {
        val ad = mTTFullScreenVideoAd ?: return false
        return ad.mediationManager != null && ad.mediationManager.isReady
    }

    /**
     * 预加载插屏，加载成功后回调 onSuccess，失败回调 onError
     */
    fun initPreloading() {
        val ttAdManager: TTAdManager = TTAdSdk.getAdManager()
        val ttAdNative: TTAdNative = ttAdManager.createAdNative(mActivity)
        ttAdNative.loadFullScreenVideoAd(
            AdSlot.Builder()
                .setCodeId(mAdUnitId) //广告位id
                .setOrientation(1) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(true) //设置是否静音
                        .setVolume(0.7f) //设置声音大小
                        .setBidNotify(true) //在bidding的情况下是否发送竞价结果通知
                        .setAllowShowCloseBtn(true) //是否允许展示插屏关闭按钮
                        .build()
                )
                .build(),
            object : TTAdNative.FullScreenVideoAdListener {
                // A failed load does not clear mTTFullScreenVideoAd, so an ad from an earlier
                // load can still be shown.
                override fun onError(code: Int, message: String?) {
                    Log.i(Tag, "$name onError code = $code msg = $message")
                    mListener.onError()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    Log.i(Tag, "$name onFullScreenVideoAdLoad")
                }

                // The ad counts as loaded only once its material is cached, so onSuccess is
                // called from here.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    Log.i(Tag, "$name onFullScreenVideoCached")
                    if (ad != null) {
                        mTTFullScreenVideoAd = ad
                        PrintUtil.printLoadInfo(ad.mediationManager)
                        mListener.onSuccess()
                        GetHttpDataUtil.reportAdReport(3, "GroMore", "", mAdUnitId, "chaping", "", "iapp", "0", "0")
                    }
                }
            }
        )
        // Sent right after the request starts, before any callback, so it is logged whether the
        // load later succeeds or fails.
        GetHttpDataUtil.reportAdReport(2, "GroMore", "", mAdUnitId, "chaping", "", "iapp", "0", "0")
    }

    /**
     * 展示插屏；没有可展示的广告时回调 onShowError。每条广告只展示一次。
     */
    fun showInterFullAd(activity: Activity) {
        val ad = mTTFullScreenVideoAd
        if (ad == null || !isReady()) {
            Log.i(Tag, "$name 请先加载广告或等待广告加载完毕后再调用show方法")
            mListener.onShowError()
            return
        }
        mTTFullScreenVideoAd = null
        ad.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                Log.i(Tag, "$name onAdShow")
                val manager = ad.mediationManager
                if (manager != null && manager.showEcpm != null) {
                    adNetworkPlatformName = manager.showEcpm.sdkName
                    adNetworkRitId = manager.showEcpm.slotId
                    preEcpm = manager.showEcpm.ecpm
                }
                GetHttpDataUtil.reportAdReport(0, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "chaping", preEcpm, "iapp", "0", "0")
            }

            override fun onAdVideoBarClick() {
                Log.i(Tag, "$name onAdVideoBarClick")
                GetHttpDataUtil.reportAdReport(1, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "chaping", preEcpm, "iapp", "0", "0")
            }

            override fun onAdClose() {
                Log.i(Tag, "$name onAdClose")
                mListener.showVideoClosed()
            }
        })
        ad.showFullScreenVideoAd(activity)
    }
}
