/*
 * Wraps another ActivityLifecycleCallbacks and passes each lifecycle event, with the same
 * arguments, to it, so the wrapper can be registered in its place. Every method forwards with a
 * direct call except onActivityDestroyed. That method catches any Exception thrown by the wrapped
 * callback and prints its stack trace, so the exception does not reach the caller. The pre- and
 * post- methods are marked for API 29 (Q), the level that added them. The wrapper holds no state
 * beyond the wrapped callback.
 */
package com.melritec.common.utils

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

/**
 * @desc  隐藏错误
 */
internal class ActivityCallbacksWrapper(val lifecycleCallback: ActivityLifecycleCallbacks) :
        ActivityLifecycleCallbacks {

    /**
     * This is a plain forward. An exception thrown by the wrapped onActivityCreated passes
     * straight up to the code that dispatches the event, as it does in every method here except
     * onActivityDestroyed.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        lifecycleCallback.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only this callback is guarded. A failure in the wrapped teardown is printed and
        // swallowed, so the dispatcher carries on as if the call had returned normally.
        try {
            lifecycleCallback.onActivityDestroyed(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        lifecycleCallback.onActivityPaused(activity)
    }

    /**
     * The pre/post methods are default no-ops in the interface. Without these explicit overrides
     * the wrapper would keep the empty defaults, and the wrapped callback's own versions would
     * never run.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        lifecycleCallback.onActivityPostCreated(activity, savedInstanceState)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostDestroyed(activity: Activity) {
        lifecycleCallback.onActivityPostDestroyed(activity)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostPaused(activity: Activity) {
        lifecycleCallback.onActivityPostPaused(activity)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostResumed(activity: Activity) {
        lifecycleCallback.onActivityPostResumed(activity)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
        lifecycleCallback.onActivityPostSaveInstanceState(activity, outState)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostStarted(activity: Activity) {
        lifecycleCallback.onActivityPostStarted(activity)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostStopped(activity: Activity) {
        lifecycleCallback.onActivityPostStopped(activity)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        lifecycleCallback.onActivityPreCreated(activity, savedInstanceState)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreDestroyed(activity: Activity) {
        lifecycleCallback.onActivityPreDestroyed(activity)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPrePaused(activity: Activity) {
        lifecycleCallback.onActivityPrePaused(activity)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreResumed(activity: Activity) {
        lifecycleCallback.onActivityPreResumed(activity)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
        lifecycleCallback.onActivityPreSaveInstanceState(activity, outState)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreStarted(activity: Activity) {
        lifecycleCallback.onActivityPreStarted(activity)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreStopped(activity: Activity) {
        lifecycleCallback.onActivityPreStopped(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        lifecycleCallback.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        lifecycleCallback.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        lifecycleCallback.onActivityStarted(activity)
    }

    /**
     * Like the other callbacks apart from the destroyed one, this adds no handling of its own, so
     * ordering and errors are exactly those of the wrapped callback.
     */
    override fun onActivityStopped(activity: Activity) {
        lifecycleCallback.onActivityStopped(activity)
    }
}
