/*
 * Shows and preloads a page's interstitial and reward-video ads; AdCPThreeUtils, AdCPUtils and
 * AdRVUtils do the loading and showing. Each entry point first registers a listener through init,
 * then shows a ready ad or starts preloading. The listener's callbacks carry the flow on.
 * Interstitial listeners log and run one close action; the reward flow closes the caller's dialog
 * and runs its callback once.
 */
package com.milalor.xianchang.csjinit.lzy

import android.app.Activity
import android.util.Log
import com.milalor.xianchang.csjinit.AdCPThreeUtils
import com.milalor.xianchang.csjinit.AdCPUtils
import com.milalor.xianchang.csjinit.AdRVUtils
import com.milalor.xianchang.csjinit.InterFullAdSlot
import com.milalor.xianchang.utils.AppConst

/**
 * 页面里的广告入口：切换tab（或引导页翻页）时的插屏、带加载弹窗的激励视频，以及插屏3、插屏4、
 * 激励视频的预加载。广告本身由 csjinit 下的 AdCPThreeUtils（插屏3）、AdCPUtils（插屏4）和
 * AdRVUtils 加载和展示；它们是进程内共享的，所以每次 new 出来的实例看到的是同一批广告。
 */
class LZYADSUtils(private val tag: String, private val activity: Activity) {

    /**
     * 切换tab时展示插屏：插屏3、插屏4谁已缓存就展示谁（插屏3优先），展示关闭后再预加载同一个；
     * 都没有缓存时只预加载两个，留给下一次切换，不让用户等待。广告开关关闭时什么都不做。
     */
    fun showAdCpTurnTab() {
        if (!AppConst.is_show_ad) return
        if (AdCPThreeUtils.isReady()) {
            // init comes before show so that the listener registered for this showing is the one
            // whose close action preloads the same slot again.
            AdCPThreeUtils.init(activity, cpListener("tab cp3") { initAdCp3() })
            AdCPThreeUtils.showInterFullAd(activity)
        } else if (AdCPUtils.isReady()) {
            AdCPUtils.init(activity, cpListener("tab cp4") { initAdCp4() })
            AdCPUtils.showInterFullAd(activity)
        } else {
            initAdCp3()
            initAdCp4()
        }
    }

    /**
     * 展示激励视频，等待期间显示调用方传入的加载弹窗。无论广告加载失败、展示失败还是看完关闭，
     * 都会关闭弹窗并执行一次 onDone；加载成功时先关闭弹窗再展示广告。
     */
    fun showAdJLTurn(dialog: LoadingDiaLog, onDone: () -> Unit) {
        Log.i(tag, "showAdJLTurn: " + AppConst.showAdHeadTitle)
        var isDone = false
        // Several callbacks can end the wait (e.g. a show error after a close), so onDone is run
        // only by the first of them.
        val finish = {
            if (!isDone) {
                isDone = true
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                onDone()
            }
        }
        // The listener is set before the readiness check, so an ad that loads after initPreloading
        // reaches onLoadSuccess, which shows it at once.
        AdRVUtils.init(object : AdRVUtils.GirdMenuStateListener {
            override fun onLoadSuccess() {
                Log.i(tag, "jl onLoadSuccess")
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // The dialog is closed before the ad is shown, but the wait ends only later,
                // through showVideoClosed or onShowError.
                AdRVUtils.showRewardAd(activity)
            }

            override fun onLoadError() {
                Log.i(tag, "jl onLoadError")
                finish()
            }

            override fun onShowError() {
                Log.i(tag, "jl onShowError")
                finish()
            }

            override fun showVideoClosed() {
                Log.i(tag, "jl showVideoClosed")
                finish()
            }

            // Earning the reward only logs; onDone runs on close whether or not it was earned.
            override fun onEarnRewards() {
                Log.i(tag, "jl onEarnRewards")
            }
        }, activity)
        if (AdRVUtils.isReady()) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            AdRVUtils.showRewardAd(activity)
        } else {
            AdRVUtils.initPreloading()
        }
    }

    /**
     * 预加载插屏3
     */
    fun initAdCp3() {
        // This replaces the listener with one whose close does nothing, so the reload started by
        // showAdCpTurnTab's close action does not set off another reload.
        AdCPThreeUtils.init(activity, cpListener("cp3") {})
        if (!AdCPThreeUtils.isReady()) {
            // Preloading runs only when isReady is false, so a cached ad is not loaded again.
            AdCPThreeUtils.initPreloading()
        }
    }

    /**
     * 预加载插屏4
     */
    fun initAdCp4() {
        AdCPUtils.init(activity, cpListener("cp4") {})
        if (!AdCPUtils.isReady()) {
            AdCPUtils.initPreloading()
        }
    }

    /**
     * 插屏回调：只记日志，关闭后执行 onClosed
     */
    private fun cpListener(name: String, onClosed: () -> Unit) = object : InterFullAdSlot.StateListener {
        override fun onSuccess() {
            Log.i(tag, "$name onSuccess")
        }

        override fun onError() {
            Log.i(tag, "$name onError")
        }

        override fun onShowError() {
            Log.i(tag, "$name onShowError")
        }

        override fun showVideoClosed() {
            Log.i(tag, "$name showVideoClosed")
            onClosed()
        }
    }

    /**
     * 预加载激励视频
     */
    fun initAdJL() {
        // Every callback here only logs, so a preload started from this method does not show the
        // ad by itself.
        AdRVUtils.init(object : AdRVUtils.GirdMenuStateListener {
            override fun onLoadSuccess() {
                Log.i(tag, "jl onLoadSuccess")
            }

            override fun onLoadError() {
                Log.i(tag, "jl onLoadError")
            }

            override fun onShowError() {
                Log.i(tag, "jl onShowError")
            }

            override fun showVideoClosed() {
                Log.i(tag, "jl showVideoClosed")
            }

            override fun onEarnRewards() {
                Log.i(tag, "jl onEarnRewards")
            }
        }, activity)
        if (!AdRVUtils.isReady()) {
            AdRVUtils.initPreloading()
        }
    }
}
