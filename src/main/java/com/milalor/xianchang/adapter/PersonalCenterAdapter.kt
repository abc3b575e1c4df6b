/*
 * Binds personal-center rows from PersonalCenterBean, where icon and name are resource ids. Every
 * row gets an icon and a label. The notification-message row also gets a right-hand image that
 * toggles when tapped; every other row shows a fixed image there.
 */
package com.milalor.xianchang.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.milalor.xianchang.R
import com.milalor.xianchang.adapter.base.BaseAdapter
import com.milalor.xianchang.adapter.base.BaseViewHolder
import com.milalor.xianchang.bean.PersonalCenterBean

class PersonalCenterAdapter(context: Context, layoutId: Int, data: List<PersonalCenterBean>) :
    BaseAdapter<PersonalCenterBean>(context, layoutId, data) {
    override fun bindView(holder: BaseViewHolder, data: PersonalCenterBean) {
        holder.setImageResource(R.id.iv_icon, data.icon)
        // data.name is a string resource id, not text, so it goes through setTextResource.
        holder.setTextResource(R.id.tv_name, data.name)
        val iv_notification =
            holder.getWidgetFromId<ImageView>(R.id.iv_item_setting_img)
        // The notification row is found by comparing the resolved strings, not the resource ids.
        // For example, any row whose name resolves to the same text as notification_message takes
        // this branch.
        if (context.getString(data.name) == context.getString(
                R.string.notification_message
            )
        ) {
            holder.setImageResource(R.id.iv_item_setting_img, data.icon)
            iv_notification.setImageResource(R.drawable.selector_notification_switch)
            // The toggle starts selected each time the row is bound. Each tap then flips only the
            // view's selected flag.
            iv_notification.isSelected = true
            iv_notification.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    iv_notification.isSelected = !iv_notification.isSelected
                }
            })
        } else {
            iv_notification
                .setImageResource(R.mipmap.ic_wechatclean_list_readmore)
        }
    }
}
