/*
 * Treats null, zero-length text and the word null in any letter case as empty.
 */
package com.milalor.xianchang.utils;

import android.text.TextUtils;

public class TextEmptyUtils {
    /**判断字符串是否为空*/
    public static boolean isEmptyOrNull(String str){

        return   TextUtils.isEmpty(str)||str.equalsIgnoreCase("null");
    }
}
