package com.milalor.xianchang.utils

import android.os.Handler
import android.os.Looper

/**
 * 倒计时工具：counts down from the given number of seconds on the main thread. onTick gets the
 * seconds left, once a second from seconds - 1 down to 0 (the first tick at start), and
 * finishTime runs one second after the last tick. stop() cancels what is still pending.
 */
abstract class CountDownTool(private val seconds: Int) : ICountDown {
    private val handler = Handler(Looper.getMainLooper())
    private var left = 0L
    private val tick = object : Runnable {
        override fun run() {
            left--
            if (left >= 0) {
                // posted before onTick, so a stop() from inside onTick cancels it
                handler.postDelayed(this, 1000)
                onTick(left)
            } else {
                finishTime()
            }
        }
    }

    abstract fun onTick(seconds: Long)

    abstract fun finishTime()

    override fun start() {
        handler.removeCallbacks(tick)
        left = seconds.toLong()
        handler.post(tick)
    }

    override fun stop() {
        handler.removeCallbacks(tick)
    }
}
