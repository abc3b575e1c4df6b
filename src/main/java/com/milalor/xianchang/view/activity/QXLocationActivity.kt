/*
 * Shows a list of nearby places for the user to pick one as their location. The screen first fills
 * the list from AppConst.mListAll. It then asks for location permission and, once that is held,
 * starts LocService with a static MyLocationListener. The listener turns each reported POI into a
 * QXLocationBean and pushes the list into the screen through the companion instance. Tapping a row
 * marks it as the only selected one and stores its mId through UserInfoModel. Closing through the
 * toolbar or Back returns result code 1025 with an "is_location" flag.
 */
package com.milalor.xianchang.view.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.milalor.xianchang.App
import com.milalor.xianchang.R
import com.milalor.xianchang.adapter.LocationAdapter
import com.milalor.xianchang.base.BaseActivity
import com.milalor.xianchang.bean.QXLocationBean
import com.milalor.xianchang.csjinit.AdCPThreeUtils
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.IntentUtil
import com.milalor.xianchang.utils.LocService
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.utils.xxperssion.PermissionInterceptor

class QXLocationActivity : BaseActivity() {
    private var locService: LocService? = null
    var locationAdapter: LocationAdapter? = null
    /**
     * One listener object is kept so the same instance registered in initLocation is the one
     * unregistered in onDestroy.
     */
    private val myListener: MyLocationListener = MyLocationListener()
    var listPuzzle: ArrayList<QXLocationBean>? = null
    /**
     * Becomes true once initLocation runs and is returned to the caller as "is_location", so it
     * reports that a lookup was started, not that one succeeded.
     */
    var isLocation = false
    protected val TAG = "AddCityActivity"

    companion object {
        /**
         * Set in initView so the static MyLocationListener can push results into the current
         * screen; cleared when that screen is destroyed.
         */
        var instance: QXLocationActivity? = null
        /**
         * Launches for result with request code 1025, the same number this screen uses as its
         * result code when closing.
         */
        fun startActivity(context: Context, fromSplash: Boolean = false) {
            IntentUtil.redirectForResult(context, QXLocationActivity::class.java, false, null, 1025)
        }
    }

    override fun contentViewId(): Int {
        return R.layout.activity_location
    }

    fun initData() {
        initActionBar()
        val linearLayoutManager = LinearLayoutManager(this@QXLocationActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        findViewById<RecyclerView>(R.id.rv_location).layoutManager = linearLayoutManager
        locationAdapter = LocationAdapter()
        findViewById<RecyclerView>(R.id.rv_location).adapter = locationAdapter
        if (locationAdapter != null) {
            // Each click walks the whole list, sets isSelect on the item at the clicked position,
            // clears it on every other item and saves that item's mId. For example, clicking
            // position 2 of 4 leaves item 2 selected and items 0, 1 and 3 cleared, then the whole
            // list is redrawn.
            locationAdapter!!.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data as MutableList<QXLocationBean?>
                for (it in data) {

                    if (it == data[position]) {
                        it?.isSelect = true
                        Log.i("CJT" ,"location it.id=" +it?.mId)
                        UserInfoModel.setLocationId(it?.mId)
                    } else it?.isSelect = false
                }
                adapter.notifyDataSetChanged()
            }
        }
        Log.e("tttt", "location获取列表数据---：" + Gson().toJson(AppConst.mListAll))
        // Shows the cached list at once, so rows are visible before any location result arrives.
        setList(AppConst.mListAll)
    }

    private fun initActionBar() {
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener(View.OnClickListener {
            val intent = Intent()
            intent.putExtra("is_location", isLocation)
            // Result code 1025 matches the request code used in startActivity, and isLocation
            // tells the caller whether a lookup was started.
            setResult(1025, intent)
            finish()
        })
        findViewById<TextView>(R.id.toolbar_close_title).setText("定位选择")
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(ContextCompat.getColor(this@QXLocationActivity, R.color.color_333333))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of Back is consumed here, so the caller gets the same result as
        // from the close icon; all other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) and (event.getAction() == KeyEvent.ACTION_DOWN)) {
            val intent = Intent()
            intent.putExtra("is_location", isLocation)
            setResult(1025, intent)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    fun initWidget() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    private fun showAdCpWriteAndRead() {

        // Nothing happens unless ads are enabled. If the ad is not ready yet, preloading starts
        // and the onSuccess callback shows it later; otherwise it is shown at once.
        if (AppConst.is_show_ad) {
            AdCPThreeUtils.init(this, object : AdCPThreeUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    //通知启动广告缓存成功，触发展示
                    AdCPThreeUtils.showInterFullAd(this@QXLocationActivity)
                }

                override fun onError() {

                }

                override fun onShowError() {

                }

                override fun showVideoClosed() {

                }
            })
            if (!AdCPThreeUtils.isReady()) {
                AdCPThreeUtils.initPreloading()
            } else {
                //触发展示
                AdCPThreeUtils.showInterFullAd(this@QXLocationActivity)
            }
        }

    }

    fun setLocation() {
        val permissions =
            arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        // Both fine and coarse location are checked together, so the request dialog appears unless
        // both are already granted.
        if (!XXPermissions.isGranted(this, permissions)) {
            XXPermissions.with(this)
                .permission(permissions)
                .interceptor(
                    PermissionInterceptor(
                        "相关权限说明",
                        "获取手机定位权限，用于获取用户位置信息"
                    )
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        // This runs for any grant callback, including one where allGranted is
                        // false because only part of the permissions were granted.
                        initLocation()
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                    }
                })
        } else {
            initLocation()
        }

    }

    fun setList(list: ArrayList<QXLocationBean>) {
        // A fresh list holds the incoming items, so the adapter is not handed the caller's list
        // object, such as AppConst.mListAll.
        listPuzzle = ArrayList()
        listPuzzle?.addAll(list)
        locationAdapter?.setList(listPuzzle!!)
        locationAdapter?.notifyDataSetChanged()
    }

    fun initLocation() {
        showAdCpWriteAndRead()
        // The flag is set before LocService is built, so it stays true even when construction
        // fails and no lookup runs.
        isLocation = true
        try {
            // A construction failure is swallowed and leaves locService null; the safe calls
            // below then skip register and start.
            locService = LocService(App.application)
        } catch (e: Exception) {
        }
        locService?.registerListener(myListener)
        locService?.start()
    }

    class MyLocationListener : BDAbstractLocationListener() {
        /**
         * Each POI becomes a bean that is preselected when its id equals the stored location id,
         * so an earlier choice stays highlighted. A null poiList shows a toast and leaves the
         * current list unchanged.
         */
        override fun onReceiveLocation(location: BDLocation) {
            val locationId = UserInfoModel.getLocationId()
            val poiList = ArrayList<QXLocationBean>()
            if (location.poiList != null) {
                for (it in location.poiList) {
                    Log.i("CJT","location it.id=" +it.id  + "   locationId="+locationId)
                    poiList.add(
                        QXLocationBean(
                            it.id, it.name, it.addr, it.tags, it.id ==locationId
                        )
                    )
                }
                // If the screen is already destroyed, instance is null and the new list is
                // dropped.
                instance?.setList(poiList)
            } else {
                ToastUtils.show("定位信息获取失败！请检查权限")
            }
        }
    }

    override fun initView() {
        // The instance is set before setLocation so that a listener started from there can reach
        // this screen.
        instance = this
        initWidget()
        initData()
        setLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference is cleared only while it still points at this screen, so a newer screen's
        // reference is not wiped.
        if (instance === this) instance = null
        // The listener is removed before the service stops, which pairs with the register and
        // start steps in initLocation.
        locService?.unregisterListener(myListener)
        locService?.stop()
    }

    override fun onResume() {
        super.onResume()

    }


}
