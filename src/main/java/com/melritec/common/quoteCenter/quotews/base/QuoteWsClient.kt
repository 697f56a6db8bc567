/*
 * Declares what a quote socket client offers: connecting, auth and logout handling, pinging, and
 * sending, resending and cancelling calls. It also holds shared error codes. connect, onConnected,
 * onDisconnected and the no-arg onAuthSuccess default to doing nothing, so implementers override
 * only what they need.
 */
package com.melritec.common.quoteCenter.quotews.base

import com.melritec.common.quoteCenter.quotews.WsCall
import j5.AuthSuccessEvent
import app.shim.LogoutEvent

interface QuoteWsClient {

   fun cancelRequest(requestId: Int)

   fun closeConnect()

   fun connect() {
   }

   fun getClientName(): String

   fun getWsUrl(): String

   fun onConnected() {
   }

   fun onDisconnected() {
   }

   fun onEvent(event: LogoutEvent?)

   fun onAuthSuccess(eventAuthSuccess: AuthSuccessEvent?)

   fun isOpen(): Boolean

   fun isValid(): Boolean

   fun onAuthSuccess() {
   }

   fun pushMessage(command: Int, requestId: Int, byteBufferMsg: ByteArray?)

   fun quitWs()

   fun reconnect()

   fun ping()

   fun removeRequest(requestId: Int)

   fun resendCall(wsCall: WsCall<*>)

   fun sendCall(wsCall: WsCall<*>)

   fun setWsUrl(wsUrl: String?)

    companion object {
        const val ERR_CODE_FIRST = "70001"
        const val ERR_CODE_SECOND = "70002"

        internal const val PUSH_ERR_EVENT = "EngineOnPushErr"
    }
}
