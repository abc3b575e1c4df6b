/*
 * Holds a single read-only boolean; copy() yields altered instances when needed.
 */
package com.milalor.xianchang.event

data class StopLocationEvent(val isStop: Boolean)
