/*
 * Decides whether the device is a risk environment. It combines checks for su and Magisk files, a
 * risk-app check handled by RiskAppDetector and Xposed checks handled by XposedDetector, and keeps
 * each result in a process-wide nullable cache. The root result also drives a notice flow.
 * showNotice works on the computation executor and postRootNotice switches to the main executor to
 * show a dialog that cannot be cancelled. Confirming that dialog logs the user out, first locally
 * and then on the server. The caches are plain vars with no locking, so concurrent first calls may
 * each run the checks.
 */
package com.melritec.common.security

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.model.ApiService
import callback.RequestCallback2
import com.melritec.common.R
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.TextContentDialog
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.LogUtils2
import java.io.File

/**
 * 设备风险环境检测。
 * 目前的判定方法：
 *   1.su = true
 *   2.magisk = true
 *   3.Xposed = true
 *   4.RiskApp = true
 */
object SecurityDeviceUtil {
    private const val TAG = "SecurityDeviceUtil"

    /**
     * Null means not yet checked; once set, a value is never reset, so a change in the environment
     * is not seen until the process restarts.
     */
    private var rootCache: Boolean? = null
    private var riskAppCache: Boolean? = null
    private var xposedCache: Boolean? = null

    /**
     * check for the presence of the Magisk environment.
     */
    private fun hasMagiskFiles(): Boolean {
        return try {
            // Either path is enough; an exception is printed and counted as not found.
            File("/sbin/.magisk").exists() || File("/data/adb/magisk").exists()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun isAtRisk(context: Context): Boolean {
        return try {
            // Short-circuits left to right, so on a rooted device the risk-app and Xposed checks
            // never run and their caches stay null.
            SecurityDeviceUtil.isRooted() || SecurityDeviceUtil.hasRiskApp(context) || SecurityDeviceUtil.hasXposed(context)
        } catch (e: Exception) {
            LogUtils2.logException(TAG, "isRisks", e)
            // If any check throws, the device is reported as not at risk.
            false
        }
    }

    /**
     * logout if currently logged in.
     */
    private fun logoutIfLoggedIn() {
        try {
            val accountRouter = RouterTable.openAccountService()
            // 判断当前是否已登录
            val isLoggedIn = (accountRouter.navigateWithoutContext().provide() as AccountService).isVisibleAccount()

            if (!isLoggedIn) {
                LogUtils2.debug(TAG, "Already logged out, skip logout process")
                return
            }

            // Navigates to the welcome screen before clearing the local account.
            RouterTable.openWelcome().navigateWithoutContext()

            // 1) 先本地登出（清理本地账户信息）
            (accountRouter.navigateWithoutContext().provide() as AccountService).logout()

            // 2) 调用服务端登出接口
            ApiService.api.logout().enqueue(LogoutCallback())
        } catch (e: Exception) {
            LogUtils2.logException(TAG, "logoutAndRedirectIfLoggedIn error", e)
        }
    }

    /**
     * post a notice dialog for the presence of a root environment.
     */
    private fun postRootNotice(context: Context) {
        // Checks root again on the computation thread, which is cheap once cached, so the dialog
        // appears only on rooted devices.
        if (isRooted()) {
            TaskExecutor.mainExecutor.execute {
                showRootDialog(context)
            }
        }
    }

    private fun showRootDialog(context: Context) {
        // Skips an Activity that is finishing or destroyed; other contexts pass straight through.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }

        val dialog = TextContentDialog(context)

        dialog.setTitleText(
            ContextCompat.getString(context, R.string.common_device_root_detection_title)
        )
        dialog.setContent(ContextCompat.getString(context, R.string.common_device_root_detection_content))
        dialog.setRightButton(
            ContextCompat.getString(
                context,
                R.string.common_device_root_detection_button
            )
        ) {
            onDialogConfirmed(dialog, it)
        }

        // The dialog cannot be cancelled, so the button, which logs the user out, is the only way
        // to close it.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun onDialogConfirmed(commonDialog: TextContentDialog, it: View) {
        // Logs out first, then dismisses; the clicked view is not used.
        logoutIfLoggedIn()
        commonDialog.dismiss()
    }

    /**
     * check for the presence of a root environment.
     */
    private fun hasSuBinary(): Boolean {
        return try {
            val paths = arrayOf(
                "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
                "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/system/sbin/", "/usr/bin/", "/vendor/bin/"
            )
            // Each candidate is the directory with "su" appended, for example "/system/xbin/"
            // becomes "/system/xbin/su"; one existing file is enough.
            paths.any { File("${it}su").exists() }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 检测风险app。
     */
    fun hasRiskApp(context: Context): Boolean {
        // A false result is cached too, so RiskAppDetector runs once per process unless first
        // calls race.
        riskAppCache = riskAppCache ?: RiskAppDetector.isRiskAppInstalled(context)
        return riskAppCache == true
    }

    fun isRooted(): Boolean {
        // su paths are checked first, and the Magisk paths are skipped once su is found; the
        // combined answer is cached.
        rootCache = rootCache ?: (hasSuBinary() || hasMagiskFiles())
        return rootCache == true
    }

    /** An emulator build, told by its fingerprint, model and hardware (reported to the tracker). */
    fun isEmulator(context: Context): Boolean =
        android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.MODEL.contains("Emulator") ||
                android.os.Build.MODEL.contains("Android SDK built for") ||
                android.os.Build.HARDWARE == "goldfish" || android.os.Build.HARDWARE == "ranchu"

    fun hasXposed(context: Context): Boolean {
        // The four checks run in order and stop at the first hit; the context parameter is not
        // used.
        xposedCache = xposedCache ?: (XposedDetector.hasXposedStackTrace() ||
                XposedDetector.hasXposedClass() ||
                XposedDetector.hasXposedFiles() ||
                XposedDetector.hasXposedProperties())
        return xposedCache == true
    }

    fun showNotice(context: Context) {
        // Logs the cache as it stands, which is null if isRooted has not run yet.
        LogUtils2.info(TAG, "showNotice isRoot: $rootCache")
        // Runs the file checks off the calling thread; the dialog itself is shown later on the
        // main executor.
        TaskExecutor.computationExecutor.submit {
            postRootNotice(context)
        }
    }

    // Logout回调类
    private class LogoutCallback : RequestCallback2<Any> {
        override fun onReqFailed(code: Int, message: String?) {
            LogUtils2.error(TAG, "Logout failed: code=$code, message=$message")
        }

        override fun onReqSuccess(result: Any?) {
            LogUtils2.info(TAG, "Logout success")
        }
    }
}
