/*
 * Mutable holder of an id, icon, title, subtitle and an isShow flag that defaults to 1.
 */
package com.milalor.xianchang.bean

data class PermissionRepairBean(
    var id: Int,
    var icon: Int,
    var title: String,
    var subtitle: String,
    var isShow: Int = 1
)
