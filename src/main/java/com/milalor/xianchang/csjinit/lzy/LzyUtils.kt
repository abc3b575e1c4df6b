package com.milalor.xianchang.csjinit.lzy

import android.content.Context
import android.util.Log
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.UserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LzyUtils {
    /**
     * 是否为可以展示隐私协议前后插屏的正常用户：风控结果正常（UserInfoModel.getIsNorma）且广告开关打开。
     * The ad switch is part of it because the pre-consent interstitial flow in MainNewActivity only
     * reaches the consent dialog when ads are on; with ads off the dialog is shown directly.
     */
    @Suppress("UNUSED_PARAMETER")
    fun isNormalUser2(context: Context): Boolean {
        return UserInfoModel.getIsNorma() && AppConst.is_show_ad
    }

    /**
     * 显示一个加载弹窗，并带有最大展示时间限制、判断条件和达成不达成时分别执行的方法。
     *
     * @param myContext 用于初始化弹窗的上下文（activity, fragment 或 application）。
     * @param showMaxTime 显示加载弹窗的最大时间，单位为毫秒（ms）。
     * @param checkIntervalTime 每次检查器调用之间的间隔，单位为毫秒（ms）。
     * @param conditionalPeriod 检查是否需要提前取消弹窗和关闭的条件。
     * @param meetDoTask 当条件满足时需要执行的任务。
     * @param defaultDoTask 当条件不满足时需要执行的任务。
     */
    fun showLoadingDialogWitLimit(
        myContext: Context,
        showMaxTime: Long,
        checkIntervalTime: Long,
        conditionalPeriod: () -> Boolean,
        meetDoTask: () -> Unit,
        defaultDoTask: () -> Unit,
    ) {
        val dialog = LoadingDiaLog(myContext)
        dialog.show()
        // Runs on the main dispatcher, so the condition and both tasks are called on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            var totalDelay = 0L
            var meetBround = false
            // The condition is first checked after one full interval. The total wait rounds up to
            // a multiple of the interval, e.g. max 1000 with interval 300 waits up to 1200. If
            // showMaxTime is zero or less, defaultDoTask runs at once.
            while (totalDelay < showMaxTime) {
                delay(checkIntervalTime)
                totalDelay += checkIntervalTime
                if (conditionalPeriod()) {
                    meetBround = true
                    break
                }
            }

            if (meetBround) {
                meetDoTask()
            } else {
                defaultDoTask()
            }
            // The dialog stays up until the chosen task returns.
            dialog.dismiss()
        }
    }

    /**
     * 长日志打印，每段最多200个字符分段打印
     */
    fun logLongMessage(tag: String, message: String) {
        val maxLength = 200
        var i = 0
        // An empty message logs nothing. For 450 chars it logs [0,200), [200,400) and [400,450).
        while (i < message.length) {
            val end = if (i + maxLength > message.length) message.length else i + maxLength
            Log.i(tag, message.substring(i, end))
            i += maxLength
        }
    }

    /**
     * 长日志打印，以context的类名作为tag，每段最多200个字符分段打印
     */
    fun logLongMessage(context: Context, message: String) {
        val maxLength = 200
        var i = 0
        while (i < message.length) {
            val end = if (i + maxLength > message.length) message.length else i + maxLength
            Log.i(context.javaClass.name, message.substring(i, end))
            i += maxLength
        }
    }

}
