package com.milalor.xianchang.bean

import com.google.gson.annotations.SerializedName

/**
 * 安装上报返回：设备ID与服务端开关
 *
 * whiteListState "2" means the device is on the white list; channel "0" switches the second ad
 * slots off; startList feeds TimeSingUtils.
 */
class StartRet {
    var djId: String? = null
    var riseId: String? = null
    @SerializedName("showAd")
    var isShowAd: Boolean = false
    @SerializedName("checkFlag")
    var isCheckFlag: Boolean = false
    var channel: String? = null
    var whiteListState: String? = null
    var startList: List<StartRetItemList>? = null
}
