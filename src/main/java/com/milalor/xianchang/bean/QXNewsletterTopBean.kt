package com.milalor.xianchang.bean

/**
 * Pairs an integer image id with a display string for one top item.
 */
class QXNewsletterTopBean(var idImage:Int,var strtv:String)
