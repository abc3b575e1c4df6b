/*
 * Minimal immutable payload of one string, compared by value when matched.
 */
package com.milalor.xianchang.event

data class RxBusEvent(val str: String)
