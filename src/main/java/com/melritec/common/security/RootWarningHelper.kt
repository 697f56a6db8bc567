/*
 * When SecurityDeviceUtil reports the device as rooted, walks a view tree and gives every
 * clickable view a click listener that shows a root warning toast and reports the click to the
 * Sensors Data tracker. applyIfRoot is the entry point. It recurses through attachWarningToClicks,
 * which tags each view it wires so that a later call over the same tree skips that view. The
 * optional callback runs after the walk finishes, and any throwable is logged rather than thrown
 * to the caller.
 */
package com.melritec.common.security

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.melritec.common.R
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.LogUtils2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 对所有可点击的 View 注入点击拦截：如果是 root 设备，点击时进行 root 的提示。
 */
object RootWarningHelper {

    /**
     * 注入后用来标记，避免重复注入
     */
    @IdRes
    private val rootWarningTagId = R.id.tag_root_warning_attached

    /**
     * Called at most once per applyIfRoot call, only when the device was found rooted and the
     * whole tree was wired without error.
     */
    interface RootDetectedCallback {
        fun onRootDetected()
    }

    private const val TAG = "RootWarningHelper"

    /**
     * 递归遍历 rootView 下所有可点击的 View 并包一层：如果设备已 Root，当用户点击时，弹出同一份风险提示
     * excludedViews：显式跳过不注入的 View
     */
    @JvmStatic
    fun applyIfRoot(
        rootView: View?,
        excludedViews: Collection<View>? = null,
        onRootDetected: RootDetectedCallback? = null
    ) {
        // A throwable from the root check or midway through the walk is swallowed, so some views
        // may stay wired while the callback is never called.
        try {
            // A null root view short-circuits before the root check; isRooted caches its answer,
            // so only the first call touches the file system.
            if (rootView != null && SecurityDeviceUtil.isRooted()) {
                attachWarningToClicks(rootView, excludedViews ?: emptyList())
                onRootDetected?.onRootDetected()
            }
        } catch (e: Throwable) {
            LogUtils2.logException(
                TAG, "applyIfRoot() failed", e
            )
        }
    }

    private fun attachWarningToClicks(view: View, excluded: Collection<View>) {
        // The return comes before the child loop, so an excluded ViewGroup also shields all of its
        // descendants; excluding a toolbar, for example, leaves its buttons untouched.
        if (excluded.contains(view)) return

        // Non-clickable containers get no listener but are still descended into below.
        if (view.isClickable) {
            // 避免重复注入
            if (view.getTag(rootWarningTagId) == null) {
                // 在每个可点击 View 上注册点击监听器，原有监听器会被覆盖。
                view.setOnClickListener {
                    // The lambda captures this view, so the tracker is given the exact view that
                    // was wired.
                    onWarnedClick(view)
                }
                // The tag is set only after the listener is in place and is never cleared, so a
                // view is wired once for the life of the view.
                view.setTag(rootWarningTagId, true)
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // Recurses depth-first in child-index order.
                if (child != null) attachWarningToClicks(child, excluded)
            }
        }
    }

    /**
     * The annotation marks this method for the Sensors Data SDK; the click is then reported by
     * hand below.
     */
    @SensorsDataInstrumented
    private fun onWarnedClick(view: View) {
        RootWarningHelper.showRootWarning()
        // Reports the click after the toast has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @JvmStatic
    fun showRootWarning() {
        // Also reachable from Java as a static method; it is the same toast the wrapped clicks
        // show.
        ToastUtils.showDToastRes(R.string.common_device_root_detection_content)
    }
}
