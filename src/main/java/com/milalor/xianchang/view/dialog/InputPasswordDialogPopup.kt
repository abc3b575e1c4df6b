/*
 * Centered XPopup dialog that asks for a password. Cancel dismisses the dialog and then notifies
 * the listener. Confirm passes the trimmed text to listener.ok but leaves the dialog open, so the
 * listener decides when to dismiss it, for example after checking the password.
 */
package com.milalor.xianchang.view.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.milalor.xianchang.R

class InputPasswordDialogPopup(context: Context) : CenterPopupView(context) {
    var listener: OnInputPasswordListener? = null

    override fun onCreate() {
        super.onCreate()
        val tvCancal = findViewById<TextView>(R.id.exit_tv_cancel1)
        val tvOK = findViewById<TextView>(R.id.exit_tv_check)
        val etPassword = findViewById<EditText>(R.id.input_et_password)
        tvCancal.setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        tvOK.setOnClickListener {
            // Trimmed, so input made only of spaces arrives as an empty string; no length check is
            // made here.
            val strPassword = etPassword.text.toString().trim()
            listener?.ok(strPassword)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inputpassword_dialog
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    interface OnInputPasswordListener {
        fun ok(password: String)
        fun cancel()
    }
}
