/*
 * Runs a Tencent captcha through TencentCaptchaManager, or short-circuits it when CaptchaManager
 * flags the provider. After checking that params carry an app id, it shows the captcha with an
 * inner callback that forwards each outcome to the caller and adds reporting. Failures also report
 * two host URLs, successes send a TENCENT_SUCCESS event, and cancels add nothing extra.
 */
package com.melritec.account.geetest.autoip.executor

import android.app.Activity
import captcha.CaptchaParams
import captcha.CaptchaProvider
import captcha.CaptchaResultCode
import com.melritec.account.geetest.CaptchaManager
import com.melritec.account.geetest.GeeCheckCallback
import com.melritec.account.geetest.TencentCaptchaManager
import com.melritec.account.geetest.autoip.report.AutoIpReporter
import com.melritec.common.global.entity.CaptchaBody
import org.json.JSONObject

/**
 * ======================【Tencent】======================
 */
class TencentExecutor : CaptchaExecutor {

    override fun execute(
        activity: Activity?,
        params: CaptchaParams,
        listener: GeeCheckCallback
    ) {
        if (CaptchaManager.getInstance().isProviderEnabled(CaptchaProvider.TENCENT)) {
            // The bypass result is a JSON object whose CaptchaBody.KEY_PROVIDER entry is tencent;
            // if building it throws, an empty string is passed on instead.
            val json = try {
                JSONObject().put(CaptchaBody.KEY_PROVIDER, "tencent").toString()
            } catch (e: Exception) {
                ""
            }
            listener.onSuccess(json)
            return
        }

        val appId = params.tencentCaptchaId
        if (appId.isNullOrEmpty()) {
            listener.onError(
                CaptchaResultCode.TENCENT_INVALID_PARAM.code,
                "Tencent params invalid",
                true
            )
            AutoIpReporter.reportEvent(CaptchaResultCode.TENCENT_INVALID_PARAM, "Tencent params invalid")
            return
        }

        // A null tencentIdType is passed on as -1, and the activity is passed as given, null
        // included.
        TencentCaptchaManager.show(
            activity = activity,
            captcha_id = appId,
            id_type = params.tencentIdType ?: -1,
            captchaListener = object : GeeCheckCallback {
                override fun onError(errorCode: String?, error: String?, canShowToast: Boolean) {
                    listener.onError(errorCode, error, canShowToast)
                    AutoIpReporter.reportEvent(CaptchaResultCode.TENCENT_FAILURE, "error: $errorCode ,message: $error")

                    AutoIpReporter.reportUrl("https://cloud.tencent.com")
                    AutoIpReporter.reportUrl("https://turing.captcha.qcloud.com")
                }

                override fun onCancel() {
                    listener.onCancel()
                }

                // A null challenge reaches the caller as an empty string.
                override fun onSuccess(challenge: String?) {
                    listener.onSuccess(challenge ?: "")
                    AutoIpReporter.reportEvent(CaptchaResultCode.TENCENT_SUCCESS, "")
                }
            }
        )
    }
}
