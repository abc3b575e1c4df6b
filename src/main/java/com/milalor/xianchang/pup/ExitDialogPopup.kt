/*
 * Centered exit-confirmation popup with three tappable views, each of which dismisses the popup
 * before calling its own method on the listener. Each time it is shown, it may request a feed ad.
 * Once the ad loads, the popup reveals the container and renders the ad there. The listener is set
 * from outside and may be null, so a tap then only dismisses.
 */
package com.milalor.xianchang.pup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.milalor.xianchang.R
import com.milalor.xianchang.csjinit.AdFeedSimpleTwoUtils
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.MainNewActivity

@SuppressLint("ViewConstructor")
class ExitDialogPopup(context: Context) : CenterPopupView(context) {
    /**
     * Assigned in onCreate, and reading it earlier throws because it is lateinit.
     */
    lateinit var feed_container_home: FrameLayout
    var listener: OnExitClickListener? = null
    override fun onCreate() {
        super.onCreate()
        val cancelIcon = findViewById<ImageView>(R.id.exit_tv_cancel)
        val cancelText = findViewById<TextView>(R.id.exit_tv_cancel1)
        val checkText = findViewById<TextView>(R.id.exit_tv_check)
        feed_container_home = findViewById(R.id.feed_container_home)

        cancelIcon.setOnClickListener {
            dismiss()
            listener?.closeDialog()
        }
        cancelText.setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        checkText.setOnClickListener {
            dismiss()
            listener?.ok()
        }
    }

    /**
     * Ad loading runs on every show rather than once in onCreate, so each display starts a new ad
     * request.
     */
    override fun onShow() {
        super.onShow()
        loadSimpleAd()
    }

    /**
     * 信息流广告
     */
    private fun loadSimpleAd() {
        // Ads load unless the check flag is set and is_show_ad is false, and either of the other
        // two conditions alone is enough.
        if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {//屏蔽审核时候不播放广告
            AdFeedSimpleTwoUtils.init(
                context,
                object : AdFeedSimpleTwoUtils.GirdMenuStateListener {
                    override fun onSuccess() {
                        feed_container_home.visibility = View.VISIBLE
                        // The cast requires the popup to be built with a MainNewActivity context,
                        // and any other context throws ClassCastException here.
                        AdFeedSimpleTwoUtils.showAd(
                            feed_container_home, context as MainNewActivity
                        )
                    }

                    override fun onError() {
                    }
                })
            AdFeedSimpleTwoUtils.initPreloading()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exit_dialog
    }

    interface OnExitClickListener {
        fun closeDialog()
        fun cancel()
        fun ok()
    }
}
