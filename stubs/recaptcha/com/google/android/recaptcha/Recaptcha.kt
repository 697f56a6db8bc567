// Stand-in for Google reCAPTCHA Enterprise for Android (com.google.android.recaptcha:recaptcha), which no registry serves.
package com.google.android.recaptcha

import android.app.Application

/** Entry point: a device without the reCAPTCHA service gets no client. */
object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient =
        throw RecaptchaException("reCAPTCHA is not available on this device")
}

/** Runs a reCAPTCHA assessment for an action and answers a token. */
interface RecaptchaClient {
    suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}

/** The action a token is asked for. */
class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

/** Raised when reCAPTCHA cannot answer. */
class RecaptchaException(message: String) : Exception(message)
