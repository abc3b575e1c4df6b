/*
 * Builds a personal-center screen with a three-entry list, the version and icon, a copyable user
 * ID, a row of on/off switches stored through UserInfoModel, shortcuts to system settings pages,
 * and an optional feed ad. initView wires all views and listeners, reading saved switch states
 * from UserInfoModel and writing them back on each tap. List taps come back through click, which
 * opens a web page or the customer-service screen. Taps on the app icon share the stat counter
 * with countDownTimer, and a sixth tap inside the window opens the password popup held in
 * InputPopupView. goSelfManagement tries brand-specific auto-start screens and falls back to
 * toSelfSetting, and onDestroy cancels the timer.
 */
package com.milalor.xianchang.view.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.milalor.xianchang.R
import com.milalor.xianchang.adapter.PersonalCenterAdapter
import com.milalor.xianchang.adapter.base.ItemClickListener
import com.milalor.xianchang.base.BaseActivity
import com.milalor.xianchang.bean.PersonalCenterBean
import com.milalor.xianchang.csjinit.AdFeedSimpleTwoUtils
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.DeviceUtils
import com.milalor.xianchang.utils.GetHttpDataUtil
import com.milalor.xianchang.utils.IntentUtil
import com.milalor.xianchang.utils.PicassoUtils
import com.milalor.xianchang.utils.SystemUtil
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.dialog.InputPasswordDialogPopup

/**
 * 个人中心
 */
class QXPersonalCenterActivity : BaseActivity(), ItemClickListener<PersonalCenterBean> {

    /**
     * Holds the password popup last built; showInputPasswordDialog reads it to avoid opening a
     * second one, and the ok callback dismisses it.
     */
    var InputPopupView: BasePopupView? = null
    // 展示数据
    private val itemList: List<PersonalCenterBean> = listOf(
        PersonalCenterBean(
            R.mipmap.ic_setting_agreement_qlj,
            R.string.user_agreement
        ),
        PersonalCenterBean(
            R.mipmap.ic_setting_privacy_qlj,
            R.string.privacy_policy
        ),
        PersonalCenterBean(
            R.mipmap.icon_problem_feedback,
            R.string.problem_feedback
        )
    )

    //信息流广告
    lateinit var feed_container_home: FrameLayout

    /**
     * 初始化Actionbar
     */
    private fun initActionBar(title: String) {
        // Closing the screen just finishes the activity; there is no other back handling here.
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.toolbar_close_title).text = title
        findViewById<TextView>(R.id.toolbar_close_title)
            .setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
    }

    companion object {
        /**
         * Entry point for other screens: callers need only a Context, because the launch itself is
         * done by IntentUtil.redirect.
         */
        fun show(context: Context) {
            IntentUtil.redirect(context, QXPersonalCenterActivity::class.java, false, null)
        }
    }

    /**
     * 跳转到本应用的设置页
     */
    fun toSelfSetting(context: Context) {
        // Opens the system's details page for this app's own package, and is also the fallback
        // whenever a brand-specific page cannot be started.
        val mIntent = Intent()
        // NEW_TASK is needed because callers may pass a non-Activity Context, and starting an
        // activity from one without this flag throws.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // Uri.fromParts yields "package:" followed by this app's package name, which is how
            // the app-details action is told which app to show.
            val uri = Uri.fromParts("package", context.packageName, null)
            mIntent.data = uri
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            // For API 8 and below, the settings component is named directly and the package name
            // goes in an extra instead of the data URI.
            mIntent.action = Intent.ACTION_VIEW
            mIntent.setClassName(
                "com.android.settings",
                "com.android.setting.InstalledAppDetails"
            )
            mIntent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
        }
        // The two SDK checks together cover every level (9 and up, or 8 and down), so the intent
        // always has an action before it is started.
        context.startActivity(mIntent)
    }

    /**
     * Builds the whole screen in one pass; each switch's starting state is read from UserInfoModel
     * here, so changes made elsewhere show only when the activity is created again.
     */
    override fun initView() {
        //初始化ActionBar
        initActionBar("个人中心")
        val activity = this
        // A RecyclerView lays out no items until it has a layout manager, so this is set before
        // the adapter.
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        // The adapter gets the fixed itemList, and because this activity is set as its listener,
        // taps arrive in click with the tapped PersonalCenterBean.
        val adapter = PersonalCenterAdapter(activity, R.layout.item_personal_center, itemList)
        // 给RecyclerView设置适配器
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // 设置数据項点击事件
        adapter.setItemClickListener(this)

        // App版本名
        findViewById<TextView>(R.id.tv_version_name).text =
            "v" + DeviceUtils.getVersionName(activity)
        // App图标
        PicassoUtils.getinstance()
            .LoadImage(activity, R.mipmap.icon_app_logo, findViewById<ImageView>(R.id.iv_app_icon), 20f)

        // 显示用户ID，点击复制
        if (!TextUtils.isEmpty(UserInfoModel.getDjid())) {
            // The ID row is filled and shown only when getDjid returns a non-empty value;
            // otherwise the TextView keeps whatever visibility the layout gives it.
            findViewById<TextView>(R.id.tv_app_channel).text =
                "ID:${UserInfoModel.getDjid()}"
            findViewById<TextView>(R.id.tv_app_channel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_app_channel).setOnClickListener{
                // The clipboard gets the bare ID, without the "ID:" prefix that is shown on
                // screen.
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = UserInfoModel.getDjid()
                ToastUtils.show("复制成功")
            }
        }

        // Hidden tap counter: stat goes up before the checks, so the first tap starts the 3-second
        // timer and the sixth tap (stat 6 > 5) resets stat and opens the password popup. If only
        // five taps land before the timer ends, onFinish sets stat back to 0 and counting starts
        // over.
        findViewById<ImageView>(R.id.iv_app_icon).setOnClickListener {
            Log.i("countDownTimerstat", (++stat).toString())
            if (stat == 1) {
                countDownTimer.start()
            }
            if (stat > 5) {
                stat = 0
                showInputPasswordDialog()
            }
        }

        // 设置-自启动
        findViewById<LinearLayout>(R.id.ll_item_one).setOnClickListener {
            // Opens the device's auto-start settings, or this app's details page when no known one
            // can be started.
            goSelfManagement()
        }

        // 设置-通知管理
        findViewById<LinearLayout>(R.id.ll_item_two).setOnClickListener {
            toSelfSetting(activity)
        }

        // 设置-后台运行显示通知栏
        findViewById<ImageButton>(R.id.ib_switcher_three).isSelected = UserInfoModel.getLockScreenInformation() == "1"
        // Each switch below follows the same pattern: selected means the stored value is "1", and
        // any other stored value shows as off. A tap flips the state and stores "1" or "0".
        findViewById<ImageButton>(R.id.ib_switcher_three).setOnClickListener {
            // it is the same button that findViewById returns, so this simply flips its own
            // selected state.
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_three).isSelected
            UserInfoModel.setLockScreenInformation(if (it.isSelected) "1" else "0")
            // The first time any of switches three to six is turned off, the current time is
            // stored; once Set15Time is non-zero, later turn-offs leave it unchanged.
            if (!it.isSelected && UserInfoModel.getSet15Time() == 0L){
                UserInfoModel.setSet15Time(System.currentTimeMillis())
            }
        }

        // 设置-后台极限锁屏
        findViewById<ImageButton>(R.id.ib_switcher_four).isSelected = UserInfoModel.getPersonalizedPush() == "1"
        // Same toggle pattern, stored through the personalized-push setter, and it also records
        // Set15Time on turn-off.
        findViewById<ImageButton>(R.id.ib_switcher_four).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_four).isSelected
            UserInfoModel.setPersonalizedPush(if (it.isSelected) "1" else "0")
            if (!it.isSelected && UserInfoModel.getSet15Time() == 0L){
                UserInfoModel.setSet15Time(System.currentTimeMillis())
            }
        }

        // Same toggle pattern, stored through the automatic-power-saving setter, with the same
        // Set15Time rule.
        findViewById<ImageButton>(R.id.ib_switcher_five).isSelected = UserInfoModel.getAutomaticPowerSaving() == "1"
        findViewById<ImageButton>(R.id.ib_switcher_five).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_five).isSelected
            UserInfoModel.setAutomaticPowerSaving(if (it.isSelected) "1" else "0")
            if (!it.isSelected && UserInfoModel.getSet15Time() == 0L){
                UserInfoModel.setSet15Time(System.currentTimeMillis())
            }
        }

        // Same toggle pattern, stored through the automatic-cooling setter, with the same
        // Set15Time rule.
        findViewById<ImageButton>(R.id.ib_switcher_six).isSelected = UserInfoModel.getAutomaticCooling() == "1"
        findViewById<ImageButton>(R.id.ib_switcher_six).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_six).isSelected
            UserInfoModel.setAutomaticCooling(if (it.isSelected) "1" else "0")
            if (!it.isSelected && UserInfoModel.getSet15Time() == 0L){
                UserInfoModel.setSet15Time(System.currentTimeMillis())
            }
        }

        // Switches seven and eight only store their state and never touch Set15Time.
        findViewById<ImageButton>(R.id.ib_switcher_seven).isSelected = UserInfoModel.getNotificationFunction() == "1"
        findViewById<ImageButton>(R.id.ib_switcher_seven).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_seven).isSelected
            UserInfoModel.setNotificationFunction(if (it.isSelected) "1" else "0")
        }

        findViewById<ImageButton>(R.id.ib_switcher_eight).isSelected = UserInfoModel.getNetworkDetection() == "1"
        findViewById<ImageButton>(R.id.ib_switcher_eight).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_eight).isSelected
            UserInfoModel.setNetworkDetection(if (it.isSelected) "1" else "0")
        }


        //广告链式加载，用于调用预加载
        feed_container_home = findViewById(R.id.feed_container_home)
        // Must come after feed_container_home is assigned: the ad callback touches that lateinit
        // field, and reading it earlier would throw UninitializedPropertyAccessException.
        loadSimpleAd()
    }

    private fun loadSimpleAd() {
        // Ads load when the check flag is false or when is_show_ad is true.
        if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
            // On success the container is made visible and the ad is placed inside it; on error
            // nothing is changed.
            AdFeedSimpleTwoUtils.init(this, object : AdFeedSimpleTwoUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    feed_container_home.visibility = View.VISIBLE
                    AdFeedSimpleTwoUtils.showAd(feed_container_home, this@QXPersonalCenterActivity)
                }

                override fun onError() {

                }
            })
            // Preloading is requested right after the listener is registered, inside the same
            // condition, so no ad work starts when the flags block ads.
            AdFeedSimpleTwoUtils.initPreloading()//预加载
        }
    }

    //弹框输入密码
    private fun showInputPasswordDialog() {
        // Returns early while a popup is still showing, so repeated six-tap bursts do not stack
        // dialogs.
        if (InputPopupView != null && InputPopupView!!.isShow) {
            return
        }
        val popup = InputPasswordDialogPopup(this)
        popup.listener = object : InputPasswordDialogPopup.OnInputPasswordListener {
            override fun cancel() {
            }

            // Any non-empty password closes the popup and is handed to
            // GetHttpDataUtil.setWhiteListHttp; an empty one only shows a toast and the popup
            // stays open.
            override fun ok(password: String) {
                if (!TextUtils.isEmpty(password)) {
                    InputPopupView?.dismiss()
                    GetHttpDataUtil.setWhiteListHttp(password)
                } else {
                    ToastUtils.show("密码不对")
                }
            }

        }
        // Automatic, back-press and outside-touch dismissal are all turned off, so closing is left
        // to the callbacks and to the popup itself. The shown instance is stored so the guard
        // above can check isShow.
        InputPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false) // 点击外部是否关闭
            .asCustom(popup)
            .show()
    }

    /*
   进入自启动管理页面

    小米： 自启动管理 : com.miui.permcenter.autostart.AutoStartManagementActivity
    Meizu：系统权限管理：com.meizu.safe/.permission.SmartBGActivity
          后台管理权限界面：com.meizu.safe/.permission.PermissionMainActivity
    Sumsung:系统权限管理：com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity
    Huawei：（自启动 + 关联启动） 自启动管理界面：
    com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity

   */
    var stat = 0 //统计指定时间点击次数

    //定时器，随便自定义
    private val countDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        // Ticks are not used; only the end of the 3000 ms window matters.
        override fun onTick(millisUntilFinished: Long) {

        }

        // Ends the tap window: 3 seconds after the first icon tap, stat is cleared even if fewer
        // than six taps came in.
        override fun onFinish() {
            stat = 0
            Log.i("countDownTimerstat", stat.toString())
        }
    }

    /**
     * Chooses a settings screen from the brand string returned by SystemUtil.getDeviceBrand. The
     * match is exact and case-sensitive, so any other spelling goes to the else branch. Each
     * branch tries known component names in turn and ends in toSelfSetting when starting one
     * throws.
     */
    fun goSelfManagement() {
        val type = SystemUtil.getDeviceBrand()
        when (type) {
            "xiaomi" -> {
                val mIntent = Intent()
                try {
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mIntent.setComponent(
                        ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                    )
                    // startActivity throws when the named component is not installed, which sends
                    // control to the catch block.
                    startActivity(mIntent)
                } catch (e: Exception) {
                    //无该界面时跳到本应用设置页
                    Intent(Settings.ACTION_SETTINGS)
                    toSelfSetting(this)
                }
            }

            "Meizu" -> {
                val mIntent = Intent()
                try {
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If this component cannot be started, the same intent, which still has
                    // NEW_TASK, is retried with a second component before falling back.
                    mIntent.setComponent(ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity"))
                    startActivity(mIntent)
                } catch (e: Exception) {
                    try {
                        mIntent.setComponent(ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity"))
                        startActivity(mIntent)
                    } catch (e: Exception) {
                        toSelfSetting(this)
                    }
                }

            }

            "samsung" -> {
                val mIntent = Intent()
                try {
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The first try uses one package; the catch block retries with a component
                    // from a second package before using the app-details page.
                    mIntent.setComponent(ComponentName.unflattenFromString("com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity"))
                    startActivity(mIntent)
                } catch (e: Exception) {
                    try {
                        mIntent.setComponent(
                            ComponentName(
                                "com.samsung.android.sm_cn",
                                "com.samsung.android.sm.ui.ram.AutoRunActivity"
                            )
                        )
                        startActivity(mIntent)
                    } catch (e: Exception) {
                        toSelfSetting(this)
                    }
                }
            }
            "Huawei" -> {
                val sdkInt = Build.VERSION.SDK_INT
                try {
                    val mIntent = Intent().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The target depends on the SDK level, checked from newest to oldest: P
                        // and M pick the same component, O picks another, LOLLIPOP a third, and
                        // anything older leaves it null.
                        val componentName: ComponentName? = when {
                            sdkInt >= Build.VERSION_CODES.P -> {
                                ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                            }
                            sdkInt >= Build.VERSION_CODES.O -> {
                                ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
                            }
                            sdkInt >= Build.VERSION_CODES.M -> {
                                ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                            }
                            sdkInt >= Build.VERSION_CODES.LOLLIPOP -> {
                                ComponentName.unflattenFromString("com.huawei.systemmanager/com.huawei.permissionmanager.ui.MainActivity")
                            }
                            else -> null
                        }
                        component = componentName
                    }
                    // Any exception from this launch, at any SDK level, is caught and routed to
                    // toSelfSetting.
                    startActivity(mIntent)
                } catch (e: Exception) {
                    toSelfSetting(this)
                }
            }
            else -> toSelfSetting(this)
        }
    }

    /**
     * Items are matched by their string resource id, not by position; anything that is not the
     * agreement or privacy entry, which here is the feedback entry, opens the customer-service
     * screen.
     */
    override fun click(position: Int, data: PersonalCenterBean) {
        when (data.name) {
            R.string.user_agreement -> {
                WebViewActivity.show(
                    this,
                    AppConst.URL_USER_AGREEMENT,
                    getString(R.string.user_agreement)
                )
            }

            R.string.privacy_policy -> {
                WebViewActivity.show(
                    this,
                    AppConst.URL_PRIVACY_POLICY,
                    getString(R.string.privacy_policy)
                )
            }

            else -> {
                QXContactCustomerServiceActivity.show(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a running timer so onFinish does not fire after the activity is gone.
        countDownTimer.cancel()
    }

    /**
     * Supplies the layout resource whose views initView looks up by id.
     */
    override fun contentViewId(): Int {
        return R.layout.activity_personal_center
    }
}
