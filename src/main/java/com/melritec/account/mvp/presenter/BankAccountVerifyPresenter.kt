/*
 * Runs the bank-account step of account verification: the account number is encoded with
 * TokenCodec and sent to one of two AccountApi verify calls, and an SMS code can then be requested
 * after a captcha check. Verify results go to the one listener set with setCallback, while each
 * SMS request carries its own listener. Every request is bound to lifecycleOwner, and onDestroy
 * drops the verify listener so that later replies reach nobody.
 */
package com.melritec.account.mvp.presenter

import app.account.api.AccountApi
import captcha.CaptchaCallback
import security.token.TokenCodec
import com.melritec.common.global.entity.CaptchaBody
import com.melritec.common.mvp.IModel
import com.melritec.common.mvp.IView
import com.melritec.core.uitls.Md5Utils
import callback.RequestCallback3

class BankAccountVerifyPresenter : GeeCheckBasePresenter<IModel?, IView?>() {

    interface VerifyResultListener {
        fun onSuccess2()
        fun onFailed(code: Int, message: String)
    }

    interface SmsSendCallback {
        fun onSuccess3()
        fun onFailed(code: Int, message: String)
    }

    /**
     * Read when a reply arrives, not when the request starts, so whatever listener is set at that
     * moment receives the result.
     */
    private var callback: VerifyResultListener? = null

    fun setCallback(callback: VerifyResultListener) {
        this.callback = callback
    }

    private fun createResultCallback(): RequestCallback3<String> {
        return object : RequestCallback3<String> {
            override fun onReqSuccess(result: String) {
                callback?.onSuccess2()
            }

            override fun onReqFailed(code: Int, message: String) {
                callback?.onFailed(code, message)
            }
        }
    }

    fun submitBankAccount(bankAccount: String) {
        val encodeBankAccount = TokenCodec.encodeWithRandomSuffix(bankAccount)
        AccountApi.api
            .verifyOriginId(encodeBankAccount, true)
            .bindLifecycle(lifecycleOwner)
            .enqueue(createResultCallback())
    }

    fun submitBankAccountWithCredentials(bankAccount: String, verifyCredentials: String) {
        val encodeBankAccount = TokenCodec.encodeWithRandomSuffix(bankAccount)
        AccountApi.api
            .verifyOriginIdWithCredentials(encodeBankAccount, verifyCredentials)
            .bindLifecycle(lifecycleOwner)
            .enqueue(createResultCallback())
    }

    /**
     * Runs the captcha under the "login" scene first and sends the SMS only on success, with a
     * null challenge becoming an empty string. Captcha errors reach the listener as code -1 with
     * the error text, or an empty message when there is none.
     */
    fun requestSmsCaptcha(mobile: String, countryCode: Int, listener: SmsSendCallback) {
        geeCheckApi.verify("login", object : CaptchaCallback {
            override fun onSuccess(challenge: String?) {
                sendSmsCode(mobile, countryCode, challenge ?: "", listener)
            }

            override fun onError(errorCode: String?, error: String?, canShowToast: Boolean) {
                listener.onFailed(-1, error ?: "")
            }
        }, "sms")
    }

    private fun sendSmsCode(mobile: String, countryCode: Int, challenge: String, listener: SmsSendCallback) {
        val body = CaptchaBody()
        // The captcha body pairs the MD5 of the mobile number with the challenge.
        body.geetest = CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(mobile), challenge)
        AccountApi.api
            .sendSmsCode(
                countryCode.toString(), mobile, "sms", "login",
                body.toMap(), true
            )
            .bindLifecycle(lifecycleOwner)
            .enqueue(CaptchaResultCallback(listener))
    }

    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }

    /**
     * Holds its listener directly, so clearing callback in onDestroy does not affect SMS results.
     */
    class CaptchaResultCallback(private val callback: SmsSendCallback) : RequestCallback3<String> {
        override fun onReqSuccess(result: String) {
            callback.onSuccess3()
        }

        override fun onReqFailed(code: Int, message: String) {
            callback.onFailed(code, message)
        }
    }
}
