/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper layers, and tells whether that
 * Activity is still usable. runIfActive and isActivityAlive both rely on getActivity and use the
 * same liveness test: not null, not destroyed and not finishing.
 */
package com.melritec.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object ActivityUtils {
    @JvmStatic
    fun runIfActive(
        context: Context?,
        active: (() -> Unit)? = {},
        disActive: (() -> Unit)? = {},
    ) {
        val activity = getActivity(context)
        // A null, destroyed or finishing activity picks disActive; a null callback on either path
        // is simply skipped.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            disActive?.invoke()
        } else {
            active?.invoke()
        }
    }

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var context = context ?: return null
        try {
            if (context is Activity) {
                return context
            }
            // Recurses through baseContext until an Activity appears; a chain ending in a Context
            // that is not a wrapper yields null.
            if (context is ContextWrapper) {
                return getActivity(context.baseContext)
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun getFragmentActivity(context: Context?): FragmentActivity? {
        var context = context ?: return null
        try {
            if (context is FragmentActivity) {
                return context
            }
            // A plain Activity is also a ContextWrapper, so it is unwrapped further instead of
            // being returned.
            if (context is ContextWrapper) {
                return getFragmentActivity(context.baseContext)
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean {
        val activity = getActivity(context)
        return activity != null && !activity.isDestroyed && !activity.isFinishing
    }
}
