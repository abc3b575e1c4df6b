package com.milalor.xianchang.bean

/**
 * Payload type of the activate and set-up reports in HttpApi; the app sends neither, so it holds
 * nothing.
 */
class ActivateBean
