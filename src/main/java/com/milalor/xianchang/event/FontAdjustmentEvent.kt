/*
 * Carries one read-only string; two instances with equal strings compare equal.
 */
package com.milalor.xianchang.event

data class FontAdjustmentEvent(val str: String)
