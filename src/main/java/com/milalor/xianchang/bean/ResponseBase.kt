package com.milalor.xianchang.bean

/**
 * The backend's answer around every payload: {"code":200,"msg":"ok","data":...}. Only code 200
 * carries data; any other code comes with the reason in msg and data null.
 */
class ResponseBase<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    companion object {
        const val CODE_OK = 200
    }
}
