package com.melritec.libnews.utils

import android.app.Activity
import appbase.ActivityRegistry
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.LogUtils2

/**
 * Finishes the run of activities with the simple class name "CourseContentDetailActivity" that
 * sits on top of the registry's activity stack. Activities below the first one with another name
 * are left open.
 */
object CourseContentActivityCloser {

    /**
     * 关闭栈顶连续的 CourseContentDetailActivity
     */
    fun closeCourseContentDetailActivities() {
        val activitys = ActivityRegistry.getActivityStack()

        val targetActivities = ArrayList<Activity>()
        if (!CollectionUtils.isEmpty(activitys)) {
            // Walks from the last entry, the top of the stack, downward and skips null entries.
            // For [Main, Detail, Detail] two activities are collected, and for [Detail, Main] none
            // are.
            for (x in activitys.size - 1 downTo 0) {
                val activity = activitys[x] ?: continue
                // Only the simple name is compared, so a class with this name in any package
                // matches.
                if ("CourseContentDetailActivity" != activity.javaClass.simpleName) {
                    break
                }
                targetActivities.add(activity)
            }
        }

        // All targets are collected first and then finished in top-down order.
        if (!CollectionUtils.isEmpty(targetActivities)) {
            LogUtils2.i("CourseContentDetailActivityManager", targetActivities.toString())
            for (x in targetActivities) {
                ActivityRegistry.finishActivity(x)
            }
        }
    }
}
