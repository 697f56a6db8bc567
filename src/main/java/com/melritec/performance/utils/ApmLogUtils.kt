package com.melritec.performance.utils

import android.util.Log

/**
 * The APM module's log: error lines under the monitor's tag.
 */
object ApmLogUtils {

    @JvmStatic
    fun e(tag: String, message: String?) {
        Log.e(tag, message ?: "")
    }
}
