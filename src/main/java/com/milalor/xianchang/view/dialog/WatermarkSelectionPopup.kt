/*
 * Bottom popup that lets the user pick one of two watermarks or none, and keeps the choice through
 * UserInfoModel. On create it reads the stored type to show the matching check icon. Each of three
 * click handlers then updates the icons, stores the new type and reports it to the optional
 * listener. Showing and dismissing the popup each post a JLInitEvent on the default EventBus, with
 * different payloads.
 */
package com.milalor.xianchang.view.dialog

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.milalor.xianchang.R
import com.milalor.xianchang.event.JLInitEvent
import com.milalor.xianchang.utils.AntiRepeatClickUtils
import com.milalor.xianchang.utils.UserInfoModel
import org.greenrobot.eventbus.EventBus

class WatermarkSelectionPopup(context: Context, val contentStr: String) :
    BottomPopupView(context) {

    /**
     * Receives the type just stored: 0, 1 or 2, the same codes as the stored watermark type read
     * in onCreate.
     */
    interface WordCountSelectionListener{
         fun select(tyoe:Int)
    }
    /**
     * Optional; when null, selections are still stored but no one is notified.
     */
    var  listener : WordCountSelectionListener?=null

     var editString:String = ""
    private val delayRun = Runnable {
        TextUtils.isEmpty(editString)
    }

    override fun getImplLayoutId(): Int
    = R.layout.dialog_watermark

    override fun onCreate() {
        super.onCreate()
        val selectOne = findViewById<ImageView>(R.id.iv_select_one)
        val selectTwo = findViewById<ImageView>(R.id.iv_select_two)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this@WatermarkSelectionPopup.dismiss()
        }


        // 0 = no watermark, 1 = first watermark, 2 = second watermark
        when(UserInfoModel.getWatermarkType()){
            // A stored type other than 0, 1 or 2 matches no branch and leaves both icons at the
            // layout's default visibility.
            0->{
                selectOne.visibility=View.GONE
                selectTwo.visibility=View.GONE
            }

            1->{
                selectOne.visibility=View.VISIBLE
                selectTwo.visibility=View.GONE
            }

            2->{
                selectOne.visibility=View.GONE
                selectTwo.visibility=View.VISIBLE
            }
        }

        findViewById<ImageView>(R.id.iv_prohibit).setOnClickListener{
            // The action runs only when this returns true; otherwise neither the icons nor the
            // stored type change.
            if (AntiRepeatClickUtils.isFastFunctionClick()){
                selectOne.visibility=View.GONE
                selectTwo.visibility=View.GONE
                // In every handler the type is stored before the listener is called.
                UserInfoModel.setWatermarkType(0)
                listener?.select(0)
            }
        }

        findViewById<ConstraintLayout>(com.qckj.xianchang.cam.R.id.cl_watermark_two).setOnClickListener{
            if (AntiRepeatClickUtils.isFastFunctionClick()){
                selectOne.visibility=View.GONE
                selectTwo.visibility=View.VISIBLE
                UserInfoModel.setWatermarkType(2)
                listener?.select(2)
            }
        }


        findViewById<ConstraintLayout>(com.qckj.xianchang.cam.R.id.cl_watermark_one).setOnClickListener{
            if (AntiRepeatClickUtils.isFastFunctionClick()){
                selectOne.visibility=View.VISIBLE
                selectTwo.visibility=View.GONE
                UserInfoModel.setWatermarkType(1)
                listener?.select(1)

            }
        }
    }

    override fun onShow() {
        super.onShow()
        Log.e("tttt", "watermarkPopup onShow")
        // onDismiss posts the same event type with "2" instead, so subscribers can tell showing
        // from dismissing by payload.
        EventBus.getDefault().post(JLInitEvent(""))
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("tttt", "watermarkPopup onDismiss")
        EventBus.getDefault().post(JLInitEvent("2"))
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("tttt", "watermarkPopup onDestroy")
    }

}
