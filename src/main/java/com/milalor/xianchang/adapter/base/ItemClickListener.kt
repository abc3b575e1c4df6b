/*
 * Callback that gets a clicked row's position and item.
 */
package com.milalor.xianchang.adapter.base

interface ItemClickListener<T> {
    fun click(position: Int, data: T)
}
