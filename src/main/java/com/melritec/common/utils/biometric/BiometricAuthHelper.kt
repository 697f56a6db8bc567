/*
 * Wraps AndroidX BiometricPrompt: it checks whether strong biometrics can be used, shows a prompt
 * on a FragmentActivity and maps the prompt's results onto a BiometricCallback. authenticate posts
 * showPrompt to the main looper and checks the activity's lifecycle again when the posted task
 * runs. showPrompt builds the prompt info and an AuthenticationCallback that sorts error codes
 * into cancel, locked-out, unavailable or fatal outcomes. Non-success availability results and
 * errors go to LbTrackerManager under one event id, and availability reports are deduplicated
 * through the shared lastResultCode field.
 */
package com.melritec.common.utils.biometric

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.DeviceInfoUtils
import com.melritec.core.uitls.LogUtils
import com.melritec.core.uitls.Utils

object BiometricAuthHelper {

    private const val TAG = "BiometricAuth"
    /**
     * A Handler bound to the main looper, so the prompt is shown on the main thread on a later
     * message, whichever thread called authenticate.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 本地可用性检查
     */
    @JvmStatic
    fun isBiometricAvailable(context: Context?): Boolean {
        val ctx = context ?: run {
            LogUtils.w(TAG, "isBiometricAvailable called with null context, falling back to app context")
            Utils.getAppContext()
        }
        val result = BiometricManager.from(ctx)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // HW_UNAVAILABLE and unlisted codes count as available, so a temporarily busy sensor still
        // returns true. Only the five codes in isUnavailableStatus return false.
        val unavailable = isUnavailableStatus(result)
        val available = !unavailable
        LogUtils.d(TAG, "isBiometricAvailable: $available (result=${describeBiometricStatus(result)}, device=${DeviceInfoUtils.summary()})")
        // 上报非 SUCCESS 的结果（仅在结果变化时上报）
        if (result != BiometricManager.BIOMETRIC_SUCCESS && lastResultCode != result) {
            lastResultCode = result
            LbTrackerManager.trackEvent(
                TRACKER_EVENT_ID, if (!unavailable) "non_standard" else "not_available",
                "result=${describeBiometricStatus(result)}|device=${DeviceInfoUtils.summary()}"
            )
        }
        return available
    }

    const val TRACKER_EVENT_ID = "11020"

    /**
     * Last non-success availability code sent to the tracker. It is written only by
     * isBiometricAvailable and shared by every caller of this object.
     */
    private var lastResultCode: Int = 0

    /**
     * Gives readable names for logs and tracker payloads. Codes outside the listed constants come
     * out as UNKNOWN followed by the raw value.
     */
    private fun describeBiometricStatus(result: Int): String {
        return when (result) {
            BiometricManager.BIOMETRIC_SUCCESS -> "SUCCESS"
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> "STATUS_UNKNOWN"
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> "UNSUPPORTED"
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> "HW_UNAVAILABLE"
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "NONE_ENROLLED"
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> "NO_HARDWARE"
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> "SECURITY_UPDATE_REQUIRED"
            else -> "UNKNOWN($result)"
        }
    }

    /**
     * 结果是否表示生物识别不可用（HW_UNAVAILABLE 不计入）
     */
    private fun isUnavailableStatus(result: Int): Boolean {
        return result == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED ||
                result == BiometricManager.BIOMETRIC_STATUS_UNKNOWN ||
                result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ||
                result == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ||
                result == BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED
    }

    @JvmStatic
    fun authenticate(
        activity: FragmentActivity,
        config: BiometricConfig,
        callback: BiometricCallback
    ) {
        LogUtils.d(TAG, "authenticate: activity=${activity.javaClass.simpleName}, title=${config.title}")

        // Returning here means the callback receives nothing at all for a finishing or destroyed
        // activity.
        if (!isActivityAlive(activity)) {
            return
        }

        // Show the prompt on the next main-thread message, re-checking the Activity first.
        mainHandler.post {
            if (!isActivityAlive(activity)) {
                LogUtils.w(TAG, "authenticate: activity no longer alive after post, skip")
                // As with the early return above, the caller gets no callback in this case.
                return@post
            }

            showPrompt(activity, config, callback)
        }
    }

    /**
     * 检查 Activity 是否仍然存活（未销毁、未结束）
     */
    private fun isActivityAlive(activity: FragmentActivity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun showPrompt(
        activity: FragmentActivity,
        config: BiometricConfig,
        callback: BiometricCallback,
    ) {
        // Using the main executor means every AuthenticationCallback method below runs on the main
        // thread.
        val executor = ContextCompat.getMainExecutor(activity)

        val biometricPrompt = BiometricPrompt(
            activity,
            executor,
            createAuthCallback(activity, callback)
        )

        // Both building the PromptInfo and showing the prompt run inside runCatching. An exception
        // from either reaches the caller as an Error with code -1 instead of escaping the posted
        // task.
        runCatching { biometricPrompt.authenticate(createPromptInfo(activity, config)) }
            .onFailure { error ->
                LogUtils.e(TAG, "authenticate failed: ${error.message}")
                // Fatal 级别：UI 调用异常，上报并通过 onError 回调给调用方。
                trackError("fatal", -1, error.message ?: "")
                callback.onError(ExpireTimeUtils.Error(-1, error.message ?: ""))
            }
    }

    private fun createPromptInfo(
        context: Context,
        config: BiometricConfig
    ): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(config.title)
            .setConfirmationRequired(config.confirmationRequired)
            .setAllowedAuthenticators(config.allowedAuthenticators)

        config.subtitle?.let { builder.setSubtitle(it) }
        config.description?.let { builder.setDescription(it) }

        // 仅在非 DEVICE_CREDENTIAL 模式下设置 negativeButtonText。
        val needsNegativeButton = (config.allowedAuthenticators and
                BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0
        if (needsNegativeButton) {
            // A missing custom label falls back to the platform's localized cancel string.
            val negativeText = config.negativeButtonText
                ?: context.getString(android.R.string.cancel)
            builder.setNegativeButtonText(negativeText)
        }
        return builder.build()
    }

    private fun createAuthCallback(
        activity: FragmentActivity,
        callback: BiometricCallback
    ): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // 如果 Activity 已销毁，不再回调
                if (!isActivityAlive(activity)) {
                    return
                }
                // The three cancel codes go to onCancel without tracking. Lockouts, missing or
                // unavailable hardware and every other code go to onError and are also tracked
                // with a category string.
                when (errorCode) {
                    BiometricPrompt.ERROR_CANCELED -> {
                        LogUtils.d(TAG, "onCancel: INTERRUPTED")
                        callback.onCancel(DialogHandler.INTERRUPTED)
                    }
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        LogUtils.d(TAG, "onCancel: USER_CANCELED")
                        callback.onCancel(DialogHandler.USER_CANCELED)
                    }
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        LogUtils.d(TAG, "onCancel: NEGATIVE_BUTTON")
                        callback.onCancel(DialogHandler.NEGATIVE_BUTTON)
                    }
                    BiometricPrompt.ERROR_LOCKOUT,
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        val msg = errString.toString()
                        LogUtils.w(TAG, "onError: LockedOut, code=$errorCode, msg=$msg")
                        trackError("locked_out", errorCode, msg)
                        // Temporary and permanent lockout both become the same LockedOut carrying
                        // the system message. The distinguishing code survives only in the tracked
                        // event.
                        callback.onError(ExpireTimeUtils.LockedOut(msg))
                    }
                    BiometricPrompt.ERROR_NO_BIOMETRICS,
                    BiometricPrompt.ERROR_HW_NOT_PRESENT,
                    BiometricPrompt.ERROR_HW_UNAVAILABLE -> {
                        LogUtils.w(TAG, "onError: Unavailable, code=$errorCode, msg=$errString")
                        trackError("unavailable", errorCode, errString.toString())
                        // Unavailable carries no code or message, so callers cannot tell the three
                        // causes apart. The tracker event keeps the code.
                        callback.onError(ExpireTimeUtils.Unavailable)
                    }
                    else -> {
                        val msg = errString.toString()
                        LogUtils.e(TAG, "onError: Fatal, code=$errorCode, msg=$msg")
                        trackError("fatal", errorCode, msg)
                        callback.onError(ExpireTimeUtils.Error(errorCode, msg))
                    }
                }
            }

            /**
             * This reports one rejected biometric attempt rather than a final result. Unlike the
             * other two overrides, it is forwarded without a lifecycle check.
             */
            override fun onAuthenticationFailed() {
                LogUtils.d(TAG, "onFailedAttempt")
                callback.onFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                if (!isActivityAlive(activity)) {
                    return
                }
                LogUtils.d(TAG, "onSuccess")
                // The reported type is always BiometricHelper.typeFingerprint, whatever sensor was
                // used; the AuthenticationResult is not read.
                callback.onSuccess(BiometricHelper.typeFingerprint)
            }
        }
    }

    /**
     * 上报错误事件。
     *
     * - [errorType]: "locked_out"（锁定）、"unavailable"（暂时不可用）、"fatal"（异常）
     * - [errorCode]: BiometricPrompt.ERROR_* 错误码，调用异常时为 -1
     * - [errMessage]: 错误信息
     */
    private fun trackError(errorType: String, errorCode: Int, errMessage: String) {
        // All events share TRACKER_EVENT_ID. The second argument names the category, and the third
        // packs code, message and device summary into one pipe-separated string.
        LbTrackerManager.trackEvent(
            TRACKER_EVENT_ID, errorType,
            "code=$errorCode|msg=$errMessage|device=${DeviceInfoUtils.summary()}"
        )
    }
}
