/*
 * Builds a settings-style personal page: a two-row list linking to the agreement and privacy web
 * pages, the app version, an optional copyable ID, and six ImageButton toggles whose selected
 * state is read from and written back to UserInfoModel as "1" or "0". Two rows open system
 * screens: goSelfManagement tries brand-specific startup-manager activities and falls back to
 * toSelfSetting, which opens this app's details page. A hidden gesture shares the stat counter
 * with a 3-second CountDownTimer, so six quick taps on the app icon open a password popup. init
 * reaches every view through requireView(), so it needs the fragment's view to exist.
 */
package com.milalor.xianchang.view.fragment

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
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.milalor.xianchang.R
import com.milalor.xianchang.adapter.PersonalCenterAdapter
import com.milalor.xianchang.adapter.base.ItemClickListener
import com.milalor.xianchang.base.BaseFragment
import com.milalor.xianchang.bean.PersonalCenterBean
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.DeviceUtils
import com.milalor.xianchang.utils.GetHttpDataUtil
import com.milalor.xianchang.utils.PicassoUtils
import com.milalor.xianchang.utils.SystemUtil
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.activity.QXContactCustomerServiceActivity
import com.milalor.xianchang.view.activity.WebViewActivity
import com.milalor.xianchang.view.dialog.InputPasswordDialogPopup

/**
 * Implements ItemClickListener so that taps on rows of the PersonalCenterAdapter created in init()
 * arrive in click().
 */
class MyFragment : BaseFragment(), ItemClickListener<PersonalCenterBean> {
    /**
     * Opens the system page for this app's package. FLAG_ACTIVITY_NEW_TASK is added because the
     * context passed in may not be an Activity.
     */
    fun toSelfSetting(context: Context) {
        val mIntent = Intent()
        // From API 9 on, the standard app-details action takes a "package:" URI built from this
        // app's package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", context.packageName, null)
            mIntent.data = uri
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            // On API 8 and below, an explicit component of the settings app is targeted, and the
            // package name goes in an extra instead of the data URI.
            mIntent.action = Intent.ACTION_VIEW
            mIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
            mIntent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
        }
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mIntent)
    }

    // 跳转自启管理页面
    fun goSelfManagement() {
        //获取手机品牌型号
        val deviceBrand = SystemUtil.getDeviceBrand()
        // A null brand skips the vendor lookup and goes straight to the app-details page.
        if (deviceBrand != null) {
            // The brand is compared with literal strings, case-sensitively. A brand reported with
            // different capitalisation, or any brand not listed, takes the else branch.
            when (deviceBrand) {
                "Huawei" -> try {
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val sdkInt = Build.VERSION.SDK_INT
                    var componentName: ComponentName? = null
                    // The target activity is chosen by API tier, from P down to LOLLIPOP. Below
                    // LOLLIPOP no tier matches, so componentName stays null.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        componentName =
                            ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                    } else if (sdkInt >= Build.VERSION_CODES.O) {
                        componentName =
                            ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
                    } else if (sdkInt >= Build.VERSION_CODES.M) {
                        componentName =
                            ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                    } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                        componentName =
                            ComponentName.unflattenFromString("com.huawei.systemmanager/com.huawei.permissionmanager.ui.MainActivity")
                    }
                    intent.component = componentName
                    // startActivity throws when the named component is not installed, and the
                    // catch below then falls back to the app-details page.
                    startActivity(intent)
                } catch (e: Exception) {
                    toSelfSetting(requireActivity())
                }
                "xiaomi" -> try {
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                    // Uses the nullable activity, so nothing starts and nothing is thrown if the
                    // fragment is detached.
                    activity?.startActivity(intent)
                } catch (e: Exception) {
                    Intent(Settings.ACTION_SETTINGS)
                    toSelfSetting(requireActivity())
                }
                "Meizu" -> try {
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component =
                        ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity")
                    startActivity(intent)
                } catch (e: Exception) {
                    // This brand gets two candidate components, tried in order. Only when both
                    // fail does it fall back to the app-details page.
                    try {
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.component =
                            ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity")
                        startActivity(intent)
                    } catch (ex: Exception) {
                        activity?.let { toSelfSetting(it) }
                    }
                }
                "samsung" -> try {
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component =
                        ComponentName.unflattenFromString("com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity")
                    startActivity(intent)
                } catch (e: Exception) {
                    // A second component under another package is tried before the generic
                    // fallback. Each attempt is wrapped in its own try.
                    try {
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val thisComponentName =
                            ComponentName(
                                "com.samsung.android.sm_cn",
                                "com.samsung.android.sm.ui.ram.AutoRunActivity"
                            )
                        intent.component = thisComponentName
                        startActivity(intent)
                    } catch (e: Exception) {
                        toSelfSetting(requireActivity())
                    }
                }
                else -> toSelfSetting(requireActivity())
            }
        } else toSelfSetting(requireActivity())
    }

    /**
     * Counts taps on the app icon during the current 3-second window. countDownTimer.onFinish and
     * the sixth-tap branch in init() both reset it to 0.
     */
    var stat = 0
    /**
     * Runs for 3000 ms, and onTick does nothing. The timer only marks the end of the tap window,
     * at which point the count is cleared.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(l: Long) {}
        override fun onFinish() {
            stat = 0
            Log.i("countDownTimerstat", stat.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 退出倒计时，因为当退出页面时，倒计时可能未结束
        countDownTimer.cancel()

    }

    /**
     * The two fixed rows of the list. click() tells them apart by their string resource ids.
     */
    private val itemList: List<PersonalCenterBean> = listOf(
        PersonalCenterBean(
            R.mipmap.ic_setting_agreement_qlj,
            R.string.user_agreement
        ),
        PersonalCenterBean(R.mipmap.ic_setting_privacy_qlj, R.string.privacy_policy)
    )

    /**
     * Wires every view of the page. The RecyclerView gets a vertical LinearLayoutManager, and this
     * fragment is its item-click listener.
     */
    override fun init() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(activity)
        val adapter = PersonalCenterAdapter(requireActivity(), R.layout.item_personal_center, itemList)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setItemClickListener(this)

        // Shows the version name with a "v" prefix, for example "v1.2.0".
        requireView().findViewById<TextView>(R.id.tv_version_name).text = "v" + DeviceUtils.getVersionName(activity)

        PicassoUtils.getinstance().LoadImage(activity,R.mipmap.icon_app_logo,requireView().findViewById(R.id.iv_app_icon),20f)

        // The ID row stays in its layout-defined visibility unless UserInfoModel returns a
        // non-empty ID.
        if (!TextUtils.isEmpty(UserInfoModel.getDjid())) {
            requireView().findViewById<TextView>(R.id.tv_app_channel).text =
                "ID:" + UserInfoModel.getDjid()
            requireView().findViewById<TextView>(R.id.tv_app_channel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_app_channel).setOnClickListener {
                val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the bare ID without the "ID:" prefix shown on screen.
                cm.text = UserInfoModel.getDjid()
                ToastUtils.show("复制成功")
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_app_icon).setOnClickListener {
            // The count is pre-incremented before it is logged. Only the first tap of a window,
            // where stat becomes 1, starts the timer.
            Log.i("countDownTimerstat", (++stat).toString())
            if (stat == 1) {
                countDownTimer.start()
            }
            // 3秒内点击超过5次弹出密码输入框
            if (stat > 5) {
                // Reached on the sixth tap inside the window. For example, six taps in 2 seconds
                // give stat 6, which is greater than 5.
                ToastUtils.show("正在切换白名单模式！")
                // Resetting here means another six taps are needed to reopen the popup. The
                // still-running timer clears the count again when it finishes.
                stat = 0
                showInputPasswordDialog()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_item_one).setOnClickListener {
            goSelfManagement()
       }

        requireView().findViewById<LinearLayout>(R.id.ll_item_two).setOnClickListener {
            toSelfSetting(requireActivity())
        }

        // Each switch shows selected only when the stored value is exactly "1". Any other value,
        // including null, shows it as off.
        requireView().findViewById<ImageButton>(R.id.ib_switcher_three).setSelected(UserInfoModel.getLockScreenInformation() == "1")
        requireView().findViewById<ImageButton>(R.id.ib_switcher_three).setOnClickListener {
            // Flips the button's own selected state, then stores the new state as "1" or "0". The
            // UI and the stored value therefore change together on every tap.
            it.isSelected = !requireView().findViewById<ImageButton>(R.id.ib_switcher_three).isSelected
            UserInfoModel.setLockScreenInformation(if (it.isSelected) "1" else "0")
        }

        requireView().findViewById<ImageButton>(R.id.ib_switcher_four).setSelected(UserInfoModel.getPersonalizedPush() == "1")
        requireView().findViewById<ImageButton>(R.id.ib_switcher_four).setOnClickListener {
            it.isSelected = !requireView().findViewById<ImageButton>(R.id.ib_switcher_four).isSelected
            UserInfoModel.setPersonalizedPush(if (it.isSelected) "1" else "0")
        }

        requireView().findViewById<ImageButton>(R.id.ib_switcher_five).setSelected(UserInfoModel.getAutomaticPowerSaving() == "1")
        requireView().findViewById<ImageButton>(R.id.ib_switcher_five).setOnClickListener {
            it.isSelected = !requireView().findViewById<ImageButton>(R.id.ib_switcher_five).isSelected
            UserInfoModel.setAutomaticPowerSaving(if (it.isSelected) "1" else "0")
        }

        requireView().findViewById<ImageButton>(R.id.ib_switcher_six).setSelected(UserInfoModel.getAutomaticCooling() == "1")
        requireView().findViewById<ImageButton>(R.id.ib_switcher_six).setOnClickListener {
            it.isSelected = !requireView().findViewById<ImageButton>(R.id.ib_switcher_six).isSelected
            UserInfoModel.setAutomaticCooling(if (it.isSelected) "1" else "0")
        }

        // Same read, flip and store pattern as the switches above, applied to the notification
        // setting.
        requireView().findViewById<ImageButton>(R.id.ib_switcher_seven).setSelected(UserInfoModel.getNotificationFunction() == "1")
        requireView().findViewById<ImageButton>(R.id.ib_switcher_seven).setOnClickListener {
            it.isSelected = !requireView().findViewById<ImageButton>(R.id.ib_switcher_seven).isSelected
            UserInfoModel.setNotificationFunction(if (it.isSelected) "1" else "0")
        }

        requireView().findViewById<ImageButton>(R.id.ib_switcher_eight).setSelected(UserInfoModel.getNetworkDetection() == "1")
        requireView().findViewById<ImageButton>(R.id.ib_switcher_eight).setOnClickListener {
            it.isSelected = !requireView().findViewById<ImageButton>(R.id.ib_switcher_eight).isSelected
            UserInfoModel.setNetworkDetection(if (it.isSelected) "1" else "0")
        }

    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isAdded) {
        }
    }

    override fun onResume() {
        super.onResume()
        loadSimpleAd()
    }

    private var isGmFeedInit = false
    private var inputPopupView: BasePopupView? = null //密码输入View
    /**
     * Exposes the current password popup. showInputPasswordDialog reads the same field to decide
     * whether a popup is already up.
     */
    fun getInputPopupView(): BasePopupView? {
        return inputPopupView
    }

    fun setInputPopupView(inputPopupView: BasePopupView?) {
        this.inputPopupView = inputPopupView
    }

    /**
     * 输入密码弹框
     */
    private fun showInputPasswordDialog() {
        // Returns early while a popup is already showing, so rapid repeat gestures cannot stack a
        // second dialog.
        if (inputPopupView != null && inputPopupView!!.isShow) {
            return
        }
        val inputPasswordDialog = InputPasswordDialogPopup(requireActivity())
        // The listener is created before inputPopupView is assigned below. It only runs after
        // show(), by which time the field holds the popup.
        inputPasswordDialog.listener = object : InputPasswordDialogPopup.OnInputPasswordListener {
            override fun ok(password: String) {
                if (!TextUtils.isEmpty(password)){
                    // The popup is dismissed and the password is passed on only when it is
                    // non-empty. Otherwise a toast asks for input and the dialog stays open.
                    inputPopupView!!.dismiss()
                    GetHttpDataUtil.setWhiteListHttp(password)
                } else ToastUtils.show("请输入密码")

            }

            override fun cancel() {

            }
        }
        // The builder disables autoDismiss, dismiss on back press and dismiss on outside touch,
        // and keeps the keyboard closed on open. The shown popup is stored in inputPopupView.
        inputPopupView =
            XPopup.Builder(requireActivity()).autoOpenSoftInput(false).autoDismiss(false)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(inputPasswordDialog).show()
    }

    /**
     * Picks the target by the row's string resource id. The agreement and privacy rows open
     * WebViewActivity with their URL and title.
     */
    override fun click(position: Int, data: PersonalCenterBean) {
        when (data.name) {
            R.string.user_agreement -> {
                WebViewActivity.show(
                    activity,
                    AppConst.URL_USER_AGREEMENT,
                    getString(R.string.user_agreement)
                )
            }
            R.string.privacy_policy -> {
                WebViewActivity.show(
                    activity,
                    AppConst.URL_PRIVACY_POLICY,
                    getString(R.string.privacy_policy)
                )
            }
            else -> {
                // Reached for any row whose name matches neither id. The two-item itemList always
                // matches one of them.
                QXContactCustomerServiceActivity.show(requireContext());
            }
        }
    }


    private fun loadSimpleAd() {

    }

    /**
     * Layout resource id reported through the BaseFragment contract. Every view id that init()
     * looks up lives in this layout.
     */
    override fun contentViewId(): Int {
        return R.layout.fragemnt_my
    }
}
