/*
 * Two-way callback: success gets the whole ResponseBase wrapper, failure a message.
 */
package com.milalor.xianchang.network

import com.milalor.xianchang.bean.ResponseBase

interface OnSuccessAndFaultListener<T> {
    fun onSuccess(t: ResponseBase<T>)
    fun onFault(errorMsg: String)
}
