/*
 * The contract a socket engine uses to hand back responses, push events and request errors.
 */
package com.melritec.common.quoteCenter.quotews

import uniffi.engine_uniffi.PushEvent

interface WsCallback2 {

    fun onResponse(requestId: Int, body: ByteArray, cmdCode: Int)

    fun onPushEvent(evt: PushEvent)

    fun onError(requestId: Int, statusCode: Int, msg: String?)
}
