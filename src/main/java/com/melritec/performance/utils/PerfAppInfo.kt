/*
 * Gives the host app's PackageInfo, fetched again on every read and null if the lookup throws,
 * plus a mutable debug flag.
 */
package com.melritec.performance.utils

import android.content.pm.PackageInfo
import com.melritec.performance.manager.ApmManager

object PerfAppInfo {
    val appInfo: PackageInfo?
        get() = try {
            ApmManager.application.packageManager.getPackageInfo(
                ApmManager.application.packageName,
                0
            )
        } catch (e: Exception) {
            null
        }
    var isDebug = false
}
