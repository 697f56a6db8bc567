package com.melritec.common.router

import android.app.Activity
import appcontext.AppContextHolder

object FinishActivityHelper {

    /**
     * extras 参数中用于结束其他 Activity 的 key
     * 约定：传参方需将需要结束的实例 tag 作为此参数传递
     */
    const val FINISH_ACTIVITY_TAG = "finish_activity_tag"

    /**
     * 根据 Intent extras 中的 [FINISH_ACTIVITY_TAG] 查找 Activity 栈中匹配的 Activity 并结束掉
     * @param currentActivity 调用方 Activity，忽略掉自身
     */
    fun finishMatchingActivity(currentActivity: Activity) {
        // The tag is expected to be built as "<class name>_<hashCode>", for example
        // "com.x.MainActivity_12345", matching the format compared below.
        val finishTag = currentActivity.getIntent().getStringExtra(FINISH_ACTIVITY_TAG) ?: return
        for (activity in AppContextHolder.getActivities()) {
            // Skips the caller and any activity already finishing; stops at the first match.
            if ("${activity.javaClass.name}_${activity.hashCode()}" == finishTag && activity !== currentActivity && !activity.isFinishing) {
                activity.finish()
                break
            }
        }
    }
}
