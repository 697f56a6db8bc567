/*
 * Runs a Google reCAPTCHA check through GoogleRecaptchaManager inside a coroutine and turns its
 * Result into listener calls. A success value is converted to a JSON string for onSuccess. A
 * failure goes to onError, is reported as GOOGLE_FAILURE and also triggers reports of the
 * reCAPTCHA host.
 */
package com.melritec.account.geetest.autoip.executor

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import captcha.CaptchaParams
import captcha.CaptchaResultCode
import captcha.googleAction
import com.melritec.account.geetest.GeeCheckCallback
import com.melritec.account.geetest.GoogleRecaptchaManager
import com.melritec.account.geetest.autoip.report.AutoIpReporter
import com.melritec.core.uitls.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * ======================【Google 验证】======================
 */
class GoogleExecutor : CaptchaExecutor {

    override fun execute(
        activity: Activity?,
        params: CaptchaParams,
        listener: GeeCheckCallback
    ) {
        // A FragmentActivity's lifecycle scope cancels the check when that lifecycle is destroyed;
        // any other or null activity gets a new main-thread scope that nothing here ever cancels.
        val scope = when (activity) {
            is FragmentActivity -> activity.lifecycle.coroutineScope
            else -> CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }

        scope.launch {
            val googleResult = GoogleRecaptchaManager.verify(params.googleAction())

            googleResult.onSuccess {
                listener.onSuccess(JsonUtils.mapToJsonObject(it).toString())
                AutoIpReporter.reportEvent(CaptchaResultCode.GOOGLE_SUCCESS, "")
            }.onFailure {
                listener.onError(
                    CaptchaResultCode.GOOGLE_FAILURE.code,
                    it.message,
                    true
                )
                AutoIpReporter.reportEvent(CaptchaResultCode.GOOGLE_FAILURE, it.message)

                // The two reports name the same host, once without and once with an explicit port.
                AutoIpReporter.reportUrl("https://www.recaptcha.net")
                AutoIpReporter.reportUrl("https://www.recaptcha.net:443")
            }
        }
    }
}
