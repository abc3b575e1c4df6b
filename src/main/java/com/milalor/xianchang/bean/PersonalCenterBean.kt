/*
 * Immutable data holder pairing two Int values, icon and name, compared by value.
 */
package com.milalor.xianchang.bean

data class PersonalCenterBean(
    val icon: Int,
    val name: Int
)
