/*
 * Wraps one boolean flag that stays mutable after construction through var.
 */
package com.milalor.xianchang.event

data class IpRiskEvent(var isRiskUser: Boolean)
