package com.milalor.xianchang.bean

/**
 * 设备对象
 *
 * @param type 类型
 */
class DeviceBean(val type: Int)
