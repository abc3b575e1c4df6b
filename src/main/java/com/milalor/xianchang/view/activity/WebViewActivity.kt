/*
 * Shows a web page in a WebView under a toolbar title. Callers use show() to pack the URL and
 * title into a bundle and start this activity through IntentUtil. onCreate wipes the WebView's
 * cache, history and form data, turns caching off, enables JavaScript and fit-to-screen zoom, then
 * loads the URL. The WebView is resumed, paused and destroyed along with the activity, and any
 * exception from those calls is swallowed. finish() is overridden, so closing first steps back
 * through the page history.
 */
package com.milalor.xianchang.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.milalor.xianchang.R
import com.milalor.xianchang.base.BaseActivity
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.IntentUtil

class WebViewActivity : BaseActivity() {
    private val web_view by lazy { findViewById<WebView>(R.id.web_view) }
    private val toolbar_close_iv by lazy { findViewById<View>(R.id.toolbar_close_iv) }
    private val toolbar_close_title by lazy { findViewById<TextView>(R.id.toolbar_close_title) }
    companion object{
        private val KEY_UEL = "key_url"
        private val KEY_TITLE = "key_title"

        /**
         * Stores the URL and title under the private keys that onCreate reads back, so callers
         * never handle the key strings.
         */
        fun show(context: Context?, key_url: String, key_title: String){
            var bundle = Bundle()
            bundle.putString(KEY_UEL,key_url)
            bundle.putString(KEY_TITLE,key_title)
            IntentUtil.redirect(context,WebViewActivity::class.java,false,bundle)
        }
    }

    override fun contentViewId(): Int {
        return R.layout.activity_web_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a shared flag in AppConst each time this screen is created; nothing here resets it.
        AppConst.create = true
        var title = intent.extras?.getString(KEY_TITLE)
        var uel = intent.extras?.getString(KEY_UEL)
        // Without a title, the toolbar close button gets no listener and the title text stays as
        // laid out.
        if (title != null) {
            initActionBar(title)
        }
        //加载参数设置
        var settings = web_view.getSettings()
        // Together with LOAD_NO_CACHE below, this makes every visit fetch the page fresh instead
        // of reusing stored content.
        web_view.clearCache(true)
        web_view.clearHistory()
        web_view.clearFormData()


        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setJavaScriptEnabled(true)
        settings.setUseWideViewPort(true)//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true)// 缩放至屏幕的大小
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        //设置Web视图
        web_view.setWebChromeClient(WebChromeClient())
        web_view.setWebViewClient(WebViewClient())//设置WebView不用系统自带来打开连接
        // A missing URL leaves the WebView blank.
        if (uel != null) {
            web_view.loadUrl(uel)
        }

    }

    override fun initView() {

    }

    private fun initActionBar(title: String) {
        toolbar_close_iv.setOnClickListener { finish() }
        toolbar_close_title.setText(title)
        toolbar_close_title.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
    }

    override fun onResume() {
        super.onResume()
        // Lifecycle calls on the WebView are wrapped so an exception from them cannot crash the
        // activity.
        try {
            web_view.onResume()
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        try {
            web_view.onPause()
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            web_view.destroy()
        } catch (e: Exception) {

        }
    }

    /**
     * Both the toolbar close button and the default back handling end up here. Each press moves
     * back one page, and the activity closes only when the WebView has no earlier page.
     */
    override fun finish() {
        if (web_view.canGoBack()) {
            web_view.goBack() // goBack()表示返回WebView的上一页面
        } else {
            super.finish()
        }
    }


}
