/*
 * Base observer for ResponseBase streams that logs each response code and error message under one
 * tag, leaving subscription and completion empty.
 */
package com.milalor.xianchang.network

import android.util.Log
import com.milalor.xianchang.bean.ResponseBase
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class XtmObserver<T> : Observer<ResponseBase<T>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ResponseBase<T>) {
        Log.i("confiInit", "Response=" + t.code)
    }

    /**
     * Subclasses that override this without calling super lose the logging.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
        Log.i("confiInit", "Throwable=" + e.message)
    }

    override fun onComplete() {

    }

}
