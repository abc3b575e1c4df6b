package com.milalor.xianchang.utils

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

/**
 * Location service for the given context: one LocationClient whose fixes carry the nearby place
 * list; listeners get the fixes on the main thread after start().
 */
class LocService(context: Context) {
    private val client = LocationClient(context)

    init {
        val option = LocationClientOption()
        option.setIsNeedLocationPoiList(true)
        client.setLocOption(option)
    }

    fun registerListener(listener: BDAbstractLocationListener) {
        client.registerLocationListener(listener)
    }

    fun unregisterListener(listener: BDAbstractLocationListener) {
        client.unRegisterLocationListener(listener)
    }

    fun start() {
        client.start()
    }

    fun stop() {
        client.stop()
    }
}
