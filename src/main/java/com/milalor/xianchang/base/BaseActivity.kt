package com.milalor.xianchang.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.milalor.xianchang.utils.ActivityUtil

/**
 * Description:activity基类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * The layout is set before initView runs, so subclasses can look up views there; the activity
     * is registered in ActivityUtil until onDestroy removes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup content view
        setContentView(contentViewId())
        // Book this activity to ActivityUtil
        ActivityUtil.getInstance().addActivity(this)
        // Start initialize view
        this.initView()
    }

    open fun setFullscreen(isShowStatusBar: Boolean, isShowNavigationBar: Boolean) {
        // The LAYOUT flags let content draw under both bars; the hide flags below decide which
        // bars actually disappear, and IMMERSIVE_STICKY makes a swiped-in bar hide again.
        var uiFlags =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (!isShowStatusBar) {
            uiFlags =
                uiFlags or View.SYSTEM_UI_FLAG_FULLSCREEN // hide statusBar
        }
        if (!isShowNavigationBar) {
            uiFlags = uiFlags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigationBar
        }
        window.decorView.systemUiVisibility = uiFlags
        // hide action bar
        supportActionBar?.hide()
        // A transparent bar color lets the layout drawn under the bars show through when they are
        // visible.
        setNavigationStatusColor(Color.TRANSPARENT)
    }

    /**
     * set navigation bar color
     * @param colors color
     */
    open fun setNavigationStatusColor(colors: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Bar colors are ignored unless the window draws the system bar backgrounds itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = colors
            window.statusBarColor = colors
        }
    }

    /**
     * 隐藏虚拟按键
     *
     * @param context
     */
    open fun hideNavKey(context: Context) {
        // Between API 12 and 18 the navigation bar is hidden with the hide flag; from API 19 with
        // sticky immersive mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val v = (context as Activity).window.decorView
            v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            //for new api versions.

            val decorView = (context as Activity).window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = uiOptions
        }
    }

    abstract fun contentViewId(): Int

    abstract fun initView()

    /**
     * Deregistering before super.onDestroy keeps ActivityUtil from holding a destroyed activity.
     */
    override fun onDestroy() {
        // Cancel this activity to ActivityUtil
        ActivityUtil.getInstance().removeActivity(this)
        super.onDestroy()
    }
}
