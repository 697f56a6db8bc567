/*
 * Submits an identity card number, encoded with TokenCodec, to one of two AccountApi checks and
 * forwards the outcome to the single listener set through setCallback. submitCardVerify sends it
 * with a fixed verify type and the account channel, while submitCardCredentials pairs it with
 * credentials from an earlier step. Each request is bound to lifecycleOwner, and onDestroy clears
 * the listener.
 */
package com.melritec.account.mvp.presenter

import app.account.api.AccountApi
import security.token.TokenCodec
import com.melritec.common.mvp.BasePresenter
import com.melritec.common.mvp.IModel
import com.melritec.common.mvp.IView
import callback.RequestCallback3

class CardVerifyPresenter : BasePresenter<IModel?, IView?>() {

    interface CardVerifyCallback {
        fun onSuccess()
        fun onFailed(code: Int, message: String)
    }

    private var callback: CardVerifyCallback? = null

    fun setCallback(callback: CardVerifyCallback) {
        this.callback = callback
    }

    /**
     * The listener is looked up when the reply arrives, so a reply that comes before setCallback
     * or after onDestroy reaches nobody.
     */
    private fun createResultCallback(): RequestCallback3<String> {
        return object : RequestCallback3<String> {
            override fun onReqSuccess(result: String) {
                callback?.onSuccess()
            }

            override fun onReqFailed(code: Int, message: String) {
                callback?.onFailed(code, message)
            }
        }
    }

    fun submitCardVerify(cardId: String, accountChannel: String) {
        val encodeCardId = TokenCodec.encodeWithRandomSuffix(cardId)
        AccountApi.api
            .verifyIdCardWithScene(
                DEFAULT_VERIFY_TYPE, encodeCardId, accountChannel, true
            )
            .bindLifecycle(lifecycleOwner)
            .enqueue(createResultCallback())
    }

    fun submitCardCredentials(cardId: String, verifyCredentials: String) {
        val encodeCardId = TokenCodec.encodeWithRandomSuffix(cardId)
        AccountApi.api
            .verifyIdCard(encodeCardId, verifyCredentials)
            .bindLifecycle(lifecycleOwner)
            .enqueue(createResultCallback())
    }

    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_VERIFY_TYPE = 1
    }
}
