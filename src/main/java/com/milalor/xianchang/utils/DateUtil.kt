package com.milalor.xianchang.utils

import com.milalor.xianchang.network.XtmApi
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间格式工具
 */
object DateUtil {
    private val WEEK_DAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * 网络时间: the Date header of the backend (setting xianchang.backend); the device clock when the
     * backend does not answer. Does network I/O, so it is read off the main thread.
     */
    val netTime: Long
        get() = try {
            val connection = URL(System.getProperty("xianchang.backend", XtmApi.DEFAULT_BASE_URL))
                .openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            val date = try {
                connection.date
            } finally {
                connection.disconnect()
            }
            if (date > 0) date else System.currentTimeMillis()
        } catch (e: Exception) {
            System.currentTimeMillis()
        }

    /** 时:分, e.g. 08:05 */
    fun longToHM(time: Long): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(time))

    /** 年-月-日, e.g. 2024-03-09 */
    fun longToYMD(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))

    /** 星期几, e.g. 星期一 */
    fun getWeekDayFromTimestamp(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }
}
