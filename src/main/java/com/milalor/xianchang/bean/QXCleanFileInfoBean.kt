/*
 * Describes one file offered for cleaning by copying its metadata from a File; the app name, icon
 * and package are set after construction and start empty or null.
 */
package com.milalor.xianchang.bean

import android.graphics.drawable.Drawable
import java.io.File

data class QXCleanFileInfoBean(val filename:String,var filepath:String,val index:Int,var isselected:Boolean,val lastmodify:Long,var length:Long,val needdelete:Boolean)
{
    var appName: String=""
    var appIcon: Drawable?=null
    var packageName: String=""
    companion object {
        /**
         * Starts the entry selected; size and modification time are read once here, so later
         * changes to the file are not picked up.
         */
        fun build(index:Int=0,file: File): QXCleanFileInfoBean {
            return QXCleanFileInfoBean(file.name, file.absolutePath, index, true, file.lastModified(), file.length(), true)
        }

        /**
         * Same as build, except the entry starts unselected.
         */
        fun buildChatWx(index:Int=0,file: File): QXCleanFileInfoBean {
            return QXCleanFileInfoBean(file.name, file.absolutePath, index, false, file.lastModified(), file.length(), true)
        }
    }
}
