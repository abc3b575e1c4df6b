/*
 * Mutable holder pairing an on/off flag with an integer source.
 */
package com.milalor.xianchang.event

data class ActiveEvent(var isActive: Boolean, var source: Int)
