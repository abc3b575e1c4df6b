package com.milalor.xianchang.view

import com.milalor.xianchang.utils.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取网络时间后切回主线程
 */
suspend fun MainNewActivity.initView5() {
    // The value is read and dropped on the calling dispatcher, before switching to Main.
    DateUtil.netTime
    withContext(Dispatchers.Main) {
    }
}

/** GlobalScope.launch 的 block：在 MainNewActivity.instance 上执行 initView5() */
fun InitViewCoroutine(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { MainNewActivity.instance?.initView5() }
