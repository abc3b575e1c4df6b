package com.milalor.xianchang.bean

/**
 * One entry of the start list: the ad type and its interval in seconds, as a numeric string
 * (TimeSingUtils parses it with Integer.parseInt).
 */
class StartRetItemList {
    var adType: String = ""
    var interval: String = "0"
}
