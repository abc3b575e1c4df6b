/*
 * Keeps one preloaded feed ad from the mediation SDK in shared singleton fields and later renders
 * it into a caller's container. init must run first, because initPreloading reads the lateinit
 * context and both load callbacks read the lateinit listener. Either initPreloading overload
 * requests a single ad, stores the first result in mTTFeedAd, notifies the listener and sends
 * GetHttpDataUtil.reportAdReport with 2 when the request is issued and 3 when a list arrives.
 * showAd reads mTTFeedAd, renders it and reports with 0 on show and 1 on click. The network name,
 * slot id and ecpm saved at show time are reused by the click report.
 */
package com.milalor.xianchang.csjinit

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.StyleParams
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.google.android.gms.ads.formats.NativeAdOptions
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.GetHttpDataUtil
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

/**
 * As a Kotlin object, every caller shares one copy of these fields, so a later preload replaces
 * the ad that an earlier one stored.
 */
object AdFeedSimpleTwoUtils {
    /**
     * Tag used for every Log.i call below.
     */
    private const val Tag = "TTMediationSDK"

    var mIsLoadAndShow = false

    /**
     * The load callbacks call onSuccess whenever the SDK returns a non-null list, even an empty
     * one, and call onError when the SDK reports a load error.
     */
    interface GirdMenuStateListener {
        fun onSuccess()

        fun onError()
    }

    /**
     * This must be set through init before any load callback fires. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: GirdMenuStateListener
    /**
     * This provides the context for createAdNative and for working out the image width, so init
     * must come before initPreloading.
     */
    private lateinit var mContext: Context
    /**
     * Sent as the slot code id in the request and as the unit id in every report.
     */
    var mAdUnitId = "103468817"
    /**
     * showAd increments this each time it finds a stored ad, whether or not rendering later
     * succeeds.
     */
    var showNum = 0
    /**
     * Holds the value of showNum at the last reported click, which limits reporting to one click
     * per show. For example, after one show, the first click sees 0 != 1, reports and sets this to
     * 1. A second click sees 1 == 1 and is not reported.
     */
    var clickNum = 0
    /**
     * Set only by the load callbacks and never cleared in this object, so repeated showAd calls
     * re-render the same ad until a new load replaces it.
     */
    var mTTFeedAd: TTFeedAd? = null
    /**
     * This and the next two fields start empty and are filled from showEcpm in onAdShow. If
     * showEcpm is null they keep the previous ad's values.
     */
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""

    /**
     * Stores the listener and context used by every later load. Calling it again replaces both for
     * all callers.
     */
    fun init(context: Context, listener: GirdMenuStateListener) {
        mListener = listener
        mContext = context
    }

    /**
     * 从内存中预加载好第一条广告数据，等待下次点击时快速开始
     */
    fun initPreloading() {
        // When ads are switched off, this returns before any request, so the listener receives
        // neither onSuccess nor onError.
        if (!AppConst.is_show_ad) return
        //原生模板广告
        val nativeAdOptions: NativeAdOptions = NativeAdOptions.Builder().build()
        val requestParameters = RequestParameters.Builder()
            .build()
        val styleParams = StyleParams.Builder()
            .build()
        val videoOption = VideoOption.Builder().build()
        val downAPPConfirmPolicy = DownAPPConfirmPolicy.NOConfirm

        // A new TTAdNative is created from mContext on every call rather than being cached.
        val ttAdManager: TTAdManager = TTAdSdk.getAdManager()
        val ttAdNative: TTAdNative = ttAdManager.createAdNative(mContext)
        // The image width requested is the screen width in pixels minus 90, with a height of 0.
        // For example, a 1080 px wide screen asks for 990. Only one ad is requested, and the
        // result arrives in the listener object below.
        ttAdNative.loadFeedAd(
            AdSlot.Builder()
                .setCodeId(mAdUnitId) //广告位id
                .setImageAcceptedSize(UISimpleUtils.getScreenWidthInPx(mContext) - 90, 0).setAdCount(1) //请求广告数量为1到3条
                .setUserID("1234") //用户id,必传参数
                .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "pangle",
                            "pangle media_extra"
                        ) //穿山甲
                        .setExtraObject(
                            "gdt",
                            "gdt custom data"
                        )  //优量汇
                        .setExtraObject(
                            "ks",
                            "ks custom data"
                        )   //快手
                        .setExtraObject("gromoreExtra", "gromore serverside verify extra data")
                        .setExtraObject(
                            "key_admob_native_options",
                            nativeAdOptions
                        )  //admob native 广告SDK初始化的NativeAdOptions
                        .setExtraObject(
                            "key_baidu_cache_video_only_wifi",
                            true
                        )  //是否只在wifi下载视频 百度
                        .setExtraObject(
                            "key_baidu_request_parameters",
                            requestParameters
                        ) // 百度 BiddingRequestParameter的属性
                        .setExtraObject(
                            "key_baidu_native_smart_opt_style_params",
                            styleParams
                        )  //styleParam的属性
                        .setExtraObject(
                            "key_gdt_min_video_duration",
                            1000
                        )  //最小视频时长  优量汇
                        .setExtraObject(
                            "key_gdt_max_video_duration",
                            2000
                        )  //最大视频时长    优量汇
                        .setExtraObject(
                            "key_gdt_video_option",
                            videoOption
                        )  //video 设置   优量汇
                        .setExtraObject(
                            "key_gdt_down_app_config_policy",
                            downAPPConfirmPolicy
                        )  //企业下载二次确认弹窗优量汇
                        .setMuted(true) //设置是否静音
                        .setVolume(0.7f) //设置声音 大小（初始化时的声音大小）   优量汇 百度
                        .setUseSurfaceView(true) //设置使用TextureView还是SurfaceView 优量汇
                        .setBidNotify(true) //在bidding的情况下是否发送竞价结果通知
                        .setScenarioId("scenarioid") //快手 广告位场景 id 取值：由快手广告平台生成的场景 id；
                        .setSplashShakeButton(true) // 穿山甲
                        .setSplashPreLoad(true) //穿山甲
                        .setRewardName("rewardname") // 奖励的名称 部分adn不回传在回调中 穿山甲
                        .setRewardAmount(500) //穿山甲 奖励的数量
                        .setAllowShowCloseBtn(true) // 优量汇 设置监听插屏可点击区域的点击事件的状态，是否允许展示插屏关闭按钮，默认为true展示
                        .build()
                )
                .build(),
            object : TTAdNative.FeedAdListener {
                // A failed load leaves mTTFeedAd unchanged, so showAd can still show an ad stored
                // by an earlier successful load.
                override fun onError(code: Int, message: String?) {
                    Log.i(Tag, "onError code = $code msg = $message")
                    mListener.onError()
                }

                // A null list triggers no listener call and no report. An empty list still reaches
                // onSuccess and the report with 3, even though mTTFeedAd is not updated.
                override fun onFeedAdLoad(ad: List<TTFeedAd>?) {
                    Log.i(Tag, "onFeedAdLoad list.size = " + ad?.size)
                    if (ad != null) {
                        if (ad.size > 0) {
                            // Only the first element is kept. This matches the single-ad request
                            // count.
                            mTTFeedAd = ad[0]
                            mTTFeedAd?.let {
                                // Passes the mediation manager of the loaded ad to
                                // PrintUtil.printLoadInfo.
                                PrintUtil.printLoadInfo(
                                    it.mediationManager
                                )
                            }
                        }
                        // The listener is notified before the load report is sent.
                        mListener.onSuccess()
                        GetHttpDataUtil.reportAdReport(
                            3,
                            "GroMore",
                            "",
                            mAdUnitId,
                            "xinxiliu",
                            "",
                            "iapp",
                            "0",
                            "0"
                        )
                    }
                }
            }
        )
        // Sent right after loadFeedAd is called, so it is sent for every request, including ones
        // that later fail.
        GetHttpDataUtil.reportAdReport(2, "GroMore", "", mAdUnitId, "xinxiliu", "", "iapp", "0", "0")
    }

    /**
     * 从内存中预加载好第一条广告数据，等待下次点击时快速开始
     */
    fun initPreloading(dip: Int) {
        // Same early return as the no-argument overload, so no callback fires while ads are off.
        if (!AppConst.is_show_ad) return
        //原生模板广告
        val nativeAdOptions: NativeAdOptions = NativeAdOptions.Builder().build()
        val requestParameters = RequestParameters.Builder()
            .build()
        val styleParams = StyleParams.Builder()
            .build()
        val videoOption = VideoOption.Builder().build()
        val downAPPConfirmPolicy = DownAPPConfirmPolicy.NOConfirm

        val ttAdManager: TTAdManager = TTAdSdk.getAdManager()
        val ttAdNative: TTAdNative = ttAdManager.createAdNative(mContext)
        // Differs from the no-argument overload only in the requested image width, which is the
        // dip argument converted to pixels by ScreenUtils.dip2px with mContext. Everything else in
        // the request is identical.
        ttAdNative.loadFeedAd(
            AdSlot.Builder()
                .setCodeId(mAdUnitId) //广告位id
                .setImageAcceptedSize(ScreenUtils.dip2px(dip, mContext), 0).setAdCount(1) //请求广告数量为1到3条
                .setUserID("1234") //用户id,必传参数
                .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "pangle",
                            "pangle media_extra"
                        ) //穿山甲
                        .setExtraObject(
                            "gdt",
                            "gdt custom data"
                        )  //优量汇
                        .setExtraObject(
                            "ks",
                            "ks custom data"
                        )   //快手
                        .setExtraObject("gromoreExtra", "gromore serverside verify extra data")
                        .setExtraObject(
                            "key_admob_native_options",
                            nativeAdOptions
                        )  //admob native 广告SDK初始化的NativeAdOptions
                        .setExtraObject(
                            "key_baidu_cache_video_only_wifi",
                            true
                        )  //是否只在wifi下载视频 百度
                        .setExtraObject(
                            "key_baidu_request_parameters",
                            requestParameters
                        ) // 百度 BiddingRequestParameter的属性
                        .setExtraObject(
                            "key_baidu_native_smart_opt_style_params",
                            styleParams
                        )  //styleParam的属性
                        .setExtraObject(
                            "key_gdt_min_video_duration",
                            1000
                        )  //最小视频时长  优量汇
                        .setExtraObject(
                            "key_gdt_max_video_duration",
                            2000
                        )  //最大视频时长    优量汇
                        .setExtraObject(
                            "key_gdt_video_option",
                            videoOption
                        )  //video 设置   优量汇
                        .setExtraObject(
                            "key_gdt_down_app_config_policy",
                            downAPPConfirmPolicy
                        )  //企业下载二次确认弹窗优量汇
                        .setMuted(true) //设置是否静音
                        .setVolume(0.7f) //设置声音 大小（初始化时的声音大小）   优量汇 百度
                        .setUseSurfaceView(true) //设置使用TextureView还是SurfaceView 优量汇
                        .setBidNotify(true) //在bidding的情况下是否发送竞价结果通知
                        .setScenarioId("scenarioid") //快手 广告位场景 id 取值：由快手广告平台生成的场景 id；
                        .setSplashShakeButton(true) // 穿山甲
                        .setSplashPreLoad(true) //穿山甲
                        .setRewardName("rewardname") // 奖励的名称 部分adn不回传在回调中 穿山甲
                        .setRewardAmount(500) //穿山甲 奖励的数量
                        .setAllowShowCloseBtn(true) // 优量汇 设置监听插屏可点击区域的点击事件的状态，是否允许展示插屏关闭按钮，默认为true展示
                        .build()
                )
                .build(),
            object : TTAdNative.FeedAdListener {
                // Same as the other overload: the earlier stored ad, if any, stays available.
                override fun onError(code: Int, message: String?) {
                    Log.i(Tag, "onError code = $code msg = $message")
                    mListener.onError()
                }

                // Same rule as before: a null list is silently ignored, and an empty list still
                // counts as success.
                override fun onFeedAdLoad(ad: List<TTFeedAd>?) {
                    Log.i(Tag, "onFeedAdLoad list.size = " + ad?.size)
                    if (ad != null) {
                        if (ad.size > 0) {
                            mTTFeedAd = ad[0]
                            mTTFeedAd?.let {
                                PrintUtil.printLoadInfo(
                                    it.mediationManager
                                )
                            }
                        }
                        mListener.onSuccess()
                        GetHttpDataUtil.reportAdReport(
                            3,
                            "GroMore",
                            "",
                            mAdUnitId,
                            "xinxiliu",
                            "",
                            "iapp",
                            "0",
                            "0"
                        )
                    }
                }
            }
        )
        // Like the other overload, this report does not depend on whether the load later succeeds.
        GetHttpDataUtil.reportAdReport(2, "GroMore", "", mAdUnitId, "xinxiliu", "", "iapp", "0", "0")
    }

    /**
     * Renders the stored ad into flContent. It needs a completed load first, otherwise it only
     * logs and returns.
     */
    fun showAd(flContent: ViewGroup, activity: Activity) {
        if (mTTFeedAd == null) {
            Log.i(Tag, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // The count rises before readiness is checked, which also re-arms click reporting for this
        // show.
        showNum++
        val ad = mTTFeedAd
        if (ad != null) {
            // The container is cleared before the readiness check. If the ad is not ready,
            // flContent is left empty and nothing is added.
            flContent.removeAllViews() //移除之前的adView
            Log.i(Tag, "button text " + ad.buttonText)
            Log.i(Tag, "isReady = " + ad.mediationManager.isReady)
            Log.i(Tag, "isExpress = " + ad.mediationManager.isExpress)
            // Render listeners are attached and render is called only when the mediation manager
            // reports the ad as ready.
            if (ad.mediationManager.isReady) {
                // The listener is registered before ad.render() below, so the render, show and
                // click callbacks all arrive here.
                ad.setExpressRenderListener(object : MediationExpressRenderListener {
                    override fun onRenderSuccess(
                        view: View?,
                        width: Float,
                        height: Float,
                        isSuccess: Boolean
                    ) {
                        Log.i(Tag, "onRenderSuccess")
                        // The dislike callback is attached only after a successful render and uses
                        // the activity passed to showAd.
                        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {
                                Log.i(Tag, "express dislike 点击show")
                            }

                            override fun onSelected(
                                position: Int,
                                value: String?,
                                enforce: Boolean
                            ) {
                                Log.i(Tag, "express 点击 $value")
                                // Choosing a dislike reason empties the container, but mTTFeedAd
                                // stays stored, so a later showAd can render it again.
                                flContent.removeAllViews()
                            }

                            override fun onCancel() {
                                Log.i(Tag, "express dislike 点击了取消")
                            }
                        })
                        // An ad view shown earlier may still be attached to another container. A
                        // View can have only one parent, so it is detached first; otherwise
                        // addView would throw IllegalStateException.
                        val adView = ad.adView
                        if (adView != null) {
                            if (adView.parent != null) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                            flContent.addView(adView)
                        }
                    }

                    // A render failure is only logged, which leaves flContent empty after the
                    // earlier removeAllViews.
                    override fun onRenderFail(view: View?, message: String?, code: Int) {
                        Log.i(Tag, "onRenderFail")
                    }

                    override fun onAdClick() {
                        Log.i(Tag, "onAdClick")
                        // Uses the clickNum and showNum pairing described on the fields, so
                        // repeated clicks during one show send only one report with 1.
                        if (clickNum != showNum) {
                            GetHttpDataUtil.reportAdReport(
                                1,
                                adNetworkPlatformName,
                                adNetworkRitId,
                                mAdUnitId,
                                "xinxiliu",
                                preEcpm,
                                "iapp",
                                "0",
                                "0"
                            )
                            clickNum = showNum
                        }
                    }

                    // The network name, slot id and ecpm saved here are also sent with any click
                    // report that follows.
                    override fun onAdShow() {
                        Log.i(Tag, "onAdShow")
                        Log.i(Tag, "ad mediaExtraInfo " + ad.mediaExtraInfo)
                        val mTTFeedAdManager = ad.mediationManager
                        if (mTTFeedAdManager != null) {
                            // If showEcpm is null, the three fields keep the values from the
                            // previous show, or stay empty strings if no ad has been shown yet.
                            if (mTTFeedAdManager.showEcpm != null) {
                                adNetworkPlatformName = mTTFeedAdManager.showEcpm.sdkName
                                adNetworkRitId = mTTFeedAdManager.showEcpm.slotId
                                preEcpm = mTTFeedAdManager.showEcpm.ecpm
                                Log.i(
                                    Tag,
                                    ("InterstitialFullActivity onAdShow " + " ecpm:" + mTTFeedAdManager.showEcpm.ecpm + "  sdkName:" + mTTFeedAdManager.showEcpm.sdkName + "   slotId:"
                                            + mTTFeedAdManager.showEcpm.slotId)
                                )
                            }
                        }
                        // Sent on every show callback, using whatever network values the fields
                        // hold at this point.
                        GetHttpDataUtil.reportAdReport(
                            0,
                            adNetworkPlatformName,
                            adNetworkRitId,
                            mAdUnitId,
                            "xinxiliu",
                            preEcpm,
                            "iapp",
                            "0",
                            "0"
                        )
                    }
                })
                // Starts rendering. The outcome comes back only through the listener registered
                // above.
                ad.render()
            }
        }
    }
}
