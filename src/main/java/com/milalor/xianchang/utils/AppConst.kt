/*
 * Holds process-wide state that the launch, ad and page code read and set directly. None of it is
 * saved, so it starts from these defaults on every process start.
 */
package com.milalor.xianchang.utils

import com.milalor.xianchang.bean.QXLocationBean
import com.milalor.xianchang.network.XtmApi

/**
 * 全局运行时状态与常量
 */
object AppConst {
    //是否展示广告（服务端开关）
    var is_show_ad: Boolean = false

    //是否第一次进入主页
    var firstIntoMain: Boolean = false

    //主页是否在展示
    var mainShow: Boolean = false

    //开屏广告是否停止
    var isStopped: Boolean = false

    //是否已完成安装上报
    var is_install: Boolean = false

    //开屏后进入主页是否展示插屏
    var splashInfoShowMainCP: Boolean = false

    //主页是否还要展示插屏（展示后置为false）
    var isShowAdCp: Boolean = true

    //激励视频加载弹窗的标题
    var showAdHeadTitle: String = ""

    //附近地点列表
    val mListAll: ArrayList<QXLocationBean> = ArrayList()

    //从其他页面返回
    var suspendedBoolen: Boolean = false

    //设备标识
    var AndroidId: String = ""
    /**
     * DeviceInfoUtil.init sets this to the same value as AndroidId.
     */
    var oaid: String = ""

    //风险信息
    var riskInfo: String = ""

    //WebView的UA
    var webViewUserAgent: String = ""

    //广告是否正在展示
    var showAd: Boolean = false

    //WebView页面是否已创建
    var create: Boolean = false

    //用户协议、隐私政策（由后端提供页面，地址随 xianchang.backend 设置）
    val URL_USER_AGREEMENT: String
        get() = System.getProperty("xianchang.backend", XtmApi.DEFAULT_BASE_URL)!! + "pages/user_agreement.html"
    /**
     * These are getters, so each read picks up the current xianchang.backend value; the base ends
     * in a slash, so the page path is appended as is.
     */
    val URL_PRIVACY_POLICY: String
        get() = System.getProperty("xianchang.backend", XtmApi.DEFAULT_BASE_URL)!! + "pages/privacy_policy.html"
}
