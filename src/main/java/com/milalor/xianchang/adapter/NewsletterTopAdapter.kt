/*
 * Shows each tab entry as an icon and a label. The icon comes from the drawable resource id in the
 * bean, and the text comes from its string.
 */
package com.milalor.xianchang.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milalor.xianchang.R
import com.milalor.xianchang.bean.QXNewsletterTopBean

class NewsletterTopAdapter : BaseQuickAdapter<QXNewsletterTopBean, BaseViewHolder>(R.layout.item_main_tab_layout) {
    private val TAG = "ProcessAdapter"
    override fun convert(baseViewHolder: BaseViewHolder, appBean: QXNewsletterTopBean) {
        val iv_tab = baseViewHolder.getView<ImageView>(R.id.iv_tab)
        val tv_tab = baseViewHolder.getView<TextView>(R.id.tv_tab)
        // idImage is used as a drawable resource id and resolved through the adapter's context
        // when the row is bound.
        iv_tab.setImageDrawable(context.getDrawable(appBean.idImage))
        tv_tab.text = appBean.strtv
    }
}
