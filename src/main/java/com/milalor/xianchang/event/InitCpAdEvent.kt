/*
 * Holds one read-only integer type; value equality from data class.
 */
package com.milalor.xianchang.event

data class InitCpAdEvent(val type: Int)
