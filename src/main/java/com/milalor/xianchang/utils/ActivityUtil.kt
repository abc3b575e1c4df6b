package com.milalor.xianchang.utils

import android.app.Activity

/**
 * Keeps the activities that are alive: base activities add themselves when created and remove
 * themselves when destroyed.
 */
class ActivityUtil private constructor() {
    private val activityList: MutableList<Activity> = mutableListOf()

    fun addActivity(activity: Activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity)
        }
    }

    fun removeActivity(activity: Activity) {
        activityList.remove(activity)
    }

    companion object {
        private val instance = ActivityUtil()

        @JvmStatic
        fun getInstance(): ActivityUtil = instance
    }
}
