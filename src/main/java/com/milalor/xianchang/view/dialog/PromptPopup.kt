/*
 * Bottom XPopup sheet with cancel and confirm buttons. Each button dismisses the sheet before
 * calling the matching listener method. With no listener set, either button just closes the sheet.
 */
package com.milalor.xianchang.view.dialog

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.qckj.xianchang.cam.R

class PromptPopup(context: Context, val contentStr: String) : BottomPopupView(context) {
    var listener:PromptListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            listener?.cancal()
        }
        findViewById<TextView>(com.milalor.xianchang.R.id.tv_sure).setOnClickListener {
            dismiss()
            listener?.ok()
        }
    }

    override fun onShow() {
        super.onShow()
    }
    /**
     * The inflated layout must contain both tv_cancel and tv_sure, or the listener setup in
     * onCreate fails on a null view.
     */
    override fun getImplLayoutId(): Int {
        return com.milalor.xianchang.R.layout.dialog_common
    }
    interface PromptListener{
        fun ok()
        fun cancal()
    }
}
