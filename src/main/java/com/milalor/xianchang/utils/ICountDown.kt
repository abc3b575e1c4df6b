package com.milalor.xianchang.utils

/**
 * A countdown that can be started and stopped.
 */
interface ICountDown {
    fun start()
    fun stop()
}
