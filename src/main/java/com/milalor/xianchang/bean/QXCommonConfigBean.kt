/*
 * Holds one configuration entry as a key, its value, a name and a remark.
 */
package com.milalor.xianchang.bean

public class QXCommonConfigBean(var configKey:String, var configValue:String,var name:String,var remark:String)
