/*
 * One ActivityLifecycle instance counts started activities and weakly holds the most recently
 * created or resumed one. Its counts start at zero, so its answers only hold once init has run.
 */
package com.melritec.performance.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the APM module's view of the app's activities (ApmManager.initialize calls init): which
 * one is on top and whether any is started (the app is in the foreground).
 */
object AUtils {

    private val activityLifecycle = ActivityLifecycle()

    @JvmStatic
    fun init(app: Application) {
        // Unregistering first means a repeated init leaves the callbacks registered once, so
        // starts are not counted twice.
        app.unregisterActivityLifecycleCallbacks(activityLifecycle)
        app.registerActivityLifecycleCallbacks(activityLifecycle)
    }

    @JvmStatic
    fun getActivityLifecycle(): ActivityLifecycle = activityLifecycle

    class ActivityLifecycle : Application.ActivityLifecycleCallbacks {
        private var startedCount = 0
        private var top: WeakReference<Activity>? = null

        val isForeground: Boolean
            get() = startedCount > 0

        val topActivity: Activity?
            get() = top?.get()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            top = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
        }

        override fun onActivityResumed(activity: Activity) {
            top = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // The floor at zero keeps a stop without a counted start from making the count
            // negative.
            if (startedCount > 0) startedCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Clears top only for that same instance. If A is resumed and B is created then
            // destroyed, top goes to B and then null, not back to A.
            if (top?.get() === activity) top = null
        }
    }
}
