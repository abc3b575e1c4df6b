package com.milalor.xianchang.bean

/**
 * 城市信息bean
 */
data class QXCityBean(
    var cityName: String = "",//城市名称
    var cityId: String = "", //城市id表示
    var cnty: String = "", //国家名称
    var location: String = "", //城市经纬度
    val parentCity: String = "", //上级城市
    var adminArea: String = "", //行政区
    var isFavor: Boolean = false, //否加入了收藏
)
