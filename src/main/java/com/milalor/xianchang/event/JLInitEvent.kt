package com.milalor.xianchang.event

/**
 * Reward-video event; message "2" asks for the ad to be shown, any other text only preloads it.
 */
data class JLInitEvent(val message: String)
