package com.milalor.xianchang.utils

import com.milalor.xianchang.bean.QXLocationBean
import com.milalor.xianchang.network.XtmApi

/**
 * 全局运行时状态与常量
 *
 * Callers use several values both as a property and through explicit functions (for example
 * is_show_ad and is_show_ad()), so those properties are @JvmField: they then have no JVM
 * accessors that would clash with the functions of the same JVM name.
 */
object AppConst {
    //是否展示广告（服务端开关）
    @JvmField
    var is_show_ad: Boolean = false

    //是否第一次进入主页
    @JvmField
    var firstIntoMain: Boolean = false

    //主页是否在展示
    @JvmField
    var mainShow: Boolean = false

    //开屏广告是否停止
    @JvmField
    var isStopped: Boolean = false

    //是否已完成安装上报
    @JvmField
    var is_install: Boolean = false

    //开屏后进入主页是否展示插屏
    @JvmField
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
    @JvmField
    var oaid: String = ""

    //风险信息
    var riskInfo: String = ""

    //WebView的UA
    var webViewUserAgent: String = ""

    //广告是否正在展示
    private var showAd: Boolean = false

    //WebView页面是否已创建
    private var create: Boolean = false

    //用户协议、隐私政策（由后端提供页面，地址随 xianchang.backend 设置）
    val URL_USER_AGREEMENT: String
        get() = System.getProperty("xianchang.backend", XtmApi.DEFAULT_BASE_URL)!! + "pages/user_agreement.html"
    val URL_PRIVACY_POLICY: String
        get() = System.getProperty("xianchang.backend", XtmApi.DEFAULT_BASE_URL)!! + "pages/privacy_policy.html"

    fun is_show_ad(): Boolean = is_show_ad

    fun set_show_ad(value: Boolean) {
        is_show_ad = value
    }

    fun getFirstIntoMain(): Boolean = firstIntoMain

    fun setFirstIntoMain(value: Boolean) {
        firstIntoMain = value
    }

    fun setMainShow(value: Boolean) {
        mainShow = value
    }

    fun setStopped(value: Boolean) {
        isStopped = value
    }

    fun is_install(): Boolean = is_install

    fun setSplashInfoShowMainCP(value: Boolean) {
        splashInfoShowMainCP = value
    }

    fun setGetWebViewUserAgent(ua: String) {
        webViewUserAgent = ua
    }

    fun setShowAd(value: Boolean) {
        showAd = value
    }

    fun getOaid(): String? = oaid

    fun setCreate(value: Boolean) {
        create = value
    }
}
