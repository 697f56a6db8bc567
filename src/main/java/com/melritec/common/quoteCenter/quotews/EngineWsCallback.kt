/*
 * Passes engine socket callbacks to FrameDecoder. Responses and request errors are routed by
 * request id, and pushes by command code. Every callback first bumps a PerformanceTracker counter.
 */
package com.melritec.common.quoteCenter.quotews

import com.melritec.common.quoteCenter.util.PerformanceTracker
import uniffi.engine_uniffi.PushEvent

class EngineWsCallback : WsCallback2 {

    override fun onError(requestId: Int, statusCode: Int, msg: String?) {
        PerformanceTracker.getInstance().receivePkgNum++
        FrameDecoder.onRequestError(requestId, statusCode, msg)
    }

    override fun onPushEvent(evt: PushEvent) {
        PerformanceTracker.getInstance().receivePushPkgNum++
        val command = evt.command
        // A push with no body is dropped here, after it has already been counted.
        val body = evt.body ?: return
        // copyOf gives FrameDecoder its own array, separate from the one inside the event.
        FrameDecoder.dispatchPush(body.copyOf(), command.toInt())
    }

    override fun onResponse(requestId: Int, body: ByteArray, cmdCode: Int) {
        PerformanceTracker.getInstance().receivePkgNum++
        FrameDecoder.onResponse(requestId, body, cmdCode)
    }
}
