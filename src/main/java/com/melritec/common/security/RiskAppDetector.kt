/*
 * Reports whether any of a fixed list of root and hook manager apps is installed, asking the
 * package manager for each name in order and stopping at the first one found.
 */
package com.melritec.common.security

import android.content.Context
import android.content.pm.PackageManager

object RiskAppDetector {

    // 常见的 root / hook 管理应用包名
    private val riskPackages = listOf(
        "com.topjohnwu.magisk",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.noshufou.android.su",
        "de.robv.android.xposed.installer",
        "org.meowcat.edxposed.manager",
        "org.lsposed.manager",
        "com.saurik.substrate"
    )

    // 任一风险应用已安装即返回 true
    fun isRiskAppInstalled(context: Context): Boolean {
        val pm = context.packageManager
        return riskPackages.any {
            try {
                // Only a missing package counts as not installed; any other exception thrown by
                // the lookup propagates to the caller.
                pm.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
