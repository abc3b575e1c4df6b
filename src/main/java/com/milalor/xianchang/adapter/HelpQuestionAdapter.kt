/*
 * Binds each help question to a row whose frame background and text colour show whether the
 * question is selected. The base adapter creates the rows and calls bindView once per position.
 */
package com.milalor.xianchang.adapter

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.milalor.xianchang.R
import com.milalor.xianchang.adapter.base.BaseAdapter
import com.milalor.xianchang.adapter.base.BaseViewHolder
import com.milalor.xianchang.bean.HelpQuestionBean

class HelpQuestionAdapter(context: Context, layoutId: Int, data: List<HelpQuestionBean>) :
    BaseAdapter<HelpQuestionBean>(context, layoutId, data) {
    override fun bindView(holder: BaseViewHolder, data: HelpQuestionBean) {
        val frame = holder.getWidgetFromId<ConstraintLayout>(R.id.contact_item_cl_frame)
        val question = holder.getWidgetFromId<TextView>(R.id.contact_tv_question)
        // Both branches set the background and the text colour. A recycled row therefore never
        // keeps the look of the item it showed before.
        if (data.isSelected) {
            frame.setBackgroundResource(R.drawable.bg_radius_12_blue_while_contact)
            val color = ContextCompat.getColor(context, R.color.color_blue)
            question.setTextColor(color)
        } else {
            frame.setBackgroundResource(R.drawable.bg_radius_12_grey_while)
            val color = ContextCompat.getColor(context, R.color.colorA9A9A9)
            question.setTextColor(color)
        }
        // The name is set the same way in both states; only the styling depends on isSelected.
        question.text = data.name
    }
}
