/*
 * Runs the launch screen. On first launch it shows a consent dialog with a second confirmation and
 * then gathers device data; otherwise it either makes an install call or starts a countdown that
 * loads and shows up to two splash ads before moving on. EventBus handlers for IpRiskEvent and
 * ActiveEvent re-enter the same branches as initView, and ActiveEvent is what starts the countdown
 * after activation. The ad listener callbacks write shared flags (kpLoadIsSuccess,
 * kpLoadIsSuccess2, kpStart, isShowAD), and the countdown and timers posted on adHandler read
 * them. Every ad path ends in goMainActivity, which guards on AppConst.firstIntoMain so that
 * overlapping callers navigate once.
 */
package com.milalor.xianchang.view.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.pm.ShortcutInfoCompat

import com.baidu.location.LocationClient
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.bytedance.ads.convert.BDConvert
import com.gyf.immersionbar.ImmersionBar
import com.milalor.xianchang.App
import com.milalor.xianchang.R
import com.milalor.xianchang.base.BaseActivity
import com.milalor.xianchang.csjinit.AdCPNoLimitUtils
import com.milalor.xianchang.csjinit.AdManagerHolder
import com.milalor.xianchang.csjinit.AdSPTwoUtils
import com.milalor.xianchang.csjinit.AdSPUtils
import com.milalor.xianchang.event.ActiveEvent
import com.milalor.xianchang.event.IpRiskEvent
import com.milalor.xianchang.helper.PushHelper
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.AppLogSdk
import com.milalor.xianchang.utils.CountDownTool
import com.milalor.xianchang.utils.DeviceInfoUtil
import com.milalor.xianchang.utils.GetHttpDataUtil
import com.milalor.xianchang.utils.ICountDown
import com.milalor.xianchang.utils.InstallReceiver
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.MainNewActivity
import com.yl.adsdk.YlLib

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QXSplashActivity : BaseActivity() {
    companion object {
        /**
         * A position of 1 excludes the second ad source in both initKaiPing and showKaiPing; when
         * the activity is launched without this extra, initView reads the default of -1.
         */
        fun startActivity(context: Context, position: Int) {
            val intent = Intent(context, QXSplashActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    var countDownTimerTwo: CountDownTimer? = null
    var countDownTool: ICountDown? = null
    var goMainNum: Int = 0
    var initKai: Boolean = false
    var isKPStart: Int = 0
    /**
     * Set by the first source's onLoadFail; once it is true, a later onLoadFinish from that source
     * no longer marks it as loaded. isLoadFailTwo plays the same role for the second source.
     */
    var isLoadFailOne = false
    var isLoadFailTwo = false
    var isNormal = false

    //是否展示广告
    var isShowAD = false

    //开屏是否加载
    var kpIsLoad = false

    //开屏是否加载成功
    var kpLoadIsSuccess: Int = 0

    //开屏二
    var kpLoadIsSuccess2: Int = 0

    //开屏是否开始展示
    var kpStart: Boolean = false
    /**
     * Grows by 12 on each countdown tick and is clamped to 100 by setProgressBar, so a ninth tick
     * (108) still draws 100.
     */
    private var myProgress = 0
    lateinit var shortScan: ShortcutInfoCompat
    var status: Int = 0
    var TAG: String = "SplashActivity"
    var position = -1
    var isAdType = true

    override fun contentViewId(): Int {
        return R.layout.activity_splash
    }

    /**
     * adHandler holds only the ad display timers, which the onClose callbacks and onDestroy clear;
     * mHandler holds only the delayed main-screen launch.
     */
    var adHandler: Handler = Handler(Looper.getMainLooper())
    var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        if (intent != null) {
            position = intent.getIntExtra("position", -1)
            Log.e(TAG,"position="+position)
        }
        EventBus.getDefault().register(this)

        // The view is created and discarded; any exception from creating it is only printed, so
        // startup continues.
        try {
            WebView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //开屏是否加载完成
        kpIsLoad = false
        //开屏是否开始展示
        kpStart = false
        isShowAD = false
        AppConst.firstIntoMain = false
        status = 0

        try {
            // If reading the user agent throws, the shared value is set to "" instead of being
            // left at its previous value.
            AppConst.webViewUserAgent = DeviceInfoUtil.getWebViewUserAgent(this)
        } catch (e: Exception) {
            AppConst.webViewUserAgent = ""
        }
        Log.e(TAG, "1111")
        isNormal = false
        UserInfoModel.setIsNorma(false)
        // There are three routes. On first launch the dialog waits for consent. With no stored
        // Djid the activity makes the install call. Only when a Djid exists does the countdown
        // start here; in the other two routes the event handlers below start it.
        val isFirstTime: Boolean = UserInfoModel.getIsFirstTime()
        if (isFirstTime) {
            firstShowDialog()
        } else {
            if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
                callInstall()
            } else {
                initDB()
                startCountDownTool()
            }
        }
        AppConst.showAd = false
        AppConst.mainShow = false
        goMainNum = 0
    }

    private fun callInstall() {
        Log.d(TAG, "splash setInstall")
        // With an oaid already known the install request goes out at once; otherwise
        // DeviceInfoUtil.init is called with the same mode value 2.
        if (!TextUtils.isEmpty(AppConst.oaid)) {
            GetHttpDataUtil.setInstall(this, 2)
        } else {
            DeviceInfoUtil.init(this, 2)
        }
    }

    /***
     * 开启倒计时工具
     */
    fun startCountDownTool() {
        // The stored ad switch is copied into AppConst.is_show_ad before each decision.
        // initKaiPing and showKaiPing repeat this step, so a change made in between is picked up.
        val isShowAd: Boolean = UserInfoModel.getIsShowAd()
        AppConst.is_show_ad = isShowAd
        if (TextUtils.isEmpty(UserInfoModel.getRiseId())) {
            findViewById<TextView>(R.id.tv_dj_id).setVisibility(View.GONE)
        } else {
            findViewById<TextView>(R.id.tv_dj_id).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_dj_id).setText(UserInfoModel.getRiseId())
        }

        // When the check flag is on and ads are off, no countdown runs at all.
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            goMainActivity()
            return
        }

        // The stored time is written on any ad load failure or close. Example: an ad closed at T
        // and a relaunch at T+10 s gives 10,000 < 15,000, so the app goes straight to the main
        // screen.
        if ((System.currentTimeMillis() - UserInfoModel.getShowKpYynTime()) < 15 * 1000) {
            goMainActivity()
            return
        }
        // The tick rules work as follows. At seconds == 8 both sources start loading. From 6 down,
        // if either source is still pending (0), showing waits until seconds == 2. If both are
        // resolved (1 = loaded, 2 = failed or closed), the ads show at the first tick at or below
        // 6. Example: source one loads at 7 and source two fails, so the ads show at 6.
        // showKaiPing sets kpStart, so this path calls it at most once.
        countDownTool = object : CountDownTool(9) {
            override fun onTick(seconds: Long) {
                myProgress += 12
                Log.e(TAG, "倒计时：" + seconds)
                if (seconds == 8L && (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad)) {
                    //加载开屏广告
                    initKaiPing()
                }
                if (!kpStart && seconds <= 6 && (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad)) {
                    if (kpLoadIsSuccess == 0 || kpLoadIsSuccess2 == 0) {
                        if (seconds == 2L) {
                            //展示开屏广告
                            showKaiPing()
                        }
                    } else {
                        //展示开屏广告
                        showKaiPing()
                    }
                }
                setProgressBar(myProgress)
            }

            // If no ad has claimed the screen, the bar jumps to full and the app leaves. Otherwise
            // exit is left to the ad callbacks and the timers on adHandler.
            override fun finishTime() {
                Log.e(TAG, "isShowAD:" + isShowAD)
                if (!isShowAD) {
                    setProgressBar(100)
                    goMainActivity()
                }
                countDownTool?.stop()
            }
        }
        countDownTool?.start()
    }

    /**
     * 加载开屏广告
     */
    fun initKaiPing() {
        val isShowAd: Boolean = UserInfoModel.getIsShowAd()
        AppConst.is_show_ad = isShowAd
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            return
        }
        // initKai makes loading happen at most once for each activity instance, even if
        // startCountDownTool runs again.
        if (initKai) return
        kpIsShow = false
        initKai = true
        // Both states go back to 0 (pending); a listener later moves each one to 1 (loaded) or 2
        // (failed or closed).
        kpLoadIsSuccess = 0
        kpLoadIsSuccess2 = 0

        Log.d(TAG, "SplashOneActivity 加载开屏: ")
        val splashAdListener: AdSPUtils.GmSplashAdListener = object : AdSPUtils.GmSplashAdListener {
            override fun onLoadFinish() {
                Log.d(
                    TAG,
                    "SplashOneActivity 展示开屏 kpLoadIsSuccess2:" + kpLoadIsSuccess2 + ",kpIsShow:" + kpIsShow
                )
                //加载成功
                // After the last show attempt (kpStart) nothing shows this ad, so it must not
                // stop finishTime from leaving.
                if (!isLoadFailOne) {
                    if (!kpStart) isShowAD = true
                    kpLoadIsSuccess = 1
                }
            }

            // The recorded time feeds the 15-second skip in startCountDownTool on the next launch.
            override fun onLoadFail() {
                Log.d(TAG, "SplashOneActivity load 报错了 ")
                isLoadFailOne = true
                kpLoadIsSuccess = 2
                UserInfoModel.setShowKpYynTime(System.currentTimeMillis())
            }

            // Clearing adHandler first cancels the 9-second timers posted by showKaiPing, so only
            // this close path moves on. The second source is then shown in the same container,
            // with a 7-second fallback to the main screen.
            override fun onClose() {
                kpLoadIsSuccess = 2
                //代表已经开屏广告结束了
                isShowAD = true
                Log.d(
                    TAG, "SplashOneActivity load 开屏结束 kpLoadIsSuccess2： " + kpLoadIsSuccess2
                )

                UserInfoModel.setShowKpYynTime(System.currentTimeMillis())
                Log.d(
                    TAG, "SplashOneActivity adHandler 销毁动作 "
                )
                adHandler.removeCallbacksAndMessages(null)
                if (AppConst.is_show_ad && position != 1 && UserInfoModel.getIsCurrChannel() != "0") {
                    findViewById<FrameLayout>(R.id.splash_ad_container).setVisibility(View.VISIBLE)
                    val mInterceptFrameLayout: FrameLayout =
                        findViewById<FrameLayout>(R.id.splash_ad_container)
                    AdSPTwoUtils.showSplash(mInterceptFrameLayout)
                    adHandler.postDelayed({
                        Log.e(TAG, "广告2计时销毁----------------")
                        goMainActivity()
                    }, 7 * 1000L)
                } else {
                    goMainActivity()
                }
            }
        }
        AdSPUtils.init(splashAdListener, this, true)

        showTimeAdCp()
        //走广告
        if (AppConst.is_show_ad && position != 1 && UserInfoModel.getIsCurrChannel() != "0") {
            AppConst.isStopped = false
            Log.d(TAG, "SplashTwoActivity 加载开屏: ")
            val splashAdListener2: AdSPTwoUtils.GmSplashAdListener =
                object : AdSPTwoUtils.GmSplashAdListener {
                    override fun onLoadFinish() {
                        Log.d(
                            TAG,
                            "SplashTwoActivity 展示开屏:kpLoadIsSuccess:" + kpLoadIsSuccess + ",kpIsShow:" + kpIsShow
                        )
                        //加载成功
                        if (!isLoadFailTwo) {
                            if (!kpStart) isShowAD = true
                            kpLoadIsSuccess2 = 1
                        }
                    }

                    override fun onLoadFail() {
                        Log.d(TAG, "SplashTwoActivity load 报错了 ")
                        kpLoadIsSuccess2 = 2
                        isLoadFailTwo = true
                        UserInfoModel.setShowKpYynTime(System.currentTimeMillis())
                    }

                    override fun onClose() {
                        //代表已经开屏广告结束了
                        isShowAD = true
                        kpLoadIsSuccess2 = 2
                        Log.d(TAG, "SplashTwoActivity load 开屏结束 ")
                        Log.d(
                            TAG, "SplashTwoActivity adHandler 销毁动作 "
                        )
                        adHandler.removeCallbacksAndMessages(null)
                        UserInfoModel.setShowKpYynTime(System.currentTimeMillis())
                        goMainActivity()

                    }
                }
            AdSPTwoUtils.init(splashAdListener2, this, true)
        } else {
            //如果开关关闭
            kpLoadIsSuccess2 = 2
        }
    }

    private fun showTimeAdCp() {
        Log.e(TAG, "showTimeAdCp:" + AdCPNoLimitUtils.isReady())
        // The first branch runs only when both the check flag and the ad switch are off. With ads
        // on, App.initCp runs instead. With the check flag on and ads off, neither runs.
        if (!UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            //不走广告
            AdCPNoLimitUtils.init(this,
                object : AdCPNoLimitUtils.GirdMenuStateListener {
                    override fun onShowError() {
                        Log.e(TAG, "GMCPAdNoLimitUtils onShowError")
                    }

                    override fun showVideoClosed() {
                        Log.e(TAG, "GMCPAdNoLimitUtils showVideoClosed")
                    }

                    override fun onError() {
                        Log.e(TAG, "GMCPAdNoLimitUtils onError")
                    }

                    override fun onSuccess() {
                        Log.e(TAG, "GMCPAdNoLimitUtils onSuccess")
                    }

                })
            // Preloading starts only if no ad is already ready, so repeated calls do not queue a
            // second load.
            if (!AdCPNoLimitUtils.isReady()) {
                AdCPNoLimitUtils.initPreloading()
            }
        } else if (AppConst.is_show_ad) {
            App.initCp(this)
        }
    }

    /**
     * Written in initKaiPing and read only in log output here.
     */
    var kpIsShow = true
    fun showKaiPing() {
        // kpStart is set before the checks. This stops the countdown from calling again, and any
        // onLoadFinish that arrives later no longer sets isShowAD.
        kpStart = true
        val isShowAd: Boolean = UserInfoModel.getIsShowAd()
        AppConst.is_show_ad = isShowAd
        Log.e(
            TAG,
            "showKaiPingAppConst.is_show_ad :" + AppConst.is_show_ad
                    + ",UserInfoModel.getIsCheckFlag():" + UserInfoModel.getIsCheckFlag()
        )
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            goMainActivity()
            return
        }
        Log.e(
            TAG, "当前开屏kpLoadIsSuccess：" + kpLoadIsSuccess +
                    ",kpLoadIsSuccess2:" + kpLoadIsSuccess2
        )

        // Source one has priority. It is shown in splash_ad_container, and after 9 s source two
        // follows in splash_ad_container1 if it loaded, with another 9 s before leaving, at most
        // 18 s in all. If neither state is 1, nothing happens here and finishTime or an onClose
        // handles the exit.
        if (kpLoadIsSuccess == 1) {
            findViewById<FrameLayout>(R.id.splash_ad_container).setVisibility(View.VISIBLE)
            val mInterceptFrameLayout: FrameLayout =
                findViewById<FrameLayout>(R.id.splash_ad_container)
            AdSPUtils.showSplash(mInterceptFrameLayout)
            Log.e(TAG, "广告1计时开始----------------")
            adHandler.postDelayed({
                Log.e(TAG, "广告1计时销毁----------------")
                // The channel is not checked again here; kpLoadIsSuccess2 can only be 1 if the
                // second source was set up under that check in initKaiPing.
                if (AppConst.is_show_ad && position != 1) {
                    if (kpLoadIsSuccess2 == 1) {
                        findViewById<FrameLayout>(R.id.splash_ad_container).setVisibility(View.GONE)
                        findViewById<FrameLayout>(R.id.splash_ad_container1).setVisibility(View.VISIBLE)
                        val mInterceptFrameLayout: FrameLayout =
                            findViewById<FrameLayout>(R.id.splash_ad_container1)
                        AdSPTwoUtils.showSplash(mInterceptFrameLayout)
                        adHandler.postDelayed({
                            Log.e(TAG, "广告2计时销毁----------------")
                            goMainActivity()
                        }, 9 * 1000L)
                    } else {
                        //没播广告，直接跳转主页
                        goMainActivity()
                    }
                } else {
                    //没播广告，直接跳转主页
                    goMainActivity()
                }
            }, 9 * 1000L)
        } else if (kpLoadIsSuccess2 == 1 && position != 1) {
            findViewById<FrameLayout>(R.id.splash_ad_container).setVisibility(View.GONE)
            findViewById<FrameLayout>(R.id.splash_ad_container1).setVisibility(View.VISIBLE)
            val mInterceptFrameLayout: FrameLayout =
                findViewById<FrameLayout>(R.id.splash_ad_container1)
            AdSPTwoUtils.showSplash(mInterceptFrameLayout)
            Log.e(TAG, "广告2计时开始----------------")
            adHandler.postDelayed({
                Log.e(TAG, "广告2计时销毁----------------")
                goMainActivity()
            }, 9 * 1000L)
        }
    }


    fun goMainActivity() {
        // Stopping the countdown keeps finishTime or later ticks from running the ad logic after
        // the screen has been left.
        countDownTool?.stop()
        // The onboarding screen is shown once, before the main screen, and this path returns
        // without setting firstIntoMain.
        if (!UserInfoModel.getOnboardingActivity()) {
            QXOnboardingActivity.startActivity(this)
            UserInfoModel.setOnboardingActivity(true)
            overridePendingTransition(R.anim.fading_in_fast, R.anim.fading_out_fast)
            finishAndRemoveTask()
            return
        }
        // initView resets firstIntoMain to false, so each splash instance navigates once. Later
        // calls from other timers or callbacks only log.
        if (!AppConst.firstIntoMain) {
            Log.e(TAG, "AppConst.firstIntoMain:" + AppConst.firstIntoMain + ",goMainActivity")
            AppConst.firstIntoMain = true
            Log.e(TAG, "AppConst.is_install:" + AppConst.is_install)
            if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
                AppConst.splashInfoShowMainCP = true
            }
            // The launch is posted 500 ms later on mHandler, so onDestroy can cancel it if the
            // activity goes away first.
            mHandler.postDelayed({
                startActivity(Intent(this@QXSplashActivity, MainNewActivity::class.java))
                overridePendingTransition(R.anim.fading_in_fast, R.anim.fading_out_fast)
                finishAndRemoveTask()
            }, 500)
        } else {
            Log.e(TAG, "no re goMainActivity")

        }
    }

    /**
     * 第一次安装的时候展示的弹窗
     */
    private fun firstShowDialog() {
        // The dialog cannot be cancelled and fills the screen. Declining opens the second dialog
        // on top and leaves this one open; approving runs getHttpData and dismisses it.
        val dailog: Dialog =
            Dialog(this, R.style.MyDialog)
        dailog.setCancelable(false)
        dailog.setCanceledOnTouchOutside(false)
        dailog.setContentView(R.layout.dialog_first_install_permission_new)
        updateTextColor(dailog)
        val dialogWindow: Window? = dailog.getWindow()
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        dailog.findViewById<TextView>(R.id.tv_app_name)
            .setText("欢迎来到" + getString(R.string.app_name) + "!")
        dailog.findViewById<TextView>(R.id.tv_premission_cancle)
            .setOnClickListener {
                firstShowDialogTwo(dailog)
            }
        dailog.findViewById<View>(R.id.layout_approve)
            .setOnClickListener {
                getHttpData()
                dailog.dismiss()
            }


        if (!this.isFinishing) {
            dailog.show()
        }
    }

    /**
     * Clearing both handlers stops posted runnables from calling findViewById or starting
     * activities after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        countDownTool?.stop()
        adHandler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
    }

    fun setProgressBar(mProgress: Int) {
        val progress = if (mProgress > 100) {
            100
        } else {
            mProgress
        }
        findViewById<TextView>(R.id.to_progress_tv).setText("正在加载中...")
        findViewById<ProgressBar>(R.id.progress_bar_h).setProgress(progress)
    }

    /**
     * 二次确认权限的对话框
     */
    private fun firstShowDialogTwo(dialogOne: Dialog) {
        // Declining here ends the app's own process. Approving closes both dialogs and then runs
        // getHttpData.
        val dailogtwo: Dialog =
            Dialog(this, R.style.MyDialog)
        dailogtwo.setCancelable(false)
        dailogtwo.setCanceledOnTouchOutside(false)
        dailogtwo.setContentView(R.layout.dialog_first_install_permission_two)
        updateTextColorTwo(dailogtwo)

        val dialogWindow = dailogtwo.window
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        dailogtwo.findViewById<TextView>(R.id.tv_premission_cancle)
            .setOnClickListener {
                Process.killProcess(Process.myPid())
            }

        dailogtwo.findViewById<View>(R.id.layout_approve)
            .setOnClickListener {
                dialogOne.cancel()
                dailogtwo.cancel()
                getHttpData()
            }


        if (!this.isFinishing) {
            dailogtwo.show()
        }
    }

    private fun updateTextColorTwo(dialog: Dialog) {

        val designLinkText = dialog.findViewById<TextView>(R.id.tv_permission_title_new)

        // The spans use fixed character offsets (30–36 and 37–43) into the string resource. If the
        // resource text changes, these ranges must change with it, and an end past the string's
        // length makes setSpan throw.
        val ss = SpannableString(getString(R.string.d0_new_two))

        ss.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT
            ), 30, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT
            ), 37, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        designLinkText.setText(ss)
        // The transparent highlight removes the tap background. LinkMovementMethod is what
        // delivers taps to the ClickableSpans; without it, onClick never fires.
        designLinkText.setHighlightColor(Color.TRANSPARENT)
        designLinkText.setMovementMethod(LinkMovementMethod.getInstance())

    }

    private fun updateTextColor(dialog: Dialog) {

        val designLinkText = dialog.findViewById<TextView>(R.id.tv_permission_title)

        // The offsets 10–18 and 19–25 index into this resource text in the same way and must be
        // kept in step with it.
        val ss = SpannableString(getString(R.string.d0))

        ss.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT
            ), 10, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT
            ), 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        designLinkText.setText(ss)
        designLinkText.setHighlightColor(Color.TRANSPARENT)
        designLinkText.setMovementMethod(LinkMovementMethod.getInstance())

    }

    /**
     * Each instance opens one page, chosen by spanType. A type matching neither constant does
     * nothing when tapped.
     */
    class AgreementClickableSpan(
        private val context: Context,
        private val spanType: String
    ) : ClickableSpan() {

        override fun onClick(view: View) {
            if (spanType == SPAN_TYPE_USER_SERVICE_AGREEMENT) {
                //用户协议
                WebViewActivity.show(context, AppConst.URL_USER_AGREEMENT, context.getString(R.string.user_agreement))
            } else if (spanType == SPAN_TYPE_PRIVACY_POLICY_AGREEMENT) {
                //隐私政策
                WebViewActivity.show(context, AppConst.URL_PRIVACY_POLICY, context.getString(R.string.privacy_policy))
            }
        }

        /**
         * super first applies the default link styling, then only the text color is replaced, so
         * the underline and other styling stay as super set them.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.ex));    //设置文字颜色
        }

        companion object {
            //用户服务协议
            const val SPAN_TYPE_USER_SERVICE_AGREEMENT = "UserServiceAgreement"

            //隐私政策协议
            const val SPAN_TYPE_PRIVACY_POLICY_AGREEMENT = "PrivacyPolicyAgreement"
        }
    }


    /**
     * BDConvert.init runs on a new background thread with the activity passed as both arguments,
     * so it does not block the UI thread.
     */
    private fun initDB() {
        Thread {
            BDConvert.init(this, this)
        }.start()
    }

    /**
     * Guarded by the first-time flag, so only the first call after consent does any work; later
     * calls, such as the one from the IpRiskEvent handler, return at once.
     */
    private fun getHttpData() {
        if (!UserInfoModel.getIsFirstTime()) {
            return
        }
        UserInfoModel.setWatermarkType(1)
        AppConst.AndroidId = DeviceInfoUtil.getAndroidId(this)

        AppConst.riskInfo = YlLib.getRiskInfo(this)

        // Both flags are cleared before the network and SDK calls below. A relaunch therefore
        // skips the dialog even if those calls fail.
        UserInfoModel.setIsFirstTime(false)
        UserInfoModel.setIsFirstNormal(false)
        GetHttpDataUtil.getOutNetIP()
        AppLogSdk.initAppLogSdk(this)
        // The no-argument Handler binds to the calling thread's looper. It is not mHandler, so
        // onDestroy does not cancel this 1.5-second task.
        Handler().postDelayed({
            DeviceInfoUtil.init(this)
        }, 1500)

        LocationClient.setAgreePrivacy(true)
        // The !! throws if App.instance is not set when consent is given.
        val application = App.instance!!.applicationContext
        InstallReceiver.intt(application)
    }

    /**
     * For a risky user, this repeats initView's three routes except initDB. For a normal user, the
     * first event only runs getHttpData and sets the normal flag. Later events make the install
     * call or start the countdown, depending on whether a Djid exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageIpRiskEventEvent(t: IpRiskEvent) {

        if (t.isRiskUser) {
            //高风险用户
            isNormal = false
            UserInfoModel.setIsNorma(false)
            val isFirstTime = UserInfoModel.getIsFirstTime()
            if (isFirstTime) {
                firstShowDialog()
            } else {
                if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
                    callInstall()
                } else {
                    startCountDownTool()
                }
            }

        } else {
            //正常
            isNormal = true
            val isFirstNormal: Boolean = UserInfoModel.getIsFirstNormal()
            if (isFirstNormal) {
                Log.i("qx_debug", "getFirstTime");
                UserInfoModel.setIsFirstNormal(false)
                getHttpData()
                UserInfoModel.setIsNorma(true)
            } else {
                if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
                    callInstall()
                } else {
                    startCountDownTool()
                }
            }

        }

    }

    /**
     * When active, this sets up the SDKs and starts the countdown. The ad SDK setup is skipped
     * when the whitelist state is "2", and push and ad setup are skipped when ads are not
     * permitted. Source 2 shows a refresh button that retries the install call 300 ms after a tap;
     * source 1 retries it at once. Any other inactive source does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageVideoEvent(t: ActiveEvent) {
        if (t.isActive) {

            initDB()
            findViewById<ConstraintLayout>(R.id.cl_refresh).setVisibility(View.GONE)
            findViewById<ProgressBar>(R.id.progress_bar_h).setVisibility(View.VISIBLE)

            if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
                initUmeng()
                if (!UserInfoModel.getIsWhiteListState().equals("2")) {
                    AdManagerHolder.init(this)
                    MobadsPermissionSettings.setPermissionReadDeviceID(true)
                }
            }
            startCountDownTool()
        } else if (t.source == 2) {
            findViewById<ConstraintLayout>(R.id.cl_refresh)?.setVisibility(View.VISIBLE)
            findViewById<ProgressBar>(R.id.progress_bar_h).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener {
                findViewById<ConstraintLayout>(R.id.cl_refresh)?.setVisibility(View.GONE)
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    findViewById<ProgressBar>(R.id.progress_bar_h).setVisibility(View.VISIBLE)
                    callInstall()
                }, 300)

            }
        } else if (t.source == 1) {
            callInstall()
        }
    }

    /**
     * Umeng
     */
    private fun initUmeng() {
        // Called only from the ActiveEvent handler, and only when ads are permitted.
        PushHelper.init(applicationContext)
    }
}
