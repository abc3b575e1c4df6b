/*
 * Ties a ProgressDialog to an RxJava subscription of ResponseBase values: onStart shows the
 * dialog, onComplete or onError dismisses it, and cancelling the dialog disposes the subscription.
 */
package com.milalor.cleanmaster.network

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import com.milalor.xianchang.bean.ResponseBase
import com.milalor.xianchang.network.ProgressCancelListener
import io.reactivex.observers.DisposableObserver

class OnSuccessAndFaultSub<T>() : DisposableObserver<ResponseBase<T>>(), ProgressCancelListener {

    private var mProgressDialog: ProgressDialog? = null

    /**
     * When false, neither show nor dismiss touches the dialog, though the constructor still
     * creates one.
     */
    private var showProgress: Boolean = true

    constructor(context: Context) : this() {
        mProgressDialog = ProgressDialog(context)
        mProgressDialog?.setMessage("正在加载请稍后~")
    }

    constructor(context: Context, showProgress: Boolean) : this() {
        this.showProgress = showProgress
        mProgressDialog = ProgressDialog(context)
    }

    private fun showProgressDialog() {
        if (showProgress) {
            // Cancelling the dialog routes to onCancelProgress, which disposes this observer so no
            // further events arrive.
            mProgressDialog?.setOnCancelListener { onCancelProgress() }
            mProgressDialog?.show()
        }
    }

    private fun dismissProgressDialog() {
        if (showProgress) {
            mProgressDialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        showProgressDialog()
    }

    override fun onNext(t: ResponseBase<T>) {

    }

    override fun onComplete() {
        dismissProgressDialog()
        // Clearing the reference makes later dismiss calls no-ops and stops holding the dialog's
        // Context.
        mProgressDialog = null
    }

    override fun onError(e: Throwable) {
        Log.e("OnSuccessAndFaultSub", "error:" + e.message)
        dismissProgressDialog()
        mProgressDialog = null
    }

    override fun onCancelProgress() {
        // The check keeps a repeated cancel from disposing again.
        if(!isDisposed) {
            dispose()
        }
    }
}
