/*
 * Holds a picture URL with a mutable flag for whether it is checked.
 */
package com.milalor.xianchang.bean

class QXPictureSelectionBean(val url:String,var checked:Boolean)
{

}
