/*
 * Feeds a ViewPager from a fixed list of views that are already built. Each page is added to the
 * container when instantiated and removed when destroyed, and the view itself serves as the page
 * key.
 */
package com.milalor.xianchang.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the onboarding ViewPager: one already inflated view per page.
 */
class OnboardingPagerAdapter(private val views: MutableList<View>) : PagerAdapter() {
    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the view itself as the key.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
