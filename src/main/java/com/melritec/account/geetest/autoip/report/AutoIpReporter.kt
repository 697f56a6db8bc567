/*
 * Logs captcha result codes and, unless told not to, also sends them to the in-app error tracker,
 * while reportUrl fires URL requests on a background coroutine whose failures are dropped.
 */
package com.melritec.account.geetest.autoip.report

import captcha.CaptchaResultCode
import com.melritec.common.manager.net.NetManager
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.LogUtils2
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AutoIpReporter {

    @JvmStatic
    fun reportEvent(event: CaptchaResultCode, message: String? = null, report: Boolean = true) {
        LogUtils2.i("CaptchaAutoIP", "code: ${event.code} ,message: $message")
        if (report) {
            LbTrackerManager.reportInAppError("10003", event.code, message)
        }
    }

    fun reportUrl(url: String) {
        launchInScope { NetManager.sender.sendUrl(url) }
    }

    private fun launchInScope(block: suspend () -> Unit) {
        // Each call builds a new SupervisorJob scope on the IO dispatcher, so nothing holds or
        // cancels these launches, and any Exception thrown by block is caught and ignored.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                block()
            } catch (e: Exception) {
                // failures are swallowed
            }
        }

    }
}
