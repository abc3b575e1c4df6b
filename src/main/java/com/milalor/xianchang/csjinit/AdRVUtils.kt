/*
 * Manages one rewarded-video slot. initPreloading requests an ad and stores it once cached, and
 * isReady checks that stored ad. showRewardAd consumes the ad, wires show, click, close and reward
 * callbacks to the listener, and plays it. Loads and shows also go to
 * GetHttpDataUtil.reportAdReport with an event code: 2 on request, 3 on cache, 0 on show, 1 on
 * click. Because showing clears the stored ad, a new load is needed after each show.
 */
package com.milalor.xianchang.csjinit

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.milalor.xianchang.utils.GetHttpDataUtil

/**
 * 激励视频。
 * Holds one shared reward video, listener and activity for the whole process. init must run
 * before initPreloading, because mActivity and mListener are lateinit and would throw if read
 * first.
 */
object AdRVUtils {
    private const val Tag = "TTMediationSDK"

    interface GirdMenuStateListener {
        //广告加载成功，可以展示
        fun onLoadSuccess()

        //广告加载失败
        fun onLoadError()

        //广告展示失败
        fun onShowError()

        //广告关闭
        fun showVideoClosed()

        //获得奖励
        fun onEarnRewards()
    }

    /**
     * Both load and show callbacks use this, so init must set it before either runs.
     */
    lateinit var mListener: GirdMenuStateListener
    private lateinit var mActivity: Activity
    var mAdUnitId = "103468816"
    /**
     * Set only when a load reaches the cached stage and cleared when the ad is shown; a failed
     * load leaves it as it was.
     */
    var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Filled at onAdShow from the mediation manager. If an ad gives no show data, they keep the
     * previous ad's values; they start empty.
     */
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""

    /**
     * The listener comes first here. Calling init again replaces the listener and activity for
     * all later loads, including callbacks of a load already started.
     */
    fun init(listener: GirdMenuStateListener, activity: Activity) {
        mListener = listener
        mActivity = activity
    }

    /**
     * 是否有已缓存、可展示的激励视频
     */
    fun isReady(): Boolean {
        val ad = mTTRewardVideoAd ?: return false
        // Ready requires both the stored ad and the mediation manager's own ready flag.
        return ad.mediationManager != null && ad.mediationManager.isReady
    }

    /**
     * 预加载激励视频，加载成功后回调 onLoadSuccess，失败回调 onLoadError
     */
    fun initPreloading() {
        // The ad native is built from the activity given to init, not from the caller of show.
        val ttAdManager: TTAdManager = TTAdSdk.getAdManager()
        val ttAdNative: TTAdNative = ttAdManager.createAdNative(mActivity)
        ttAdNative.loadRewardVideoAd(
            AdSlot.Builder()
                .setCodeId(mAdUnitId) //广告位id
                .setUserID("1234") //用户id
                .setOrientation(1) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(false) //设置是否静音
                        .setVolume(0.7f) //设置声音大小
                        .setBidNotify(true) //在bidding的情况下是否发送竞价结果通知
                        .setRewardName("rewardname") //奖励的名称
                        .setRewardAmount(500) //奖励的数量
                        .build()
                )
                .build(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i(Tag, "AdRVUtils onError code = $code msg = $message")
                    mListener.onLoadError()
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    Log.i(Tag, "AdRVUtils onRewardVideoAdLoad")
                }

                // The video counts as loaded only once it is cached, so onLoadSuccess is called
                // from here.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    Log.i(Tag, "AdRVUtils onRewardVideoCached")
                    if (ad != null) {
                        mTTRewardVideoAd = ad
                        PrintUtil.printLoadInfo(ad.mediationManager)
                        mListener.onLoadSuccess()
                        // Reported only when a non-null ad was cached; a null one gets no success
                        // callback and no report.
                        GetHttpDataUtil.reportAdReport(3, "GroMore", "", mAdUnitId, "jili", "", "iapp", "0", "0")
                    }
                }
            }
        )
        // Sent as soon as the request is issued, before any callback arrives.
        GetHttpDataUtil.reportAdReport(2, "GroMore", "", mAdUnitId, "jili", "", "iapp", "0", "0")
    }

    /**
     * 展示激励视频；没有可展示的广告时回调 onShowError。每条广告只展示一次。
     */
    fun showRewardAd(activity: Activity) {
        val ad = mTTRewardVideoAd
        if (ad == null || !isReady()) {
            Log.i(Tag, "AdRVUtils 请先加载广告或等待广告加载完毕后再调用show方法")
            mListener.onShowError()
            return
        }
        // Cleared before showing, so another show call gets onShowError until a new load caches an
        // ad.
        mTTRewardVideoAd = null
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                Log.i(Tag, "AdRVUtils onAdShow")
                val manager = ad.mediationManager
                if (manager != null && manager.showEcpm != null) {
                    adNetworkPlatformName = manager.showEcpm.sdkName
                    adNetworkRitId = manager.showEcpm.slotId
                    preEcpm = manager.showEcpm.ecpm
                }
                // Event 0 is the show report, sent with the network data just read.
                GetHttpDataUtil.reportAdReport(0, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "jili", preEcpm, "iapp", "0", "0")
            }

            override fun onAdVideoBarClick() {
                Log.i(Tag, "AdRVUtils onAdVideoBarClick")
                // Click reports reuse the values stored at show time.
                GetHttpDataUtil.reportAdReport(1, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "jili", preEcpm, "iapp", "0", "0")
            }

            override fun onAdClose() {
                Log.i(Tag, "AdRVUtils onAdClose")
                // Closing does not start a new load; the listener decides whether to preload
                // again.
                mListener.showVideoClosed()
            }

            override fun onVideoError() {
                Log.i(Tag, "AdRVUtils onVideoError")
                // A playback error after show only notifies the listener; the stored ad was
                // already cleared.
                mListener.onShowError()
            }

            // Only a valid reward counts; an invalid one is logged and ignored.
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                Log.i(Tag, "AdRVUtils onRewardArrived isRewardValid = $isRewardValid rewardType = $rewardType")
                if (isRewardValid) {
                    mListener.onEarnRewards()
                }
            }
        })
        ad.showRewardVideoAd(activity)
    }
}
