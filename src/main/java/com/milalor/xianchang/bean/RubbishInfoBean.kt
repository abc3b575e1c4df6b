/*
 * Holds one rubbish entry: app name, package, file path, size, id and two further string fields,
 * all defaulting to empty or zero.
 */
package com.milalor.xianchang.bean

data class RubbishInfoBean constructor(var appname:String="",
                           var filePath:String="",
                           var fileSize:Long=0,
                           var id: Long = 0,
                           var packagename:String="",
                           var rp:String="",
                           var type:String="")
