/*
 * Installs a crash callback through SafeModeHelper and reacts to each caught exception. init must
 * run first: it stores the CrashListener that the callback later uses both to report the crash and
 * to find the current activity. For each exception the callback notifies the listener unless
 * safeModeEnabled is set. It then schedules a dialog offering to restart the app or continue. If
 * no usable activity exists, or building the dialog throws, a warning toast with the same text is
 * shown instead.
 */
package com.melritec.libcrash.helper

import android.app.Application
import android.view.View
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.libcrash.R
import safemode.SafeModeCallback
import safemode.SafeModeHelper

object CrashHandler {

    var listener: CrashListener? = null

    /**
     * The listener is stored before the callback is installed, so an exception caught right after
     * installation can already reach it.
     */
    fun init(application: Application, listener: CrashListener) {
        this.listener = listener
        installSafeMode(application)
    }

    /**
     * 开启后，崩溃时不再回调 listener
     */
    var safeModeEnabled = false


    /**
     * 安装安全模式
     */
    private fun installSafeMode(application: Application) {
        SafeModeHelper.initSafeMode(application, CrashCallback(application))
    }

    /**
     * A nested rather than inner class; it reads listener and safeModeEnabled through the
     * enclosing object, so later changes to either take effect on the next exception.
     */
    private class CrashCallback(private val application: Application) : SafeModeCallback {
        override fun onException(throwable: Throwable): Boolean {

            // safeModeEnabled only suppresses the listener call; the crash dialog below is still
            // scheduled.
            if (!safeModeEnabled) {
                listener?.onCrash(throwable)
            }

            // The dialog is posted through TaskExecutor to run 260 ms later instead of being shown
            // inside this callback.
            TaskExecutor.instance.postDelayed(
                {
                    showCrashDialog(application, throwable)
                },
                260,
            )
            // Returns false for every exception, whether or not the listener or the dialog ran.
            return false
        }

        companion object {

            private fun showCrashDialog(application: Application, throwable: Throwable) {
                try {
                    val context = listener?.currentActivity()
                    // Showing a dialog on a finishing or destroyed activity can fail, so that case
                    // falls back to the toast.
                    if (context != null && !context.isFinishing && !context.isDestroyed) {

                        val crashMessage = context.getText(R.string.app_crash_tip)
                        // The dialog has an empty title, the crash tip as its message, and is
                        // cancelable.
                        val dialog = CommonDialog.createCancelable(
                            "",
                            crashMessage,
                            true
                        )
                        dialog.setRightBtn(R.string.app_restart) { view ->
                            restartApp(application, throwable, view)
                        }
                        dialog.setLeftBtn(R.string.app_continue) { view ->
                            dismissDialog(dialog, view)
                        }

                        dialog.show(context)
                    } else {
                        // No usable activity: the crash tip is shown as a toast with the
                        // application context.
                        ToastUtils.showWarnToastRes(R.string.app_crash_tip, application)
                    }
                } catch (e: Exception) {
                    ToastUtils.showWarnToastRes(R.string.app_crash_tip, application)
                }
            }

            private fun restartApp(
                application: Application,
                throwable: Throwable,
                view: View?,
            ) {
                SafeModeHelper.relaunchApp(application, throwable)
            }

            private fun dismissDialog(dialog: CommonDialog, view: View?) {
                dialog.dismiss()
            }

        }

    }


    /**
     * 安全模式下，如未在监控则开始监控
     */
    private fun checkSafeMode() {
        if (safeModeEnabled) {
            val logMonitorEnabled = !LogMonitor.getInstance().hasPendingSample()
            if (logMonitorEnabled) {
                LogMonitor.getInstance().startMonitoring()
            }
        }
    }

}
