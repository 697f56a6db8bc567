package com.melritec.performance.utils

import android.app.Activity

/**
 * The activity on top, as AUtils has seen it (null before ApmManager.initialize).
 */
object ApmActivityUtils {

    @JvmStatic
    fun getTopActivity(): Activity? = AUtils.getActivityLifecycle().topActivity
}
