/*
 * Fills each address-list row from a QXLocationBean: the address, the place name and a selection
 * mark. BaseQuickAdapter inflates item_location and calls convert for each visible item.
 */
package com.milalor.xianchang.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milalor.xianchang.R
import com.milalor.xianchang.bean.QXLocationBean

/**
 * 地址列表adapter
 */
class LocationAdapter : BaseQuickAdapter<QXLocationBean, BaseViewHolder>(R.layout.item_location) {
    override fun convert(baseViewHolder: BaseViewHolder, appBean: QXLocationBean) {
        val tv_poc = baseViewHolder.getView<TextView>(R.id.tv_poc)
        val tv_name = baseViewHolder.getView<TextView>(R.id.tv_name)
        val iv_select = baseViewHolder.getView<ImageView>(R.id.iv_select)
        tv_poc.text  = appBean.mAddr
        tv_name.text = appBean.mName
        // Comparing with true treats a null isSelect as unselected. INVISIBLE hides the mark but
        // keeps its space, so rows stay aligned either way.
        iv_select.visibility = if (appBean.isSelect == true ) View.VISIBLE else View.INVISIBLE
    }
}
