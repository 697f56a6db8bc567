/*
 * Gives empty bodies for every activity lifecycle callback, so a subclass overrides only the
 * events it needs and can be registered as an Application.ActivityLifecycleCallbacks.
 */
package com.melritec.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Open so callers can subclass it, often anonymously; each override here does nothing, so
 * unhandled events are ignored.
 */
open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

}
