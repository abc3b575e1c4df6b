/*
 * Shows a horizontal row of three tool tabs and, once a batch of native content ads arrives, runs
 * a worker thread that picks a random hot word from the batch every 4000 ms and hands it to a
 * Handler for logging. init wires the EventBus and RxBus subscriptions, the ad list, the handler
 * and the tab adapter, and onDestroy undoes both subscriptions. onResume builds a fresh worker but
 * does not start it. onAdLoaded starts it, and onStop ends it through the volatile isRunning flag
 * and an interrupt. The ad list is shared between the ad callback and the worker under the
 * fragment's own monitor.
 */
package com.milalor.xianchang.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.milalor.xianchang.R
import com.milalor.xianchang.adapter.NewsletterTopAdapter
import com.milalor.xianchang.base.BaseFragment
import com.milalor.xianchang.bean.QXNewsletterTopBean
import com.milalor.xianchang.event.FontAdjustmentEvent
import com.milalor.xianchang.utils.RxBus
import com.milalor.xianchang.utils.TimeUtil
import com.milalor.xianchang.utils.UserInfoModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新闻资讯
 */
class NewsletterFragment : BaseFragment(), NativeCPUManager.CPUAdListener {
    /**
     * Pages for MyAdapter; getCount takes this list's size, so list must hold a title for every
     * index here.
     */
    private var listFragment: List<Fragment>? = null
    private val TAG = "NewsletterFragment"

    /**
     * Pending-refresh flag: onResume calls setLocationCity once when it is set and then clears it.
     */
    private var isWeatherUpdata = false

    private var list: ArrayList<SpinnerItem>? = null

    /**
     * Read from the "position" argument in onCreate; it stays 0 when there are no arguments or the
     * key is absent, since Bundle.getInt defaults to 0.
     */
    var position = 0

    var newsletterTopAdapter: NewsletterTopAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun contentViewId(): Int {
        return R.layout.fragment_newsletter
    }

    /**
     * The RxBus subscription made in upDataRxJava, kept so onDestroy can dispose it.
     */
    var disposable: DisposableObserver<Any>? = null

    /**
     * nrAdList and mTimeHandler are created here. Until then, onAdLoaded's safe calls keep no ads
     * and the worker's messages are dropped.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        nrAdList = ArrayList()
        mTimeHandler = TimeHandler()

        setLocationCity()
        upDataRxJava()
        setAdapter()
    }

    fun setAdapter() {
        var linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // view!! needs the inflated layout, so this must run after the content view exists.
        view!!.findViewById<RecyclerView>(R.id.rv_tabs).layoutManager = linearLayoutManager

        newsletterTopAdapter = NewsletterTopAdapter()
        view!!.findViewById<RecyclerView>(R.id.rv_tabs).adapter = newsletterTopAdapter
        var newsList = ArrayList<QXNewsletterTopBean>()
        // Click positions follow this insertion order, so index 0 is the font-size entry.
        newsList.add(QXNewsletterTopBean(R.drawable.ic_font_size, "相机"))
        newsList.add(QXNewsletterTopBean(R.drawable.ic_almanac, "摄影"))
        newsList.add(QXNewsletterTopBean(R.drawable.ic_weather, requireContext().getString(R.string.news_list_3)))
        newsletterTopAdapter?.setList(newsList)
        // Only position 0 reacts; the other two items ignore clicks. The lambda's position shadows
        // the fragment's position field.
        newsletterTopAdapter?.setOnItemClickListener { adapter, _, position ->
            when (position) {
                0 -> {
                    showInDialog()
                }
            }
        }

    }




    private fun upDataRxJava() {
        // Events are observed on the main thread. Only an Int equal to 3 matters; it runs
        // setLocationCity one second later through a Handler bound to the main looper.
        disposable = RxBus.getSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(o: Any) {
                    if (o is Int) {
                        if (o == 3) {
                            Handler().postDelayed({
                                setLocationCity()
                            }, 1000)
                        }
                    }
                }

                // After onError the subscription is finished, so once this is logged no further
                // RxBus events reach the fragment.
                override fun onError(e: Throwable) {
                    Log.i(TAG, " RxBus ：发送了通知222" + e.message)
                }

                override fun onComplete() {

                }
            })
    }

    /***
     * 触发调整字体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeChargeTypeEvent(event: FontAdjustmentEvent) {
        // Font-size events are only logged here.
        Log.i(TAG, " RxBus ：发送了通知222" + event.str)
    }

    /**
     * The register call in init must be matched here, or EventBus keeps holding this fragment;
     * the same goes for the RxBus subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        disposable?.dispose()
    }

    /**
     * p0 is the ad batch. A null or empty batch leaves the current list and the worker untouched.
     */
    override fun onAdLoaded(p0: MutableList<IBasicCPUData>?) {
        if (p0 != null) {
            if (p0.size > 0) {
                // Under the lock getRandomHotKey takes, so the worker never reads a half-filled list.
                synchronized(this) {
                    nrAdList?.clear()
                    nrAdList?.addAll(p0)
                }
                val randomHotKey = getRandomHotKey()
                Log.i(TAG, "randomHotKey: $randomHotKey" + "nrAdList:" + nrAdList?.size + "p0:" + p0.size)
                Log.i(TAG, "IBasicCPUData: $p0")
                // A later batch while the loop already runs only refills the list.
                if (thread?.state == Thread.State.NEW) thread?.start()
            }
        }
    }

    override fun onAdError(p0: String?, p1: Int) {
    }

    override fun onVideoDownloadSuccess() {
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onDisLikeAdClick(p0: Int, p1: String?) {
    }

    override fun onLpCustomEventCallBack(
        p0: HashMap<String, Any>?,
        p1: NativeCPUManager.DataPostBackListener?
    ) {
    }

    override fun onExitLp() {
    }

    /**
     * Built in init with the no-argument Handler constructor, so it is bound to the looper of the
     * thread that ran init, and hot words are handled there. msg.obj is cast to String, which is
     * what the worker sends.
     */
    inner class TimeHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val notice = msg.obj as String
            Log.i(TAG, "randomHotKey: $notice")
        }
    }

    fun setLocationCity() {
    }

    /**
     * toString returns text so anything that renders items through toString shows the label.
     */
    inner class SpinnerItem(var text: String, var channel: CpuChannel) {
        override fun toString(): String {
            return text
        }
    }

    /**
     * The page count comes from listFragment, while titles come from list at the same index, so
     * the two must stay aligned. fm must not be null.
     */
    inner class MyAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return listFragment!![position]
        }

        override fun getCount(): Int {
            return listFragment!!.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return list!![position].text
        }
    }

    /**
     * Each channel carries its Int id in value.
     */
    enum class CpuChannel(val value: Int) {
        CHANNEL_HOTSPOT(1021),
        CHANNEL_RECOMMEND(1022),
        CHANNEL_ENTERTAINMENT(1001),
        CHANNEL_SPORT(1002),
        CHANNEL_PICTURE(1003),
        CHANNEL_MOBILE(1005),
        CHANNEL_FINANCE(1006),
        CHANNEL_AUTOMOTIVE(1007),
        CHANNEL_HOUSE(1008),
        CHANNEL_LOCAL(1080),
        CHANNEL_HEALTH(1043),
        CHANNEL_MOTHER(1042);
    }

    /**
     * isRunning is cleared before the interrupt so the worker leaves its loop as soon as its
     * interrupted sleep returns.
     */
    override fun onStop() {
        super.onStop()
        isRunning = false
        thread?.interrupt()

    }

    override fun onResume() {
        super.onResume()
        isRunning = true
        Log.i(TAG, "randomHotKey: 进来了")
        if (isWeatherUpdata) {
            setLocationCity()
            isWeatherUpdata = false
        }
        // Hot-word loop; started once ads are loaded
        thread = Thread {

            // The loop ends when isRunning is cleared in onStop, or when onResume has replaced this
            // worker with a fresh one; the interrupt from onStop only cuts the 4000 ms sleep short.
            while (isRunning && thread === Thread.currentThread()) {
                val randomHotKey = getRandomHotKey()!!
                val message = Message.obtain()
                message.obj = randomHotKey
                // The message is queued to mTimeHandler, so the String is consumed on the
                // handler's thread, not on this worker.
                mTimeHandler?.sendMessage(message)
                try {
                    Thread.sleep(4000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    // Clearing the field here lets a later onAdLoaded skip starting a dead thread
                    // until onResume builds a fresh one (which must not be cleared).
                    if (thread === Thread.currentThread()) thread = null
                    System.gc()
                }
            }
        }

        // The check calls showInDialog when the stored time is null or non-zero and not today; a
        // stored 0 suppresses it. Because showInDialog stores the current time, a resume with
        // yesterday's timestamp triggers it once, and later resumes that day skip it.
        val fontSizeTime = UserInfoModel.getFontSizeTime()
        if ((fontSizeTime == null || fontSizeTime != 0L) && !TimeUtil.IsToday(fontSizeTime)) {
            showInDialog()
        }

    }

    private fun showInDialog() {
        // Only records the current time. Both the onResume check and the first tab end up here.
        UserInfoModel.setFontSizeTime(System.currentTimeMillis())
    }

    private var mTimeHandler: TimeHandler? = null

    /**
     * Volatile because the worker reads this field in its loop condition and may clear it from its
     * own thread.
     */
    @Volatile
    private var thread: Thread? = null

    /**
     * Written in onResume and onStop and read by the worker on every pass of its loop.
     */
    @Volatile
    private var isRunning = true
    val handler = Handler()

    /**
     * The shared ad batch. onAdLoaded replaces its contents and getRandomHotKey reads them, each
     * holding the fragment's monitor.
     */
    var nrAdList: MutableList<IBasicCPUData>? = null

    @Synchronized
    fun getRandomHotKey(): String? {
        // Draws an index within the loaded batch, which onAdLoaded only fills when non-empty.
        val random = Random().nextInt(nrAdList?.size ?: 1)
        // With 5 ads, nextInt(5) yields an index from 0 to 4. If the list is null, the bound falls
        // back to 1 and an empty string is returned.
        return if (nrAdList != null) nrAdList!![random].hotWord else ""
    }
}
