/*
 * Immutable single-string value; equality and copy come from data class.
 */
package com.milalor.xianchang.event

data class ChargeTypeEvent(val str: String)
