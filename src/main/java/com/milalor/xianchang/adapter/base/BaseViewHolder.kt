/*
 * Wraps an item view and caches child lookups by id in a SparseArray, so a recycled holder skips
 * findViewById on later binds. The setters return the holder for chaining, and createViewHolder
 * inflates a layout without attaching it to the parent.
 */
package com.milalor.xianchang.adapter.base

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView通用ViewHolder. Child views are looked up once and cached by id.
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getWidgetFromId(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setImageResource(viewId: Int, resId: Int): BaseViewHolder {
        getWidgetFromId<ImageView>(viewId).setImageResource(resId)
        return this
    }

    fun setTextResource(viewId: Int, stringResId: Int): BaseViewHolder {
        getWidgetFromId<TextView>(viewId).setText(stringResId)
        return this
    }

    companion object {
        fun createViewHolder(context: Context, parent: ViewGroup, layoutId: Int): BaseViewHolder {
            // With attachToRoot false, the RecyclerView adds the item itself while the parent
            // still supplies the layout params.
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return BaseViewHolder(itemView)
        }
    }
}
