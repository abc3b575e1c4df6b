/*
 * Sends the launch, white-list and ad-report requests to the backend through XtmApi and XtmHttp.
 * The install answer is stored in UserInfoModel, AppConst and the preferences. The launch requests
 * post an ActiveEvent or an IpRiskEvent instead of returning a value. Every result, success or
 * failure, ends in exactly one post, so a listener waiting for the event is never left hanging.
 */
package com.milalor.xianchang.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.milalor.xianchang.bean.InstalBean
import com.milalor.xianchang.bean.IpRiskBean
import com.milalor.xianchang.bean.ResponseBase
import com.milalor.xianchang.bean.StartRet
import com.milalor.xianchang.bean.StartRetItemList
import com.milalor.xianchang.bean.WhiteListBean
import com.milalor.xianchang.event.ActiveEvent
import com.milalor.xianchang.event.IpRiskEvent
import com.milalor.xianchang.network.XtmApi
import com.milalor.xianchang.network.XtmHttp
import com.milalor.xianchang.network.XtmObserver
import org.greenrobot.eventbus.EventBus

/**
 * 与后端的数据请求：安装上报、IP风险检测、白名单、广告上报
 *
 * Answers arrive on the main thread (XtmHttp); the launch steps are posted to EventBus as
 * ActiveEvent and IpRiskEvent for QXSplashActivity.
 */
object GetHttpDataUtil {
    private const val TAG = "GetHttpDataUtil"
    private const val KEY_START_RET_LIST = "start_ret_list"

    //启动列表（安装上报返回，存入偏好供之后的启动使用）
    var startRetLsit: List<StartRetItemList>? = null
        get() {
            // Loads the list lazily on first read. If nothing is stored, the field stays null and
            // the preferences are read again on the next access.
            if (field == null) {
                val json = WifiBoxPrefs.getString(KEY_START_RET_LIST, "")
                if (!TextUtils.isEmpty(json)) {
                    // Gson reads the stored JSON array into an array, which is then turned into a
                    // list; a stored "[]" gives an empty list, not null.
                    field = Gson().fromJson(json, Array<StartRetItemList>::class.java).toList()
                }
            }
            return field
        }

    /**
     * 上报安装：the backend gives the device its djId and answers the switches, which are stored.
     * Posts ActiveEvent(true, type) on success and ActiveEvent(false, type) on any failure.
     */
    fun setInstall(context: Context, type: Int) {
        // These ids come from AppConst, so DeviceInfoUtil.init has to fill them before this call,
        // as its own init does.
        val fields = mapOf(
            "type" to type,
            "androidId" to AppConst.AndroidId,
            "oaid" to AppConst.oaid,
            "pkgName" to context.packageName,
            "version" to DeviceUtils.getVersionName(context),
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "riskInfo" to AppConst.riskInfo,
            "ua" to AppConst.webViewUserAgent
        )
        XtmHttp.toSubscribe(XtmApi.api().setInstallHttp(XtmApi.jsonBody(fields)), object : XtmObserver<StartRet>() {
            override fun onNext(t: ResponseBase<StartRet>) {
                super.onNext(t)
                val data = t.data
                // Any of three cases counts as a refusal: a non-OK code, no data, or an empty
                // djId. The djId is what later white-list and ad-report requests send.
                if (t.code != ResponseBase.CODE_OK || data == null || TextUtils.isEmpty(data.djId)) {
                    Log.e(TAG, "install refused: " + t.msg)
                    EventBus.getDefault().post(ActiveEvent(false, type))
                    return
                }
                UserInfoModel.setDjid(data.djId)
                UserInfoModel.setRiseId(data.riseId)
                UserInfoModel.setIsShowAd(data.isShowAd)
                UserInfoModel.setIsCheckFlag(data.isCheckFlag)
                UserInfoModel.setIsCurrChannel(data.channel)
                UserInfoModel.setIsWhiteListState(data.whiteListState)
                // The switch is also written to AppConst because ad code such as LZYADSUtils reads
                // AppConst.is_show_ad rather than the preferences.
                AppConst.is_show_ad = data.isShowAd
                AppConst.is_install = true
                startRetLsit = data.startList
                // A missing start list is saved as "[]", so the next launch's getter finds an
                // empty list instead of reading again.
                WifiBoxPrefs.putString(KEY_START_RET_LIST, Gson().toJson(data.startList ?: emptyList<StartRetItemList>()))
                // The event is posted only after everything is stored, so receivers already see
                // the new values.
                EventBus.getDefault().post(ActiveEvent(true, type))
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                EventBus.getDefault().post(ActiveEvent(false, type))
            }
        })
    }

    /**
     * IP风险检测：posts IpRiskEvent(true) when the backend answers type "1"; a failed request
     * counts as not risky, so the launch goes on to the install (and its retry view).
     */
    fun getOutNetIP() {
        XtmHttp.toSubscribe(XtmApi.api().ipRisk(), object : XtmObserver<IpRiskBean>() {
            override fun onNext(t: ResponseBase<IpRiskBean>) {
                super.onNext(t)
                // Risk needs both an OK code and type "1"; for example, an OK answer with type "0"
                // or with no data posts false.
                EventBus.getDefault().post(IpRiskEvent(t.code == ResponseBase.CODE_OK && "1" == t.data?.type))
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                EventBus.getDefault().post(IpRiskEvent(false))
            }
        })
    }

    /**
     * 白名单：sends the password with this device's ids; the backend's white-list state is kept.
     */
    fun setWhiteListHttp(password: String) {
        // Before a successful install the djId read here is "".
        val fields = mapOf(
            "password" to password,
            "djId" to UserInfoModel.getDjid(),
            "androidId" to AppConst.AndroidId
        )
        XtmHttp.toSubscribe(XtmApi.api().setWhiteList(XtmApi.jsonBody(fields)), object : XtmObserver<WhiteListBean>() {
            override fun onNext(t: ResponseBase<WhiteListBean>) {
                super.onNext(t)
                val data = t.data
                if (t.code == ResponseBase.CODE_OK && data != null) {
                    UserInfoModel.setIsWhiteListState(data.whiteListState)
                    ToastUtils.show("已加入白名单")
                } else {
                    // When the backend gives no message, the fixed wrong-password text is shown.
                    ToastUtils.show(t.msg ?: "密码不对")
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.show("网络异常，请稍后再试")
            }
        })
    }

    /**
     * 广告事件上报. type: 0 show, 1 click, 2 request, 3 loaded.
     */
    fun reportAdReport(
        type: Int,
        platformName: String,
        ritId: String,
        adUnitId: String,
        position: String,
        ecpm: String,
        source: String,
        reserve1: String,
        reserve2: String
    ) {
        // Every report carries the djId stored by setInstall, or "" when there is none yet.
        val fields = mapOf(
            "type" to type,
            "platformName" to platformName,
            "ritId" to ritId,
            "adUnitId" to adUnitId,
            "position" to position,
            "ecpm" to ecpm,
            "source" to source,
            "reserve1" to reserve1,
            "reserve2" to reserve2,
            "djId" to UserInfoModel.getDjid()
        )
        // The observer overrides nothing, so the answer to the report is not used.
        XtmHttp.toSubscribe(XtmApi.api().reportingBehavior(XtmApi.jsonBody(fields)), object : XtmObserver<InstalBean>() {})
    }
}
