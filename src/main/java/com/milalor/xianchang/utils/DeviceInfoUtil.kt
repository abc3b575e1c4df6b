package com.milalor.xianchang.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.webkit.WebSettings
import java.util.UUID

/**
 * 设备信息：Android ID、广告标识（OAID）、WebView UA
 *
 * No OAID provider is built in, so the device's Android ID serves as its advertising id; a device
 * without an Android ID gets a random one, kept in the preferences.
 */
object DeviceInfoUtil {
    private const val KEY_DEVICE_UUID = "device_uuid"

    fun getWebViewUserAgent(context: Context): String {
        return WebSettings.getDefaultUserAgent(context) ?: ""
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!TextUtils.isEmpty(androidId)) {
            return androidId
        }
        var uuid = WifiBoxPrefs.getString(KEY_DEVICE_UUID, "")
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            WifiBoxPrefs.putString(KEY_DEVICE_UUID, uuid)
        }
        return uuid
    }

    /**
     * Reads the device ids into AppConst. type 0 only reads them; any other type then reports the
     * install with that type (the splash passes 2, which shows the retry view on failure).
     */
    fun init(context: Context, type: Int = 0) {
        AppConst.AndroidId = getAndroidId(context)
        AppConst.oaid = AppConst.AndroidId
        if (type != 0) {
            GetHttpDataUtil.setInstall(context, type)
        }
    }
}
