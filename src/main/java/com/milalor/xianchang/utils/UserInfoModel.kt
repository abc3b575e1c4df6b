/*
 * Reads and writes the user's ids and switches as key–value pairs in WifiBoxPrefs. Each getter
 * supplies its own default for a key that was never written. Each nullable setter maps null onto a
 * value the matching getter treats as empty, so callers never see a stored null. Values written
 * here outlive the process, unlike those in AppConst.
 */
package com.milalor.xianchang.utils

/**
 * 用户信息与开关，保存在 WifiBoxPrefs（PreferenceStore 的 manager 文件）里
 */
object UserInfoModel {
    /**
     * These strings are the stored key names; renaming one makes values saved under the old name
     * unreachable.
     */
    private const val KEY_IS_CHECK_FLAG = "is_check_flag"
    private const val KEY_IS_SHOW_AD = "is_show_ad"
    private const val KEY_DJ_ID = "dj_id"
    private const val KEY_RISE_ID = "rise_id"
    private const val KEY_IS_CURR_CHANNEL = "is_curr_channel"
    private const val KEY_IS_WHITE_LIST_STATE = "is_white_list_state"
    private const val KEY_IS_FIRST_TIME = "is_first_time"
    private const val KEY_IS_FIRST_NORMAL = "is_first_normal"
    private const val KEY_IS_NORMA = "is_norma"
    private const val KEY_IS_FIRST_TIME_TWO = "is_first_time_two"
    private const val KEY_IS_IGNORE = "is_ignore"
    private const val KEY_ONBOARDING_ACTIVITY = "onboarding_activity"
    private const val KEY_SHOW_KP_YYN_TIME = "show_kp_yyn_time"
    private const val KEY_LOCATION_ID = "location_id"
    private const val KEY_WATERMARK_TYPE = "watermark_type"
    private const val KEY_FONT_SIZE_TIME = "font_size_time"
    private const val KEY_LOCK_SCREEN_INFORMATION = "lock_screen_information"
    private const val KEY_PERSONALIZED_PUSH = "personalized_push"
    private const val KEY_AUTOMATIC_POWER_SAVING = "automatic_power_saving"
    private const val KEY_AUTOMATIC_COOLING = "automatic_cooling"
    private const val KEY_NOTIFICATION_FUNCTION = "notification_function"
    private const val KEY_NETWORK_DETECTION = "network_detection"
    private const val KEY_SET_15_TIME = "set_15_time"

    //审核开关（未从服务端取到前按审核中处理）
    fun getIsCheckFlag(): Boolean = WifiBoxPrefs.getBoolean(KEY_IS_CHECK_FLAG, true)
    /**
     * setInstall writes this from the server answer, which replaces the default of true.
     */
    fun setIsCheckFlag(value: Boolean) = WifiBoxPrefs.putBoolean(KEY_IS_CHECK_FLAG, value)

    //广告开关
    fun getIsShowAd(): Boolean = WifiBoxPrefs.getBoolean(KEY_IS_SHOW_AD, false)
    /**
     * setInstall also copies this into AppConst.is_show_ad, which is what the ad code checks; the
     * two are separate stores.
     */
    fun setIsShowAd(value: Boolean) = WifiBoxPrefs.putBoolean(KEY_IS_SHOW_AD, value)

    //设备ID（服务端分配）
    fun getDjid(): String? = WifiBoxPrefs.getString(KEY_DJ_ID, "")
    /**
     * Null is stored as "", the same as the getter's default, so "" means no id in either case.
     */
    fun setDjid(value: String?) = WifiBoxPrefs.putString(KEY_DJ_ID, value ?: "")

    //页面上展示的ID，空则不展示
    fun getRiseId(): String? = WifiBoxPrefs.getString(KEY_RISE_ID, "")
    /**
     * Null is stored as "", so a missing id reads back the same as one that was never set.
     */
    fun setRiseId(value: String?) = WifiBoxPrefs.putString(KEY_RISE_ID, value ?: "")

    //渠道开关，"0" 关闭第二个广告位
    fun getIsCurrChannel(): String = WifiBoxPrefs.getString(KEY_IS_CURR_CHANNEL, "0")
    /**
     * Null is stored as "0", the getter's default, which turns the second ad slot off.
     */
    fun setIsCurrChannel(value: String?) = WifiBoxPrefs.putString(KEY_IS_CURR_CHANNEL, value ?: "0")

    //白名单状态，"2" 为已加入白名单
    fun getIsWhiteListState(): String = WifiBoxPrefs.getString(KEY_IS_WHITE_LIST_STATE, "0")
    /**
     * Null is stored as "0", so a missing state never reads as on the white list.
     */
    fun setIsWhiteListState(value: String?) = WifiBoxPrefs.putString(KEY_IS_WHITE_LIST_STATE, value ?: "0")

    //首次启动（隐私弹窗未同意）
    fun getIsFirstTime(): Boolean = WifiBoxPrefs.getBoolean(KEY_IS_FIRST_TIME, true)
    fun setIsFirstTime(value: Boolean) = WifiBoxPrefs.putBoolean(KEY_IS_FIRST_TIME, value)

    /**
     * It reads true until something writes false.
     */
    fun getIsFirstNormal(): Boolean = WifiBoxPrefs.getBoolean(KEY_IS_FIRST_NORMAL, true)
    fun setIsFirstNormal(value: Boolean) = WifiBoxPrefs.putBoolean(KEY_IS_FIRST_NORMAL, value)

    //是否正常用户（非风险）
    fun getIsNorma(): Boolean = WifiBoxPrefs.getBoolean(KEY_IS_NORMA, false)
    /**
     * It reads false until set, so a device counts as not normal until set.
     */
    fun setIsNorma(value: Boolean) = WifiBoxPrefs.putBoolean(KEY_IS_NORMA, value)

    //主页隐私弹窗是否已同意
    fun getIsFirstTimeTwo(): Boolean = WifiBoxPrefs.getBoolean(KEY_IS_FIRST_TIME_TWO, false)
    fun setIsFirstTimeTwo(value: Boolean) = WifiBoxPrefs.putBoolean(KEY_IS_FIRST_TIME_TWO, value)

    //定位提示是否已忽略
    fun getIsIgnore(): Boolean = WifiBoxPrefs.getBoolean(KEY_IS_IGNORE, false)
    fun setIsIgnore(value: Boolean) = WifiBoxPrefs.putBoolean(KEY_IS_IGNORE, value)

    //引导页是否已展示
    fun getOnboardingActivity(): Boolean = WifiBoxPrefs.getBoolean(KEY_ONBOARDING_ACTIVITY, false)
    fun setOnboardingActivity(value: Boolean) = WifiBoxPrefs.putBoolean(KEY_ONBOARDING_ACTIVITY, value)

    //开屏广告最近一次结束或失败的时间（毫秒）
    fun getShowKpYynTime(): Long = WifiBoxPrefs.getLong(KEY_SHOW_KP_YYN_TIME, 0L)
    /**
     * 0 means no time has been recorded yet.
     */
    fun setShowKpYynTime(value: Long) = WifiBoxPrefs.putLong(KEY_SHOW_KP_YYN_TIME, value)

    //选中的地点
    fun getLocationId(): String? = WifiBoxPrefs.getString(KEY_LOCATION_ID, "")
    fun setLocationId(value: String?) = WifiBoxPrefs.putString(KEY_LOCATION_ID, value ?: "")

    //水印样式 0 无，1，2
    fun getWatermarkType(): Int = WifiBoxPrefs.getInt(KEY_WATERMARK_TYPE, 0)
    /**
     * Any Int is stored as given; nothing here limits the value to 0, 1 or 2.
     */
    fun setWatermarkType(value: Int) = WifiBoxPrefs.putInt(KEY_WATERMARK_TYPE, value)

    //字体弹窗上次展示时间，未展示过为 null
    fun getFontSizeTime(): Long? =
        if (PreferenceStore.getManager().prefs.contains(KEY_FONT_SIZE_TIME)) WifiBoxPrefs.getLong(KEY_FONT_SIZE_TIME, 0L) else null
    fun setFontSizeTime(value: Long) = WifiBoxPrefs.putLong(KEY_FONT_SIZE_TIME, value)

    //设置页开关，"1" 开 "0" 关
    fun getLockScreenInformation(): String = WifiBoxPrefs.getString(KEY_LOCK_SCREEN_INFORMATION, "")
    fun setLockScreenInformation(value: String) = WifiBoxPrefs.putString(KEY_LOCK_SCREEN_INFORMATION, value)

    /**
     * The same as above: "" means never set.
     */
    fun getPersonalizedPush(): String = WifiBoxPrefs.getString(KEY_PERSONALIZED_PUSH, "")
    fun setPersonalizedPush(value: String) = WifiBoxPrefs.putString(KEY_PERSONALIZED_PUSH, value)

    /**
     * The same as above: "" means never set.
     */
    fun getAutomaticPowerSaving(): String = WifiBoxPrefs.getString(KEY_AUTOMATIC_POWER_SAVING, "")
    fun setAutomaticPowerSaving(value: String) = WifiBoxPrefs.putString(KEY_AUTOMATIC_POWER_SAVING, value)

    /**
     * The same as above: "" means never set.
     */
    fun getAutomaticCooling(): String = WifiBoxPrefs.getString(KEY_AUTOMATIC_COOLING, "")
    fun setAutomaticCooling(value: String) = WifiBoxPrefs.putString(KEY_AUTOMATIC_COOLING, value)

    /**
     * The same as above: "" means never set.
     */
    fun getNotificationFunction(): String = WifiBoxPrefs.getString(KEY_NOTIFICATION_FUNCTION, "")
    fun setNotificationFunction(value: String) = WifiBoxPrefs.putString(KEY_NOTIFICATION_FUNCTION, value)

    /**
     * The same as above: "" means never set.
     */
    fun getNetworkDetection(): String = WifiBoxPrefs.getString(KEY_NETWORK_DETECTION, "")
    fun setNetworkDetection(value: String) = WifiBoxPrefs.putString(KEY_NETWORK_DETECTION, value)

    //开关第一次被关闭的时间，0 为未记录
    fun getSet15Time(): Long = WifiBoxPrefs.getLong(KEY_SET_15_TIME, 0L)
    /**
     * Writing 0 makes the time read as not recorded again.
     */
    fun setSet15Time(value: Long) = WifiBoxPrefs.putLong(KEY_SET_15_TIME, value)
}
