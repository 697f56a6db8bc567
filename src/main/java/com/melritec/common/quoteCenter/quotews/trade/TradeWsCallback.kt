/*
 * The trade-side callback, which forwards engine callbacks to QuoteResponseDispatcher after
 * counting each one in PerformanceTracker. Errors and responses both increment receivePkgNum,
 * while pushes increment receivePushPkgNum.
 */
package com.melritec.common.quoteCenter.quotews.trade

import com.melritec.common.quoteCenter.quotews.WsCallback2
import com.melritec.common.quoteCenter.util.PerformanceTracker
import uniffi.engine_uniffi.PushEvent

class TradeWsCallback : WsCallback2 {

    override fun onError(requestId: Int, statusCode: Int, msg: String?) {
        PerformanceTracker.getInstance().receivePkgNum++
        QuoteResponseDispatcher.handleReqFail(requestId, statusCode, msg)
    }

    override fun onPushEvent(evt: PushEvent) {
        PerformanceTracker.getInstance().receivePushPkgNum++
        val command = evt.command
        val body = evt.body
        // Pushes without a body are counted but never dispatched.
        if (body != null) {
            // The copy gives the dispatcher an array that is separate from the event's own.
            QuoteResponseDispatcher.handlePushData(body.copyOf(), command.toInt())
        }
    }

    override fun onResponse(requestId: Int, body: ByteArray, cmdCode: Int) {
        PerformanceTracker.getInstance().receivePkgNum++
        QuoteResponseDispatcher.handleReqSuccess(requestId, body, cmdCode)
    }
}
