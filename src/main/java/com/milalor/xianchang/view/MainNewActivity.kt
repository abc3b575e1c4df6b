/*
 * Main camera screen offering photo, video and two-shot puzzle capture, with a live date, time and
 * location watermark drawn over the preview. Location fixes arrive through the nested
 * MyLocationListener, which fills the watermark and the shared POI list via the static instance
 * and then stops itself by posting StopLocationEvent. Photos are stamped with a bitmap snapshot of
 * the watermark view. Recorded videos get a PNG snapshot overlaid by an FFmpeg command, whose
 * progress and result reach the activity through MyRxFFmpegSubscriber, again via instance.
 * Interstitial and rewarded ads are chained around the permission prompts, privacy dialogs, tab
 * switches, recording and exit, coordinated by the isShowAdCp flags and EventBus events.
 */
package com.milalor.xianchang.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.milalor.xianchang.App
import com.milalor.xianchang.R
import com.milalor.xianchang.adapter.TabCenterAdapter
import com.milalor.xianchang.base.BaseActivity
import com.milalor.xianchang.bean.QXLocationBean
import com.milalor.xianchang.csjinit.AdCPNoLimitUtils
import com.milalor.xianchang.csjinit.AdCPTwoUtils
import com.milalor.xianchang.csjinit.AdCPUtils
import com.milalor.xianchang.csjinit.AdRVUtils
import com.milalor.xianchang.csjinit.lzy.LZYADSUtils
import com.milalor.xianchang.csjinit.lzy.LoadingDiaLog
import com.milalor.xianchang.event.InitCpAdEvent
import com.milalor.xianchang.event.JLInitEvent
import com.milalor.xianchang.event.StopLocationEvent
import com.milalor.xianchang.pup.ExitDialogPopup
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.DateUtil
import com.milalor.xianchang.utils.LocService
import com.milalor.xianchang.csjinit.lzy.LzyUtils
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.utils.xxperssion.PermissionInterceptor
import com.milalor.xianchang.view.activity.PuzzleActivity
import com.milalor.xianchang.view.activity.QXLocationActivity
import com.milalor.xianchang.view.activity.QXPersonalCenterActivity
import com.milalor.xianchang.view.activity.QXPreviewActivity
import com.milalor.xianchang.view.activity.WebViewActivity
import com.milalor.xianchang.view.dialog.WatermarkSelectionPopup
import com.roc.baselibrary.JCameraView
import com.roc.baselibrary.listener.ErrorListener
import com.roc.baselibrary.listener.JCameraListener
import com.roc.baselibrary.listener.OpenAlbumListener
import com.roc.baselibrary.util.DisplayUtils
import com.roc.baselibrary.util.FileUtil
import com.roc.baselibrary.util.FileUtils
import com.roc.baselibrary.watermark.StampPadding
import com.roc.baselibrary.watermark.StampType
import com.roc.baselibrary.watermark.Stamper

import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainNewActivity : BaseActivity() {
    private val TAG = "MainNewActivity"

    companion object {
        /**
         * Static handle to the live activity, set at the start of initView. MyLocationListener and
         * MyRxFFmpegSubscriber are nested classes with no activity reference of their own, so they
         * reach the UI only through it. onResume and the subscriber dereference it with !!, so
         * initView must have run before them.
         */
        var instance: MainNewActivity? = null
    }
    override fun contentViewId(): Int {
        return R.layout.activity_main_new
    }
    /**
     * Recreated by every initJC call and again in recordSuccess. showRecordSuccess subscribes it
     * with !!, so initJC must have run before any recording finishes. onDestroy disposes whichever
     * instance is current.
     */
    private var myRxFFmpegSubscriber: MyRxFFmpegSubscriber? = null
    /**
     * Passed to jCameraView.setFeatures by initJC and sent as preview_type to the preview screen.
     * Tabs 1 and 3 set 257 and tab 2 sets 258.
     */
    private var featuresType = 257 // 257: 拍照, 258: 录制
    private var progressDialog: AlertDialog? =null
    var filePath1 = ""
    var filePath2 = ""
    /**
     * Written into slot 1 of listPuzzle when the puzzle confirm button is tapped.
     */
    var filePath3 = ""
    /**
     * Used as the first label text on photo stamps in captureSuccess. nameAndTimeInfo below is the
     * second label.
     */
    private var addressInfo = ""
    private var nameAndTimeInfo = ""
    /**
     * Built in recordSuccess and then split on single spaces, so each space-separated token
     * becomes one FFmpeg argument. A space inside the recording path or an output path would
     * therefore produce extra tokens.
     */
    private var strCommand = ""
    /**
     * FFmpeg output file for the watermarked recording. originalVideoPath keeps the raw recording
     * so callback(false) can fall back to it when FFmpeg reports an error.
     */
    private var watermarkVideoPath = ""
    private var originalVideoPath = ""
    private var VIDRO_REQUEST_CODE = 123
    private var IMAGE_REQUEST_CODE = 1234
    /**
     * Both are sent to the preview screen by the album button. videoPath is set by callback.
     * imagePath is set from the image_path extra returned in onActivityResult.
     */
    var videoPath: String = ""
    var imagePath: String = ""
    private lateinit var lzyadsUtils: LZYADSUtils
    /**
     * Time of the last first back press, used only when ads are off. A second press within 5000 ms
     * of it sends the task to the background.
     */
    private var exitTime: Long = 0
    /**
     * True while a rewarded-ad preload started by onMessageEvent(JLInitEvent) is in flight, so
     * repeated events do not start a second preload. Both load callbacks reset it.
     */
    var isLoadJl = false
    /**
     * Hint text view of the current progress dialog. recordSuccess assigns it and
     * MyRxFFmpegSubscriber.onProgress rewrites it with the percentage.
     */
    var loadText: TextView? = null
    var jCameraView: JCameraView? = null
    /**
     * Shot list for puzzle mode. setViewBg derives the whole puzzle UI from its size, and the
     * withdraw button removes the newest entry.
     */
    var listPuzzle: ArrayList<String>? = null
    var isPuzzle = false
    var exitPopupView: BasePopupView?=null
    var cutomPopupView: BasePopupView?=null
    private var locService: LocService? = null
    /**
     * Completion flags for the two chained interstitials. Each is set when its ad closes or fails,
     * and the follow-up step (the camera permission, or the privacy dialog) runs only once both
     * are true. onResume resets them before a new entry chain.
     */
    var isShowAdCpOne = false
    var isShowAdCpTwo = false
    /**
     * Set true only by the exit dialog's cancel button. With it set, closing or failing the exit
     * interstitial, or having no interstitial ready, sends the task to the background.
     */
    var isExitApp = false
    /**
     * Set false when the reward flow before video processing starts, and true once its reward
     * callback starts FFmpeg. While it is true, onResume leaves the progress dialog open.
     */
    var isShowRecordJl = false
    /**
     * True while the privacy-consent flow started in initView is pending, so onResume does not
     * start the entry interstitial chain on top of it.
     */
    var isInfoYS = false
    /**
     * One listener instance is kept so the StopLocationEvent handler can unregister exactly the
     * object initLocation registered.
     */
    private val myListener: MyLocationListener = MyLocationListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConst.mainShow = true
        // Needed for the three @Subscribe handlers below. The matching unregister happens in
        // onDestroy.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .navigationBarEnable(true)
            .navigationBarWithKitkatEnable(true)
            .autoDarkModeEnable(true)
            .statusBarColorTransform(R.color.color_2b4983)
            .statusBarColor(R.color.color_2b4983)
            .init()
    }

    /**
     * Sets instance first because the nested location and FFmpeg classes depend on it. It then
     * wires the camera, the tab strip and the buttons, checks camera, storage and location
     * permissions without prompting, and finally decides whether the privacy-consent flow must
     * run. lzyadsUtils is created here, so the tab listener and onMessageCPTwo rely on initView
     * having run.
     */
    override fun initView() {
        instance = this
        listPuzzle = ArrayList<String>()
        jCameraView = findViewById(R.id.camera_view)
        val rv_search_or_more = findViewById<RecyclerView>(com.qckj.xianchang.cam.R.id.rv_search_or_mark)
        rv_search_or_more.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = TabCenterAdapter(this)
        rv_search_or_more.adapter = adapter
        lzyadsUtils= LZYADSUtils("MainActivity", this)

        // Tab positions map to modes: 1 is photo (257), 2 is video (258) and 3 is two-shot puzzle
        // (257 with the frame overlay). Any other position skips the when, but initJC and
        // setWatermark still run. Example: tapping position 2 sets featuresType to 258, so initJC
        // shows the tip "长按录制".
        adapter.bindRecyclerViewScrollListener(rv_search_or_more, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                when(position){

                    1 ->{
                        jCameraView?.setPuzzle(false)
                        findViewById<LinearLayout>(R.id.ll_frame).visibility= View.GONE
                        isPuzzle=false
                        featuresType=257
                        lzyadsUtils.showAdCpTurnTab()
                    }
                    2 ->{
                        jCameraView?.setPuzzle(false)
                        findViewById<LinearLayout>(R.id.ll_frame).visibility= View.GONE
                        isPuzzle=false
                        featuresType=258
                        lzyadsUtils.showAdCpTurnTab()
                        if (AppConst.is_show_ad) {
                            // An empty message makes onMessageEvent(JLInitEvent) preload a
                            // rewarded ad if none is ready and none is loading.
                            EventBus.getDefault().post(JLInitEvent(""))
                        }
                    }
                    3 ->{
                        jCameraView?.setPuzzle(false)
                        // Starts puzzle mode with an empty list, so setViewBg shows both frame
                        // slots as empty and the counter as 0.
                        listPuzzle?.clear()
                        listPuzzle= ArrayList()
                        findViewById<LinearLayout>(R.id.ll_frame).visibility= View.VISIBLE
                        isPuzzle=true
                        featuresType=257
                        setViewBg()
                        lzyadsUtils.showAdCpTurnTab()
                        if (AppConst.is_show_ad) {
                            EventBus.getDefault().post(JLInitEvent(""))
                        }
                    }
                }
                // Re-runs the full camera setup after every tab tap, so the new featuresType takes
                // effect and all camera listeners are re-registered.
                initJC()
                setWatermark()
            }
        })
        findViewById<ImageView>(R.id.iv_my).setOnClickListener {
            QXPersonalCenterActivity.show(this)
        }

        //初始化权限
        initPermission(false)
        //设置水印数据
        setWatermark()
        //初始化定位
        setLocation(false)

        //移除拍照图片
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Discards every puzzle shot and returns the UI to the empty state.
            listPuzzle?.clear()
            setViewBg()
        }
        //合成图片
        findViewById<LinearLayout>(R.id.ll_confirm).setOnClickListener {
            // Overwrites the second shot with filePath3. This needs at least two entries,
            // otherwise set throws IndexOutOfBoundsException; setViewBg makes the confirm button
            // visible only when the size is above 1. The list is then handed to PuzzleActivity,
            // cleared, and the frames are reset.
            listPuzzle?.set(1, filePath3)
            Log.i("CJT", "filePath1=" + filePath3)
            PuzzleActivity.show(this@MainNewActivity,listPuzzle!!)
            listPuzzle?.clear()
            setViewBg()
        }
        // Launched in GlobalScope on the IO dispatcher, so it is not cancelled when the activity
        // is destroyed.
        GlobalScope.launch(Dispatchers.IO) { fetchNetTime() }
        //相机、存储权限开启
        findViewById<LinearLayout>(R.id.ll_open_set).setOnClickListener {
            initPermission(true)
        }
        //定位开启
        findViewById<LinearLayout>(R.id.ll_open_set_two).setOnClickListener {
            setLocation(true)
        }
        //忽略
        findViewById<LinearLayout>(R.id.ll_ignore).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_authority_two).visibility=View.GONE
            // Persisting the ignore choice makes setLocation(false) keep this banner hidden on
            // later launches.
            UserInfoModel.setIsIgnore(true)
        }
        //延迟请求相机权限
        if (AppConst.is_show_ad && AppConst.isShowAdCp) {
            Handler().postDelayed({
                initPermissionCamera()
            }, 5000)
            AppConst.isShowAdCp = false
        }


        //大计ID展示
        if (TextUtils.isEmpty(UserInfoModel.getRiseId())){
            findViewById<TextView>(R.id.tv_dj_id).visibility=View.GONE
        }else{
            findViewById<TextView>(R.id.tv_dj_id).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_dj_id).text= UserInfoModel.getRiseId()
        }

        // The privacy flow runs only when getIsNorma is true and the second-time consent has not
        // been stored. A user for whom isNormalUser2 is true sees the pre-dialog interstitials
        // first, but only if splashInfoShowMainCP is still set. Clearing that flag also stops
        // onResume's entry chain. If the flag is already clear, nothing is shown here and isInfoYS
        // stays true. Other users get firstShowDialog directly.
        isInfoYS = false
        val isNorma = UserInfoModel.getIsNorma()
        if (isNorma && !UserInfoModel.getIsFirstTimeTwo()) {
            isInfoYS = true
            var isNormal: Boolean = LzyUtils.isNormalUser2(this)
            Log.e(TAG, "isNormal :$isNormal")
            if (isNormal) {
                //原始用户预示插屏
                if (AppConst.splashInfoShowMainCP) {
                    AppConst.splashInfoShowMainCP = false
                    showYsBeforeCpOne()
                }
            } else {
                firstShowDialog()
            }
        }
    }

    //隐私协议弹窗
    private fun firstShowDialog() {
        // Full-screen consent dialog that cannot be dismissed by back or an outside tap. Decline
        // opens a second confirmation dialog on top of it. Accept stores the consent, shows the
        // post-consent interstitial for isNormalUser2 users, and ends the flow.
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_first_install_permission_new)
        updateTextColor(dialog)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val appName = dialog.findViewById<TextView>(R.id.tv_app_name)
        appName.text = "欢迎来到" + getString(R.string.app_name) + "!"
        dialog.findViewById<TextView>(R.id.tv_premission_cancle)
            .setOnClickListener {
                // The first dialog is passed along so that accepting in the second dialog can
                // cancel both.
                firstShowDialogTwo(dialog)
                isInfoYS = false
            }
        dialog.findViewById<View>(R.id.layout_approve).setOnClickListener {
            if (LzyUtils.isNormalUser2(this)) {
                //后续上被系统重置权限插屏
                showYsAfterCpTwo()
            }
            UserInfoModel.setIsFirstTimeTwo(true)
            isInfoYS = false
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Second consent dialog. Declining here kills the app's own process outright. Accepting
     * cancels both dialogs and stores the consent, with the same ad follow-up as the first dialog.
     */
    private fun firstShowDialogTwo(dialogOne: Dialog) {
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_first_install_permission_two)
        updateTextColorTwo(dialog)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.findViewById<TextView>(R.id.tv_premission_cancle).setOnClickListener {
            android.os.Process.killProcess(
                android.os.Process.myPid()
            )
        }
        dialog.findViewById<View>(R.id.layout_approve).setOnClickListener {
            dialogOne.cancel()
            dialog.cancel()
            UserInfoModel.setIsFirstTimeTwo(true)
            if (LzyUtils.isNormalUser2(this)) {
                //后续上被系统重置权限插屏
                showYsAfterCpTwo()
            }
            isInfoYS = false
        }
        dialog.show()
    }

    /**
     * Makes two character ranges of the resource string clickable, [30,36) for the user agreement
     * and [37,43) for the privacy policy, both end-exclusive. The offsets are fixed, so any change
     * to the string text must update them. A string shorter than 43 characters makes setSpan throw
     * IndexOutOfBoundsException.
     */
    private fun updateTextColorTwo(dialog: Dialog) {
        val textView = dialog.findViewById<TextView>(R.id.tv_permission_title_new)
        val spannableString = SpannableString(resources.getString(R.string.d0_new_two))
        spannableString.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT
            ), 30, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT
            ), 37, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
        // A transparent highlight hides the tap flash. LinkMovementMethod is what routes touches
        // to the ClickableSpan so that onClick fires.
        textView.highlightColor = Color.TRANSPARENT
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Same as updateTextColorTwo for the first dialog's string, with the ranges [10,18) and
     * [19,25).
     */
    private fun updateTextColor(dialog: Dialog) {
        val textView = dialog.findViewById<TextView>(R.id.tv_permission_title)
        val spannableString = SpannableString(resources.getString(R.string.d0))
        spannableString.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT
            ), 10, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT
            ), 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
        textView.highlightColor = Color.TRANSPARENT
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 设置水印
     */
    fun setWatermark(){
        // The stored type selects which watermark layout is visible: 0 hides both, 1 shows the
        // first and 2 shows the second. Any other value leaves the current visibility unchanged.
        val watermarkType = UserInfoModel.getWatermarkType()
        when (watermarkType) {
            0 -> {
                findViewById<ConstraintLayout>(R.id.cl_watermark_one).visibility=View.GONE
                findViewById<ConstraintLayout>(R.id.cl_watermark_two).visibility=View.GONE
            }
            1 -> {
                findViewById<ConstraintLayout>(R.id.cl_watermark_one).visibility=View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_watermark_two).visibility=View.GONE
            }
            2 -> {
                findViewById<ConstraintLayout>(R.id.cl_watermark_one).visibility=View.GONE
                findViewById<ConstraintLayout>(R.id.cl_watermark_two).visibility=View.VISIBLE

            }
        }
    }

    /**
     * 定位
     */

    fun initLocation(){
        // Called only once location permission is granted, so the location banner is hidden first.
        findViewById<LinearLayout>(R.id.ll_authority_two).visibility=View.GONE
        // If construction throws, locService keeps its previous value (null on the first call),
        // and the safe calls below act on that value.
        try {
            locService = LocService(App.application)
        } catch (e: Exception) {
        }
        locService?.registerListener(myListener)
        locService?.start()
    }


    /**
     * 设置水印数据
     */
    fun setWatermarkData(location : String){
        // Reads the clock once so that time, weekday and date always describe the same instant.
        // Both watermark layouts are filled, so switching layouts never shows stale text.
        val currentTimeMillis = System.currentTimeMillis()
        findViewById<TextView>(R.id.tv_time).text = DateUtil.longToHM(currentTimeMillis)
        findViewById<TextView>(R.id.tv_week).text = DateUtil.getWeekDayFromTimestamp(currentTimeMillis)
        findViewById<TextView>(R.id.tv_data).text = DateUtil.longToYMD(currentTimeMillis)
        findViewById<TextView>(R.id.tv_location).text = location
        findViewById<TextView>(R.id.tv_time_two).text = DateUtil.longToHM(currentTimeMillis)
        findViewById<TextView>(R.id.tv_data_week).text = DateUtil.longToYMD(currentTimeMillis)+"  "+DateUtil.getWeekDayFromTimestamp(currentTimeMillis)
        findViewById<TextView>(R.id.tv_location_two).text = location
    }
    /**
     * 初始化权限————相机————广告
     */
    private fun initPermissionCamera() {
        // Used only when ads are on, and it does nothing when the camera is already granted. Grant
        // and denial both continue into showAdCpCamera, which in turn requests storage, so the
        // chain is camera prompt, interstitial, storage prompt, interstitial. A grant also re-runs
        // initJC so the preview can open.
        if (!AppConst.is_show_ad) {
            return
        }
        val permissions = arrayOf(
            Permission.CAMERA
        )
        if (XXPermissions.isGranted(this, permissions)) {
        } else {
            XXPermissions.with(this)
                .permission(permissions)
                .interceptor(PermissionInterceptor("相关权限说明", "获取手机摄像权限，用于此功能"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        showAdCpCamera()
                        initJC()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        showAdCpCamera()
                    }
                })
        }
    }
    /**
     * 初始化权限————读写文件————广告
     */
    private fun initPermissionWriteAndRead() {
        if (!AppConst.is_show_ad) {
            return
        }
        val permissions = arrayOf(
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE
        )
        if (XXPermissions.isGranted(this, permissions)) {
        } else {
            // A storage grant re-runs initPermission(false), which hides the permission banner and
            // shows the watermark info once all three permissions are held.
            XXPermissions.with(this)
                .permission(permissions)
                .interceptor(PermissionInterceptor("相关权限说明", "获取手机存储权限，用于访问图片、视频、音频文件信息"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        showAdCpWriteAndRead()
                        initPermission(false)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        showAdCpWriteAndRead()
                    }
                })
        }
    }
    /**
     * 初始化权限————录制视频/音频
     */
    private fun initPermissionRecoro() {
        // Triggered by the camera view's audio permission error during recording. It is not gated
        // on ads here, but showAdCpWriteAndRead returns early when ads are off.
        val permissions = arrayOf(
            Permission.RECORD_AUDIO
        )
        if (XXPermissions.isGranted(this, permissions)) {
        } else {
            XXPermissions.with(this)
                .permission(permissions)
                .interceptor(PermissionInterceptor("相关权限说明", "获取手机录音权限，用于此功能"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        showAdCpWriteAndRead()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        showAdCpWriteAndRead()
                    }
                })
        }
    }

    /**
     * 显示插屏（相机权限之后）
     */
    private fun showAdCpCamera() {
        // Registers the listener first, then either shows an ad that is already ready or starts a
        // preload whose onSuccess shows it. Load failure, show failure and close all continue to
        // the storage permission request, so the chain moves on whether or not an ad appears.
        if (!AppConst.is_show_ad) return
        AdCPNoLimitUtils.init(this, object : AdCPNoLimitUtils.GirdMenuStateListener{
            override fun onSuccess() {
                //显示插屏
                AdCPNoLimitUtils.showInterFullAd(this@MainNewActivity)
            }

            override fun onError() {
                initPermissionWriteAndRead()
            }

            override fun onShowError() {
                initPermissionWriteAndRead()
            }

            override fun showVideoClosed() {
                initPermissionWriteAndRead()
            }

        })
        if (!AdCPNoLimitUtils.isReady()) {
            AdCPNoLimitUtils.initPreloading();
        } else {
            //显示插屏
            AdCPNoLimitUtils.showInterFullAd(this@MainNewActivity)
        }
    }

    /**
     * 显示插屏
     */
    private fun showAdCpWriteAndRead() {
        // Same load-or-show pattern as showAdCpCamera, except that every callback after the show
        // is empty, so the chain ends here.
        if (!AppConst.is_show_ad) return
        AdCPNoLimitUtils.init(this, object : AdCPNoLimitUtils.GirdMenuStateListener{
            override fun onSuccess() {
                //显示插屏
                AdCPNoLimitUtils.showInterFullAd(this@MainNewActivity)
            }

            override fun onError() {
            }

            override fun onShowError() {
            }

            override fun showVideoClosed() {
            }

        })
        if (!AdCPNoLimitUtils.isReady()) {
            AdCPNoLimitUtils.initPreloading();
        } else {
            //显示插屏
            AdCPNoLimitUtils.showInterFullAd(this@MainNewActivity)
        }
    }

    /**
     * 初始化权限————相机、读写文件
     */
    private fun initPermission(isOpen: Boolean) {
        // isOpen false only reflects the current grant state in the banners, while true prompts
        // the user. With a granted request, initJC runs once here when request returns and again
        // from onGranted.
        val permissions = arrayOf(
            Permission.CAMERA,
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE
        )
        if (XXPermissions.isGranted(this, permissions)) {
            findViewById<LinearLayout>(R.id.ll_authority_one).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_watermark_info).visibility = View.VISIBLE
        } else {
            if (isOpen) {
                XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(PermissionInterceptor("相关权限说明", "获取手机摄像、存储权限，用于获取打卡功能，用于访问图片、视频、音频文件信息"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            findViewById<LinearLayout>(R.id.ll_authority_one).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_watermark_info).visibility = View.VISIBLE
                            initJC()
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                        }
                    })
            } else {
                findViewById<LinearLayout>(R.id.ll_authority_one).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_watermark_info).visibility = View.GONE
            }
        }
        initJC()
    }

    override fun onResume() {
        super.onResume()
        jCameraView?.onResume()
        // Starts the entry chain of two interstitials only when the splash asked for it and no
        // privacy flow is pending. The flag is cleared so it runs once, and both completion flags
        // are reset so the camera permission waits for this pair.
        if (AppConst.splashInfoShowMainCP && !isInfoYS) {
            AppConst.splashInfoShowMainCP = false
            isShowAdCpOne = false
            isShowAdCpTwo = false
            //显示插屏
            showAdCpOne()
        }

        // Closes any leftover video progress dialog when the user returns, unless the reward
        // callback has already started FFmpeg, whose subscriber closes the dialog itself.
        if (!isShowRecordJl) {
            instance!!.closeProgressDialog()
        }
    }

    private fun showAdCpOne() {
        // Returns only when both the check flag is set and ads are off. If either condition fails,
        // the chain proceeds.
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            return
        }
        // First of two chained interstitials. When it loads, the second is started immediately. A
        // load error marks the first as done and still starts the second. Whichever ad finishes
        // last triggers the camera permission request. Example: the first closes (One=true) while
        // the second is still open, so nothing happens; the second then fails (Two=true) and
        // initPermissionCamera runs.
        AdCPNoLimitUtils.init(this, object : AdCPNoLimitUtils.GirdMenuStateListener{
            override fun onSuccess() {
                Log.e(TAG, "first one cp onSuccess")
                //显示插屏
                AdCPNoLimitUtils.showInterFullAd(this@MainNewActivity)
                showAdCpTwo()
            }

            override fun onError() {
                Log.e(TAG, "first one cp onError")
                isShowAdCpOne = true
                showAdCpTwo()
            }

            override fun showVideoClosed() {
                isShowAdCpOne = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    initPermissionCamera()
                }
            }

            override fun onShowError() {
                isShowAdCpOne = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    initPermissionCamera()
                }
            }

        })
        if (!AdCPNoLimitUtils.isReady()) {
            AdCPNoLimitUtils.initPreloading();
        } else {
            //显示插屏
            AdCPNoLimitUtils.showInterFullAd(this@MainNewActivity)
            showAdCpTwo()
        }
    }
    /**
     * 显示进入app时候的插屏------第二个
     */
    private fun showAdCpTwo() {
        // If either early return fires, isShowAdCpTwo is never set, so this chain will not reach
        // initPermissionCamera.
        if (!AppConst.is_show_ad) return
        if(AppConst.isStopped) return
        AdCPTwoUtils.init(this, object : AdCPTwoUtils.GirdMenuStateListener{
            override fun onSuccess() {
                Log.e(TAG, "first two cp onSuccess")
                //显示插屏
                AdCPTwoUtils.showInterFullAd(this@MainNewActivity)
                AppConst.isShowAdCp = false
            }

            override fun onError() {
                Log.e(TAG, "first two cp onError")
                isShowAdCpTwo = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    initPermissionCamera()
                }
            }

            override fun showVideoClosed() {
                isShowAdCpTwo = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    initPermissionCamera()
                }
            }

            override fun onShowError() {
                isShowAdCpTwo = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    initPermissionCamera()
                }
            }
        })
        // For channel "0" the second ad is neither loaded nor shown, although its listener is
        // still registered.
        if (UserInfoModel.getIsCurrChannel() != "0"){
            if (!AdCPTwoUtils.isReady()) {
                AdCPTwoUtils.initPreloading();
            } else {
                //显示插屏
                AdCPTwoUtils.showInterFullAd(this@MainNewActivity)
            }
        }
        // Sent 1 s later regardless of how either ad turned out, so the later ad slots and the
        // rewarded ad always get initialised after the entry chain starts.
        Handler().postDelayed({
            EventBus.getDefault().post(InitCpAdEvent(1))
        }, 1000)
    }
    /**
     * 初始化插屏3、插屏4及激励视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCPTwo(init: InitCpAdEvent) {
        lzyadsUtils.initAdCp3()
        lzyadsUtils.initAdCp4()
        lzyadsUtils.initAdJL()
    }
    /**
     * 显示预示插屏
     */
    private fun showYsBeforeCpOne() {
        // Pre-consent pair of interstitials. It follows the same two-flag pattern as showAdCpOne,
        // but both ads use AdCPTwoUtils, and the step run when both are done is the consent dialog
        // instead of the camera permission.
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            return
        }
        AdCPTwoUtils.init(this, object : AdCPTwoUtils.GirdMenuStateListener{
            override fun onSuccess() {
                Log.e(TAG, "first one cp onSuccess")
                //显示插屏
                AdCPTwoUtils.showInterFullAd(this@MainNewActivity)
                showYsBeforeCpTwo()
            }

            override fun onError() {
                Log.e(TAG, "first one cp onError")
                isShowAdCpOne = true
                showYsBeforeCpTwo()
            }

            override fun showVideoClosed() {
                isShowAdCpOne = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    firstShowDialog()
                }
            }

            override fun onShowError() {
                isShowAdCpOne = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    firstShowDialog()
                }
            }
        })
        if (!AdCPTwoUtils.isReady()) {
            AdCPTwoUtils.initPreloading();
        } else {
            //显示插屏
            AdCPTwoUtils.showInterFullAd(this@MainNewActivity)
            showYsBeforeCpTwo()
        }
    }

    /**
     * 显示预示插屏------第二个
     */
    private fun showYsBeforeCpTwo() {
        if (!AppConst.is_show_ad) return
        // When both pre-consent ads are done, the consent dialog is shown and the post-consent ad
        // is preloaded, so showYsAfterCpTwo can show it at once after the user accepts.
        AdCPTwoUtils.init(this, object : AdCPTwoUtils.GirdMenuStateListener{
            override fun onSuccess() {
                Log.e(TAG, "first two cp onSuccess")
                //显示插屏
                AdCPTwoUtils.showInterFullAd(this@MainNewActivity)
                AppConst.isShowAdCp = false
            }

            override fun onError() {
                Log.e(TAG, "first two cp onError")
                isShowAdCpTwo = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    firstShowDialog()
                    initYsAfterCpTwo()
                }
            }

            override fun showVideoClosed() {
                isShowAdCpTwo = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    firstShowDialog()
                    initYsAfterCpTwo()
                }
            }

            override fun onShowError() {
                isShowAdCpTwo = true
                if (isShowAdCpOne && isShowAdCpTwo) {
                    firstShowDialog()
                    initYsAfterCpTwo()
                }
            }
        })
        if (!AdCPTwoUtils.isReady()) {
            AdCPTwoUtils.initPreloading();
        } else {
            //显示插屏
            AdCPTwoUtils.showInterFullAd(this@MainNewActivity)
        }
    }

    /**
     * Only starts a preload. Its callbacks just log, so a load here does not show anything by
     * itself.
     */
    private fun initYsAfterCpTwo() {
        if (!AppConst.is_show_ad) return
        AdCPTwoUtils.init(this, object : AdCPTwoUtils.GirdMenuStateListener {
            override fun onSuccess() {
                Log.e(TAG, "first two cp onSuccess")
            }

            override fun onError() {
                Log.e(TAG, "first two cp onError")
            }

            override fun showVideoClosed() {
            }

            override fun onShowError() {
            }
        })
        if (!AdCPTwoUtils.isReady()) {
            AdCPTwoUtils.initPreloading();
        }
    }

    /**
     * 显示插屏
     */
    private fun showYsAfterCpTwo() {
        // Shows the interstitial only if it is already loaded. No preload is started here, so it
        // relies on initYsAfterCpTwo having run earlier.
        if (!AppConst.is_show_ad) return
        AdCPTwoUtils.init(this, ShowYsAfterCpTwoListener())
        if (AdCPTwoUtils.isReady()) {
            //显示插屏
            AdCPTwoUtils.showInterFullAd(this@MainNewActivity)
        }
    }

    override fun onPause() {
        super.onPause()
        jCameraView?.onPause()
    }
    /**
     * 接收视频文件
     */
    fun callback(isWatermark: Boolean) {
        // Called by MyRxFFmpegSubscriber: true after FFmpeg finishes, false after it fails. The
        // chosen file is announced to the gallery and becomes the video opened by the album
        // button.
        if(isWatermark){
            FileUtil.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(this, File(watermarkVideoPath))
            videoPath = watermarkVideoPath
        }else{
            FileUtil.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(this, File(originalVideoPath))
            videoPath = originalVideoPath
        }
    }

    /**
     * 生成缩放后的水印图片，返回图片路径
     */
    private fun createWatermarkImage():String{
        // Renders the watermark view at its laid-out size into an ARGB bitmap, scales it to 85%
        // and writes it as PNG under the Peace folder. Example: a 400x200 px view gives a 340x170
        // px file. The view must already be laid out, since a zero width or height makes
        // createBitmap throw. FileOutputStream also needs the Peace folder to exist.
        val filePath = FileUtils.getFilePath(this) + "/Peace"
        val currentTimeMillis = System.currentTimeMillis()
        val newPath =
            filePath + File.separator + "watermark_" + currentTimeMillis + ".png" //文件名
        val watermarkInfo = findViewById<LinearLayout>(R.id.ll_watermark_info)
        val bitmap = Bitmap.createBitmap(
            watermarkInfo.width, watermarkInfo.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        watermarkInfo.draw(canvas) // 将view的内容画到canvas上
        val matrix = Matrix()
        matrix.postScale(0.85f, 0.85f) //长和宽放大缩小的比例
        val resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val fileOutputStream = FileOutputStream(File(newPath))
        resizeBmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.close()
        return newPath
    }

    /**
     * 生成水印图片，返回Bitmap
     */
    private fun createWatermarkBitmap():Bitmap{
        // Same snapshot as createWatermarkImage but unscaled. It also writes a PNG file, yet
        // returns only the bitmap, which captureSuccess passes to Stamper.
        val filePath = FileUtils.getFilePath(this) + "/Peace"
        val currentTimeMillis = System.currentTimeMillis()
        val newPath =
            filePath + File.separator + "watermark_" + currentTimeMillis + ".png" //文件名
        val watermarkInfo = findViewById<LinearLayout>(R.id.ll_watermark_info)
        val bitmap = Bitmap.createBitmap(
            watermarkInfo.width, watermarkInfo.height,
            Bitmap.Config.ARGB_8888
        )
        Log.i("CJT","getWidth()2 = "+findViewById<LinearLayout>(R.id.ll_watermark_info).width
                +"-----getHeight="+findViewById<LinearLayout>(R.id.ll_watermark_info).height)
        val canvas = Canvas(bitmap)
        watermarkInfo.draw(canvas) // 将view的内容画到canvas上
        val fileOutputStream = FileOutputStream(File(newPath))
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.close()
        Log.i("CJT","bitmapWidth()2 = "+bitmap.width)
        return bitmap
    }

    /**
     * Each call builds and shows a new non-cancellable dialog and replaces progressDialog, so
     * closeProgressDialog only reaches the latest one. The hint view is returned so the caller can
     * store it in the loadText field for progress updates.
     */
    fun showProgressDialog():TextView {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        var view = View.inflate(this, R.layout.dialog_video_loading, null)
        builder.setView(view)
        var loadText = view.findViewById<TextView>(R.id.tv_hint_text)
        progressDialog = builder.create()
        progressDialog?.show()
        return loadText
    }

    /**
     * Dismiss failures, for example after the window has been detached, are caught and printed so
     * that callers from the FFmpeg callbacks or onResume do not crash.
     */
    fun closeProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscriber detaches it from the running FFmpeg stream so it stops calling
        // into instance.
        myRxFFmpegSubscriber?.dispose()
        EventBus.getDefault().unregister(this)
        locService?.stop()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are not checked. Any RESULT_OK reply is read for image_path, and data is
        // assumed non-null. A non-empty path becomes imagePath and is shown as the album
        // thumbnail.
        if (resultCode == Activity.RESULT_OK) {
            val imagePathTemp = data!!.getStringExtra("image_path")
            if (!TextUtils.isEmpty(imagePathTemp)) {
                imagePath = imagePathTemp!!
                jCameraView?.setImageView(BitmapFactory.decodeFile(imagePathTemp))
            }
        }
        // Result code 1025 with is_location true reloads the location 2 s later.
        // setLocation(false) only re-reads location when permission is granted and never prompts.
        if (resultCode==1025){
            if (data!!.getBooleanExtra("is_location",false)) {
                Handler().postDelayed({
                    setLocation(false)
                }, 2000)
            }
        }
    }

    /**
     * Shows a loading dialog and a rewarded ad through a fresh LZYADSUtils rather than the shared
     * lzyadsUtils. Video processing starts only inside the reward callback, which also sets
     * isShowRecordJl so onResume keeps the progress dialog open.
     */
    private fun showRecordJl(commands: Array<String>) {
        if(AppConst.is_show_ad) {
            AppConst.showAdHeadTitle = "正在添加水印并保存视频，看个视频休息下"
            ToastUtils.show("请稍后...")
            isShowRecordJl = false
            var loadingDiaLog = LoadingDiaLog(this, "准备中...")
            loadingDiaLog.show()
            LZYADSUtils("MainNewActivity", this).showAdJLTurn(loadingDiaLog,
                fun() {
                    isShowRecordJl = true
                    showRecordSuccess(commands)
                })
        }
    }

    /**
     * Starts the FFmpeg job with the subscriber created in recordSuccess, then puts the camera
     * back into record mode (258).
     */
    fun showRecordSuccess(commands: Array<String>){
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(commands)
            .subscribe(myRxFFmpegSubscriber!!)
        jCameraView?.setFeatures(258)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Consumes every back-key down event. With ads on it opens the exit dialog. Otherwise a second
     * press within 5000 ms sends the task to the background without finishing. Example: a press at
     * t shows the toast; a press at t+3000 backgrounds the app; a press at t+6000 would show the
     * toast again instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (AppConst.is_show_ad) {
                showExitDialog()
            } else {
                if (System.currentTimeMillis() - exitTime > 5000) {
                    Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_LONG).show()
                    exitTime = System.currentTimeMillis()
                } else {
                    moveTaskToBack(true)
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Callback the tab adapter uses to report the tapped tab position to initView.
     */
    interface OnItemClickListener {
         fun onItemClick(position:Int)
    }

    /**
     * 退出app弹窗
     */
    private fun showExitDialog() {
        // A second back press while the dialog is showing does nothing, so only one exit popup
        // exists at a time.
        if (exitPopupView != null && exitPopupView!!.isShow()) {
            return
        }
        isExitApp=false
        // Preloads the exit interstitial as the dialog opens, so it is more likely to be ready
        // when a button is pressed.
        initExitCpAdData()
        val exitDialogPopup = ExitDialogPopup(this)
        exitDialogPopup.listener = object : ExitDialogPopup.OnExitClickListener{
            // Only cancel sets isExitApp to true, so only that button ends by backgrounding the
            // app. ok and closeDialog show the ad but keep the app open.
            override fun cancel() {
                isExitApp=true
                showExitCpAdData()
            }

            override fun ok() {
                showExitCpAdData()
            }

            override fun closeDialog() {
                isExitApp=false
                showExitCpAdData()
            }

        }
        exitPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(exitDialogPopup)
            .show()
    }

    fun initExitCpAdData(){
        AdCPUtils.init(this,object :AdCPUtils.GirdMenuStateListener{
            override fun onSuccess() {

            }

            override fun onError() {

            }

            // A show failure or a close backgrounds the app only when the user chose to exit. The
            // load callbacks are empty, so a successful preload just waits for showExitCpAdData.
            override fun onShowError() {
                if (isExitApp) {
                    moveTaskToBack(true)
                }
            }

            override fun showVideoClosed() {
                if (isExitApp) {
                    moveTaskToBack(true)
                }
            }

        })
        if (!AdCPUtils.isReady()) {
            AdCPUtils.initPreloading();
        }
    }

    fun showExitCpAdData(){
        // When no ad is ready and the user chose to exit, the task is backgrounded immediately
        // instead of waiting for an ad.
        if (AdCPUtils.isReady()) {
            AdCPUtils.showInterFullAd(this@MainNewActivity)
        } else {
            if (isExitApp) {
                moveTaskToBack(true)
            }
        }
    }

    /**
     * 取消定位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(stopLocationEvent: StopLocationEvent) {
        Log.e("tttt", "进行注销定位")
        locService?.unregisterListener(myListener)
        locService?.stop()
    }

    /**
     * 激励视频加载/展示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(jlInitEvent: JLInitEvent) {
        Log.e(
            TAG, "激励视频开始加载：" + AdRVUtils.isReady() + ",是否在加载激励视频："+
                    isLoadJl + ",jlInitEvent:" + jlInitEvent.message
        )
        if(UserInfoModel.getIsShowAd()) {
            if (jlInitEvent.message == "2") {
                if (AdRVUtils.isReady()) {
                    AppConst.showAdHeadTitle = "正在切换水印样式，看个视频休息下"
                    ToastUtils.show("请稍后...")
                    AdRVUtils.init(object : AdRVUtils.GirdMenuStateListener {
                        override fun onLoadSuccess() {
                            Log.e(TAG, "main jl onLoadSuccess")
                        }

                        override fun onLoadError() {
                            Log.e(TAG, "main jl onLoadError")
                        }

                        override fun onShowError() {
                            Log.e(TAG, "main jl onLoadError")
                        }

                        override fun showVideoClosed() {
                            Log.e(TAG, "main jl showVideoClosed")
                            EventBus.getDefault().post(JLInitEvent(""))
                            ToastUtils.show("更换成功")
                        }

                        override fun onEarnRewards() {

                        }

                    },this)
                    AdRVUtils.showRewardAd(this)
                }
            } else {
                if (!AdRVUtils.isReady() && !isLoadJl) {
                    isLoadJl = true
                    AdRVUtils.init(object : AdRVUtils.GirdMenuStateListener {
                        override fun onLoadSuccess() {
                            isLoadJl = false
                            Log.e(TAG, "main jl onLoadSuccess")
                        }

                        override fun onLoadError() {
                            isLoadJl = false
                            Log.e(TAG, "main jl onLoadError")
                        }

                        override fun onShowError() {
                            Log.e(TAG, "main jl onLoadError")
                        }

                        override fun showVideoClosed() {
                            Log.e(TAG, "main jl showVideoClosed")
                        }

                        override fun onEarnRewards() {

                        }

                    },this)
                    AdRVUtils.initPreloading()
                }
            }
        }
    }
    /**
     * 设置开启定位
     */
    fun setLocation(isOpen:Boolean) {
        val permissions = arrayOf(
            Permission.ACCESS_FINE_LOCATION,//定位精准
            Permission.ACCESS_COARSE_LOCATION//定位模糊
        )
        if (XXPermissions.isGranted(this, permissions)) {
            //已授权
            initLocation()
        } else {
            if(isOpen) {
                //未经授权
                XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(PermissionInterceptor("相关权限说明", "获取手机定位权限，用于获取用户位置信息"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            initLocation()
                            showAdCpWriteAndRead()
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            //未开启定位
                            findViewById<LinearLayout>(R.id.ll_authority_two).visibility= View.VISIBLE
                            setWatermarkData("定位权限未开启")
                            showAdCpWriteAndRead()
                        }
                    })
            }else{
                //未经授权
                if (!UserInfoModel.getIsIgnore()) {
                    findViewById<LinearLayout>(R.id.ll_authority_two).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_authority_two).visibility = View.GONE
                }
                setWatermarkData("定位权限未开启")
            }
        }
    }

    /**
     * 设置摄像头初始数据
     */
    fun initJC(){
        val filePath = FileUtils.getFilePath(this) + "/Peace"
        jCameraView?.setSaveVideoPath(filePath)
        jCameraView?.setFeatures(featuresType)
        jCameraView?.setMediaQuality(1600000)
        // A fresh subscriber per setup. recordSuccess replaces it again before each FFmpeg run.
        myRxFFmpegSubscriber = MyRxFFmpegSubscriber()
        if (featuresType == 257) {
            jCameraView?.setTip("单击拍照")
        } else if (featuresType == 258) {
            jCameraView?.setTip("长按录制")
        } else {
            jCameraView?.setTip("单击拍照,长按录制")
        }
        jCameraView?.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                Log.i("CJT", "camera error")

            }

            // The camera reports a missing audio permission here while recording, which triggers
            // the audio permission request.
            override fun AudioPermissionError() {
                //权限授权--录音
                initPermissionRecoro()
            }
        })

        jCameraView?.setOpenAlbumListener(object : OpenAlbumListener{
            override fun onOpenImage() {
                val intent = Intent(this@MainNewActivity,QXPreviewActivity::class.java)
                intent.putExtra( "video_path", videoPath)
                intent.putExtra( "preview_type", featuresType)
                intent.putExtra( "image_path", imagePath)
                startActivityForResult(intent,1002)
                Log.i("CJT", "image_path：" + imagePath)
            }
        })

        jCameraView?.setJCameraLisenter(object : JCameraListener {
            // Stamps the captured frame with the watermark bitmap. The bottom padding is measured
            // from the top of the frame. Example: if dip2px returns 135 for 45 dp and the frame is
            // 1920 px high, bottomPadding is 1785 and topPadding is dip2px of 15 dp. bitmap must
            // be non-null because of the !!. The result is delivered to CaptureStampWatcher under
            // request id 1001.
            override fun captureSuccess(bitmap: Bitmap?) {
                EventBus.getDefault().post(JLInitEvent(""))
                val file = createWatermarkBitmap()
                val stamper=
                    Stamper.with(this@MainNewActivity)
                        .setLabel(addressInfo)
                        .setLabel2(nameAndTimeInfo)
                        .setLabelColor(resources.getColor(R.color.white))
                        //设置标签文字大小
                        .setLabelSize(DisplayUtils.sp2px(this@MainNewActivity, 10f))
                        .setMasterBitmap(bitmap)
                        .setWatermark(file)
                        .setStampType(StampType.IMAGE)
                val topPadding = DisplayUtils.dip2px(this@MainNewActivity, 15f).toFloat()
                val bottomPadding =(bitmap!!.height - DisplayUtils.dip2px(this@MainNewActivity, 45f)).toFloat()
                stamper.setStampPadding(StampPadding(topPadding, bottomPadding))
                    .setStampWatcher(CaptureStampWatcher(this@MainNewActivity, bitmap))
                    .setRequestId(1001)
                    .build()
            }

            // Builds an FFmpeg overlay of the 85% watermark PNG onto the recording at x=20. The y
            // position assumes a 720-px-tall landscape or 1280-px-tall portrait video. Example: a
            // portrait frame with dip2px(150)=450 gives y=830. The -y flag overwrites an existing
            // output. Processing runs after a rewarded ad when ads are on, otherwise immediately.
            // firstFrame must be non-null.
            override fun recordSuccess(url: String, firstFrame: Bitmap?) {
                originalVideoPath = url
                myRxFFmpegSubscriber = MyRxFFmpegSubscriber()
                val watermarkImagePath = createWatermarkImage()
                val filePath = FileUtils.getFilePath(this@MainNewActivity) + "/Peace"
                val currentTimeMillis = System.currentTimeMillis()
                watermarkVideoPath = filePath + File.separator + "watermark_" + currentTimeMillis + ".mp4" //文件名
                Log.i("TAG", "Bitmap宽：" + firstFrame!!.width)
                Log.i("TAG", "Bitmap高：" + firstFrame.height)
                val screenHeight = if (firstFrame.width > firstFrame.height)
                    720
                else
                    1280
                jCameraView?.setImageView(firstFrame)
                var height=screenHeight - DisplayUtils.dip2px(this@MainNewActivity, 150f)
                strCommand = ("ffmpeg -y -i "+ url
                        +" -i "+ watermarkImagePath
                            +" -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=0.0:0.0[outv1];"
                                +"[outv0][outv1]overlay=20:"+ height
                        +" -preset superfast "
                            + watermarkVideoPath )
                var commands = strCommand.split(" ".toRegex()).toTypedArray()
                loadText = showProgressDialog()
                loadText?.text = "视频处理中 0%"
                if (AppConst.is_show_ad) {
                    showRecordJl(commands)
                } else {
                    showRecordSuccess(commands)
                }
            }
        })
        jCameraView?.setLeftClickListener {
        }
        // The location screen is opened with false, and its reply reaches onActivityResult with
        // result code 1025.
        jCameraView?.setLocationClickListener {
            QXLocationActivity.startActivity(this,false)
        }
        jCameraView?.setWatermarkClickListener { //切换水印样式
            showWatermarkSelectionDialog()
        }
        jCameraView?.setOpenCamera()
        // Removes only the newest shot: index 0 when one is held and index 1 when two are held.
        // Any other size is left unchanged.
        jCameraView?.setWithdrawClickListener {
            if (listPuzzle?.size==1){
                listPuzzle?.removeAt(0)
                setViewBg()
            }else if (listPuzzle?.size==2){
                listPuzzle?.removeAt(1)
                setViewBg()
            }
        }
    }
    /**
     * 设置拼图背景
     */
    fun setViewBg(){
        if (listPuzzle!!.size>0){
            findViewById<RelativeLayout>(R.id.rl_puzzle).visibility=View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_search_or_mark).visibility=View.GONE
            jCameraView?.setPuzzle(true)
            findViewById<View>(R.id.view_one).setBackgroundResource(R.color.white)
            findViewById<LinearLayout>(R.id.ll_confirm).visibility=View.INVISIBLE
        }else{
            findViewById<RelativeLayout>(R.id.rl_puzzle).visibility= View.GONE
            findViewById<RecyclerView>(R.id.rv_search_or_mark).visibility=View.VISIBLE
            jCameraView?.setPuzzle(false)
            findViewById<View>(R.id.view_one).setBackgroundResource(R.drawable.bg_frame_while)
        }
        if (listPuzzle!!.size>1){
            jCameraView?.setTip("再拍一张")
            jCameraView?.setPuzzle(true)
            findViewById<LinearLayout>(R.id.ll_confirm).visibility=View.VISIBLE
            findViewById<View>(R.id.view_two).setBackgroundResource(R.color.white)
        }else{
            findViewById<View>(R.id.view_two).setBackgroundResource(R.drawable.bg_frame_while)
        }
        findViewById<TextView>(R.id.tv_num_image).text="已拍${listPuzzle?.size}张"

    }
    /**
     * 水印选择弹窗
     */
    private fun showWatermarkSelectionDialog() {
        // Prevents stacking a second selection popup while one is showing.
        if (cutomPopupView != null && cutomPopupView!!.isShow) {
            return
        }
        val watermarkSelectionPopup = WatermarkSelectionPopup(
            this,
            ""
        )
        watermarkSelectionPopup.listener = object :WatermarkSelectionPopup.WordCountSelectionListener{
            // After a selection the watermark layout is re-read through setWatermark, which takes
            // the type from UserInfoModel, and a rewarded ad preload is triggered.
            override fun select(tyoe: Int) {
                EventBus.getDefault().post(JLInitEvent(""))
                setWatermark()

            }


        }
        cutomPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .autoFocusEditText(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(watermarkSelectionPopup)
            .show()

    }
    /**
     * Static nested listener, so it reaches the UI only through instance and does nothing if the
     * activity is gone. Each fix rebuilds the global POI list from scratch, marking the entry
     * whose id matches the saved location id.
     */
    class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(loc: BDLocation) {
            var isNull = true
            var locationId=UserInfoModel.getLocationId()
            Log.e("tttt", "获取列表数据：" + Gson().toJson(loc.poiList))
            AppConst.mListAll.clear()
            loc.poiList?.forEach {
                // Example: saved id B with POIs [A, B] puts B's address and name in the watermark
                // and marks B selected. If no POI matches, the block below uses the first POI and
                // saves its id as the new choice. A null or empty poiList leaves the watermark
                // text as it was and the global list empty.
                if (locationId.equals(it.id)){
                    instance?.setWatermarkData(it.addr+it.name)
                    isNull=false
                }
                AppConst.mListAll.add(QXLocationBean(it.id,it.name,it.addr,it.tags,it.id==locationId))
            }
            Log.e("tttt", "获取列表数据---：" + Gson().toJson(loc.poiList))
            if (isNull&&loc.poiList!=null&&loc.poiList.isNotEmpty()) {
                loc.poiList.get(0).let {
                    val name = it.name
                    val addr = it.addr
                    val id = it.id
                    instance?.setWatermarkData(addr+name)
                    UserInfoModel.setLocationId(id)
                }
            }

            //记住关闭
            EventBus.getDefault().post(StopLocationEvent(true))
            Log.i("CJT", "MyLocationListener刷新")
        }
    }
    /**
     * Opens the user agreement or the privacy policy page depending on spanType. Any other type
     * string does nothing on click.
     */
    class AgreementClickableSpan(private val context: Context, private val spanType: String) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            if (spanType == SPAN_TYPE_USER_SERVICE_AGREEMENT) {
                WebViewActivity.show(context, AppConst.URL_USER_AGREEMENT, context.getString(R.string.user_agreement))
            } else if (spanType == SPAN_TYPE_PRIVACY_POLICY_AGREEMENT) {
                WebViewActivity.show(context, AppConst.URL_PRIVACY_POLICY, context.getString(R.string.privacy_policy))
            }
        }

        /**
         * The superclass sets the link styling, and only the color is then overridden with the
         * app's color resource.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.ex)
        }

        companion object {
            const val SPAN_TYPE_USER_SERVICE_AGREEMENT = "UserServiceAgreement"
            const val SPAN_TYPE_PRIVACY_POLICY_AGREEMENT = "PrivacyPolicyAgreement"
        }
    }


    /**
     * Reports FFmpeg progress and results to the current activity through instance!!, so it
     * expects the activity to exist until the job ends.
     */
    class MyRxFFmpegSubscriber : RxFFmpegSubscriber() {
        private val mWeakReference = WeakReference<String>("")
        /**
         * Success closes the progress dialog and selects the watermarked file.
         */
        override fun onFinish() {
            Log.i("CJT", "水印视频完成")
            instance!!.closeProgressDialog()
            instance!!.callback(true)
        }

        override fun onProgress(progress: Int, progressTime: Long) {
            Log.i("CJT", "水印视频进度：" + progress)
            // Progress 0 is skipped so the initial "视频处理中 0%" text stays until real progress
            // arrives.
            if (instance!!.loadText != null && progress > 0) {
                instance!!.loadText?.text = "视频处理中 $progress%"
            }
        }

        override fun onCancel() {
        }

        /**
         * On failure the raw recording is used instead, so the user still gets a video without the
         * watermark.
         */
        override fun onError(message: String) {
            Log.i("CJT", "水印视频错误：" + message)
            instance!!.closeProgressDialog()
            instance!!.callback(false)
        }
    }
}
