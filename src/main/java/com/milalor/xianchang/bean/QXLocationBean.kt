package com.milalor.xianchang.bean

/**
 * 位置信息实体类
 *
 */
data class QXLocationBean(
    var mId: String = "",
    var mName: String = "",
    var mAddr: String = "",
    var mTags: String = "",
    var isSelect: Boolean = false //记录item是否已经被选择
)
