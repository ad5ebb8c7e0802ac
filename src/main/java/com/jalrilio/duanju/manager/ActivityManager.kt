/*
 * Tracks live activities across the process by registering itself for activity lifecycle callbacks
 * in init; until init runs, nothing is recorded. Created activities are appended and destroyed
 * ones removed, so topActivity is the most recently created live one. currentActivity follows the
 * last resumed activity and clears when that activity is destroyed.
 */
package com.jalrilio.duanju.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *    desc   : Activity 管理类，记录存活的 Activity
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {

        @JvmField
        val instance = ActivityManager()

        @JvmStatic
        fun getInstance(): ActivityManager {
            return instance
        }
    }

    /** 存活的 Activity，按创建顺序 */
    private val activities = ArrayList<Activity>()

    /** 当前处于前台（最后恢复）的 Activity */
    var currentActivity: Activity? = null
        /**
         * Written only by the lifecycle callbacks here.
         */
        private set

    /** 栈顶（最后创建）的 Activity */
    val topActivity: Activity?
        get() = activities.lastOrNull()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 销毁指定类型的 Activity
     */
    fun finishActivity(clazz: Class<out Activity>) {
        // Iterates over a copy so the live list can change during the loop without breaking it.
        for (activity in ArrayList(activities)) {
            // Exact class match only, so subclasses of clazz are kept; activities already
            // finishing are skipped.
            if (activity.javaClass == clazz && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        // Cleared only on destruction, not on pause.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
