/*
 * Loading dialog with no title bar that back presses and outside taps cannot dismiss, showing the
 * given text or the default.
 */
package com.milalor.xianchang.csjinit.lzy

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.milalor.xianchang.R

/**
 * 不可取消的加载弹窗，显示一段提示文字
 */
class LoadingDiaLog(val mContext: Context, val text: String = "加载中...") : Dialog(mContext) {

    init {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
        findViewById<TextView>(R.id.dialog_loading_text).text = text
    }
}
