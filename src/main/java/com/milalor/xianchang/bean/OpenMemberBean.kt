package com.milalor.xianchang.bean

/**
 * 问题反馈返回; id is the number the backend gave the stored form.
 */
class OpenMemberBean {
    var id: String? = null
}
