package com.milalor.xianchang.bean

/**
 * Payload type of HttpApi.getCalendarConfigList; the app never asks for it, so it holds nothing.
 */
class QXCalendarConfigBean
