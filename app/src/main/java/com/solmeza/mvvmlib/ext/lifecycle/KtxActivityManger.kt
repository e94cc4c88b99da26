package com.solmeza.mvvmlib.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activities alive now, in the order they were created. BaseApp keeps the list through
 * [lifecycleCallbacks].
 */
object KtxActivityManger {

    private val activities = mutableListOf<Activity>()

    /**
     * Finishes every live activity of class [clazz].
     */
    fun finishActivity(clazz: Class<*>) {
        activities.filter { it.javaClass == clazz }.forEach { it.finish() }
    }

    internal val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
