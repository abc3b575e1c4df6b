package com.milalor.xianchang.bean

/**
 * 白名单上传返回; whiteListState "2" means the device is now on the white list.
 */
class WhiteListBean {
    var whiteListState: String? = null
}
