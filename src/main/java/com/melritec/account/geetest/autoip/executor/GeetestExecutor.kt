/*
 * Runs a Geetest v4 captcha, or skips it when CaptchaManager flags the provider. execute checks
 * for that bypass, validates the client and captcha id from params, configures and starts the
 * client, and routes the client's success callback to handleResult. handleResult wraps the
 * widget's JSON response together with the captcha id for the caller. Failures at each stage go to
 * the listener with their own result code and are also reported through AutoIpReporter.
 */
package com.melritec.account.geetest.autoip.executor

import android.app.Activity
import captcha.CaptchaParams
import captcha.CaptchaProvider
import captcha.CaptchaResultCode
import com.melritec.account.geetest.CaptchaManager
import com.melritec.account.geetest.GeeCheckCallback
import com.melritec.account.geetest.autoip.report.AutoIpReporter
import com.melritec.core.multilingual.LanguageUtils
import com.geetest.captcha.GTCaptcha4Config
import org.json.JSONObject

/**
 * ======================【Geetest】======================
 */
class GeetestExecutor : CaptchaExecutor {

    override fun execute(
        activity: Activity?,
        params: CaptchaParams,
        listener: GeeCheckCallback
    ) {
        // When the provider is flagged as enabled, no widget is shown and the string from
        // buildVerifyResult goes straight to onSuccess.
        if (CaptchaManager.getInstance().isProviderEnabled(CaptchaProvider.GEETEST)) {
            listener.onSuccess(CaptchaManager.getInstance().buildVerifyResult())
            return
        }

        val client = params.geeClient
        val id = params.geeCaptchaId

        // Both a client and a non-empty captcha id are required, and this error is marked as
        // toastable.
        if (client == null || id.isNullOrEmpty()) {
            listener.onError(
                CaptchaResultCode.GEETEST_INVALID_PARAM.code,
                "Gee params invalid",
                true
            )
            AutoIpReporter.reportEvent(CaptchaResultCode.GEETEST_INVALID_PARAM, "Gee params invalid")
            return
        }

        try {
            client.init(
                id,
                GTCaptcha4Config.Builder()
                    .setDebug(false)
                    .setLanguage(LanguageUtils.getLanguage())
                    .setTimeOut(10000)
                    .setCanceledOnTouchOutside(true)
                    .build()
            )
            // Exceptions thrown while initialising or starting the client land in the catch below;
            // failures the client reports later arrive through the failure listener instead.
            client.addOnSuccessListener { status, response ->
                handleResult(status, response, id, listener)
            }.addOnFailureListener { error ->
                listener.onError(
                    CaptchaResultCode.GEETEST_FAILURE.code,
                    error,
                    true
                )
                AutoIpReporter.reportEvent(CaptchaResultCode.GEETEST_FAILURE, error)

            }.verifyWithCaptcha()

        } catch (e: Exception) {
            listener.onError(
                CaptchaResultCode.GEETEST_VERIFY_EXCEPTION.code,
                e.message,
                true
            )
            AutoIpReporter.reportEvent(CaptchaResultCode.GEETEST_VERIFY_EXCEPTION, e.message)
        }
    }

    private fun handleResult(
        status: Boolean,
        response: String,
        captchaId: String,
        listener: GeeCheckCallback
    ) {
        try {
            // A false status is only reported, and the listener is not called from this path.
            if (!status) {
                AutoIpReporter.reportEvent(CaptchaResultCode.GEETEST_USER_ERROR, "User incorrect")
                return
            }

            // A response that is not a JSON object throws here and becomes GEETEST_PARSE_ERROR.
            // For id abc and response {"a":1}, the caller gets
            // {"captcha_id":"abc","upgrade":true,"geetest4":{"a":1}}.
            val json = JSONObject(response)
            val result = JSONObject().apply {
                put("captcha_id", captchaId)
                put("upgrade", true)
                put("geetest4", json)
            }

            listener.onSuccess(result.toString())
            AutoIpReporter.reportEvent(CaptchaResultCode.GEETEST_SUCCESS, "")

        } catch (e: Exception) {
            listener.onError(
                CaptchaResultCode.GEETEST_PARSE_ERROR.code,
                e.message,
                true
            )
            AutoIpReporter.reportEvent(CaptchaResultCode.GEETEST_PARSE_ERROR, e.message)
        }
    }
}
