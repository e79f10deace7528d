/*
 * Eagerly created singleton holding a list of activities, whose last element is the one most
 * recently moved to the top.
 */
package com.app.manager

import android.app.Activity

/**
 * The activities alive, in the order they last came to the front, as ActivityCallbacks reports
 * them.
 */
class ActivityTaskManager private constructor() {
    private val activities = ArrayList<Activity>()

    val topActivity: Activity?
        get() = activities.lastOrNull()

    fun getTopActivityName(): String? = topActivity?.javaClass?.name

    /**
     * Removing first keeps each activity listed once, and re-adding puts it last; for example, [A,
     * B] with A resumed becomes [B, A].
     */
    fun moveToTop(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        private val instance = ActivityTaskManager()

        @JvmStatic
        fun getInstance(): ActivityTaskManager = instance
    }
}
