/*
 * Provides a generic RecyclerView adapter where subclasses supply only bindView for one item. Row
 * creation uses the single layoutId. Item clicks go through the adapter itself: each row carries
 * its position as a tag. onClick reads that tag, looks up the item in the current list and hands
 * both to the optional ItemClickListener.
 */
package com.milalor.xianchang.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView通用适配器
 */

abstract class BaseAdapter<T>(val context: Context, val layoutId: Int, var list: List<T>) :
    RecyclerView.Adapter<BaseViewHolder>(), View.OnClickListener {
    private var mListener: ItemClickListener<T>? = null
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The position stored here is what onClick reads back, so the tag must be set on every
        // bind.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(this)
        bindView(holder, list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder.createViewHolder(context, parent, layoutId)
    }

    /**
     * This replaces the list reference and refreshes every row, with no item-level diff.
     */
    fun updateAllData(list: List<T>) {
        this.list = list
        notifyDataSetChanged()
    }


    abstract fun bindView(holder: BaseViewHolder, data: T)
    override fun onClick(v: View) {
        val position = v.tag as Int
        // With no listener set, clicks are ignored.
        mListener?.click(position, list[position])
    }

    fun setItemClickListener(listener: ItemClickListener<T>) {
        mListener = listener
    }
}
