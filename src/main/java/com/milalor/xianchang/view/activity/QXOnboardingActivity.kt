/*
 * Runs a three-page onboarding ViewPager that ends by opening MainNewActivity. A "next" view moves
 * one page forward, and on the last page it calls goMainActivity. Ads from LZYADSUtils are shown
 * once when the screen opens and again whenever page 1 or 2 is selected. goMainActivity uses
 * AppConst.firstIntoMain so the main screen is started only once while that flag stays true.
 */
package com.milalor.xianchang.view.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.milalor.xianchang.R
import com.milalor.xianchang.adapter.OnboardingPagerAdapter
import com.milalor.xianchang.base.BaseActivity
import com.milalor.xianchang.csjinit.lzy.LZYADSUtils
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.UserInfoModel
import com.milalor.xianchang.view.MainNewActivity

class QXOnboardingActivity : BaseActivity() {

    var TAG: String = "SplashActivity"
    var showAdCpOne: Boolean = false
    var showAdCpTwo: Boolean = false
    var showAdCpThree: Boolean = false

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, QXOnboardingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun contentViewId(): Int {
        return R.layout.activity_onboarding
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val viewPager: ViewPager = findViewById(R.id.viewPager)
        val view_net: View = findViewById(R.id.view_net)
        // The order in which pages are added fixes their positions as 0, 1 and 2, which the page
        // listener and the next button rely on.
        val pageViewList: MutableList<View> = mutableListOf()

        val page1: View = layoutInflater.inflate(R.layout.onboarding_page1, null)
        pageViewList.add(page1)
        val page2: View = layoutInflater.inflate(R.layout.onboarding_page2, null)

        pageViewList.add(page2)

        val page3: View = layoutInflater.inflate(R.layout.onboarding_page3, null)
        pageViewList.add(page3)


        val adapter = OnboardingPagerAdapter(pageViewList)
        viewPager.adapter = adapter
        // 添加页面切换监听器
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Every selection of page 1 or 2 creates a new LZYADSUtils and shows an ad, including
            // when the user swipes back to one of them. Page 0 is covered by the call at the end
            // of initView.
            override fun onPageSelected(position: Int) {
                Log.e(TAG, "position$position   showAdCpOne=$showAdCpOne")
                if (position == 1) {
                    LZYADSUtils("OnboardingActivity", this@QXOnboardingActivity).showAdCpTurnTab()
                }
                if (position == 2) {
                    LZYADSUtils("OnboardingActivity", this@QXOnboardingActivity).showAdCpTurnTab()
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        view_net.setOnClickListener {
            val currentItem = viewPager.currentItem
            // With three pages the last index is 2, so taps on pages 0 and 1 advance and a tap on
            // page 2 opens the main screen.
            if (pageViewList.size - 1 == currentItem) {
                goMainActivity()
            } else {
                viewPager.setCurrentItem(currentItem + 1)
            }
        }

        LZYADSUtils("OnboardingActivity", this@QXOnboardingActivity).showAdCpTurnTab()


    }


    fun goMainActivity() {
        // The first call sets the flag and navigates, and any later call only logs, so repeated
        // taps cannot start MainNewActivity twice.
        if (!AppConst.firstIntoMain) {
            Log.e(TAG, "AppConst.firstIntoMain:" + AppConst.firstIntoMain + ",goMainActivity")
            AppConst.firstIntoMain = true
            Log.e(TAG, "AppConst.is_install:" + AppConst.is_install)
            // splashInfoShowMainCP is set when the check flag is false or ads are enabled;
            // otherwise its current value is kept.
            if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
                AppConst.splashInfoShowMainCP = true
            }
            startActivity(Intent(this@QXOnboardingActivity, MainNewActivity::class.java))
            overridePendingTransition(R.anim.fading_in_fast, R.anim.fading_out_fast)
            // Finishing after the fade transition removes onboarding from the back stack, so Back
            // from the main screen does not return here.
            finish()
        } else {
            Log.e(TAG, "no re goMainActivity")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
