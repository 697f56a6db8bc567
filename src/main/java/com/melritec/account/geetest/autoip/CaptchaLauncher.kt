/*
 * Picks a captcha provider for each verification and runs it. launch asks NetworkStateManager
 * whether the device is on the mainland, lets the shared RetryLimiter choose a provider from that
 * answer, and hands the request to one of three executors kept for the object's lifetime. Results
 * come back through wrapListener, which defers the caller's callbacks with runDelayed and resets
 * the retry count after a cancel or success from any executor except Geetest. initGoogleV3 sets up
 * GoogleRecaptchaManager from stored settings.
 */
package com.melritec.account.geetest.autoip

import android.app.Activity
import captcha.CaptchaParams
import captcha.CaptchaProvider
import captcha.CaptchaResultCode
import app.account.AccountStorage
import com.melritec.account.geetest.GeeCheckCallback
import com.melritec.account.geetest.GoogleRecaptchaManager
import com.melritec.account.geetest.autoip.executor.CaptchaExecutor
import com.melritec.account.geetest.autoip.executor.GeetestExecutor
import com.melritec.account.geetest.autoip.executor.GoogleExecutor
import com.melritec.account.geetest.autoip.executor.TencentExecutor
import com.melritec.account.geetest.autoip.report.AutoIpReporter
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.manager.NetworkStateManager
import com.melritec.core.uitls.JsonUtils
import retry.RetryLimiter
import security.token.TokenCodec
import kotlin.jvm.JvmStatic

/**
 * ======================【验证控制入口】======================
 */
object CaptchaLauncher {

    /**
     * Shared state: launch asks it for the next provider, reportLowScore bumps its Google count,
     * and the wrapper resets its retry count.
     */
    private val counter = RetryLimiter()

    private val googleExecutor = GoogleExecutor()
    private val tencentExecutor = TencentExecutor()
    private val geetestExecutor = GeetestExecutor()

    @JvmStatic
    fun initGoogleV3() {
        try {
            // Missing keys fall back to a disabled switch and an empty key.
            val json = JsonUtils.stringToJsonObject(AccountStorage.getGeetestJson())
            val switch = json.optBoolean("google_switch", false)
            val encryptionKey = json.optString("google_key", "")

            val siteKey = TokenCodec.decode(encryptionKey)
            GoogleRecaptchaManager.initialize(
                switch,
                siteKey
            )

            // Only whether the decoded site key is null or empty goes into the report, never the
            // key itself.
            AutoIpReporter.reportEvent(
                CaptchaResultCode.GOOGLE_V3_INIT,
                "googleSwitch=$switch, siteKey isNullOrEmpty=${siteKey.isNullOrEmpty()}",
                false
            )
        } catch (e: Exception) {
            // Any exception from reading, decoding or initialising ends up here, so initialize is
            // skipped if an earlier step throws.
            AutoIpReporter.reportEvent(CaptchaResultCode.GOOGLE_V3_INIT_ERROR, e.message)
        }
    }

    @JvmStatic
    fun reportLowScore() {
        val count = counter.incrementGoogleCount()
        AutoIpReporter.reportEvent(CaptchaResultCode.GOOGLE_LOW_SCORE, "lowScoreCount=$count")
    }

    @JvmStatic
    fun launch(
        activity: Activity?,
        params: CaptchaParams,
        listener: GeeCheckCallback
    ) {
        AutoIpReporter.reportEvent(CaptchaResultCode.VERIFY_START, "verify")

        // Provider choice and execution both happen in this callback, once the mainland check
        // answers.
        NetworkStateManager.getInstance().checkMainland { isMainLand ->
            val type = counter.nextCaptchaProvider(isMainLand)

            AutoIpReporter.reportEvent(
                CaptchaResultCode.CAPTCHA_SELECTED,
                "mainLand=$isMainLand, type=$type"
            )

            // With no else branch, this must cover every CaptchaProvider value, so a new provider
            // will not compile until it is given an executor here.
            val executor = when (type) {
                CaptchaProvider.GOOGLE -> googleExecutor
                CaptchaProvider.GEETEST -> geetestExecutor
                CaptchaProvider.TENCENT -> tencentExecutor
            }

            executor.execute(
                activity,
                params,
                wrapListener(executor, listener)
            )
        }
    }

    /**
     * 包一层 Listener，统一处理 Retry / Reset
     */
    private fun wrapListener(
        executor: CaptchaExecutor,
        listener: GeeCheckCallback
    ): GeeCheckCallback {
        return object : GeeCheckCallback {
            override fun onError(code: String?, error: String?, canShowToast: Boolean) {
                runDelayed {
                    listener.onError(code, error, canShowToast)
                }
            }

            override fun onCancel() {
                runDelayed {
                    listener.onCancel()
                }
                // The reset runs at once while the caller's callback is deferred, so the count is
                // already cleared when the caller hears the result; errors and Geetest outcomes
                // never reset it.
                if (executor !is GeetestExecutor) {
                    counter.resetRetryCount()
                }
            }

            override fun onSuccess(challenge: String) {
                runDelayed {
                    listener.onSuccess(challenge)
                }
                if (executor !is GeetestExecutor) {
                    counter.resetRetryCount()
                }
            }
        }
    }
}
