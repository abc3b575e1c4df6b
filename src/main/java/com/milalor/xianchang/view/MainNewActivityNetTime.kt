/*
 * Reads DateUtil.netTime on the caller's context, then switches to the main dispatcher with an
 * empty block.
 */
package com.milalor.xianchang.view

import com.milalor.xianchang.utils.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取网络时间后切回主线程
 */
suspend fun MainNewActivity.fetchNetTime() {
    DateUtil.netTime
    withContext(Dispatchers.Main) {
    }
}
