/*
 * Measures the phases of one OkHttp request and writes the durations into an HTTPTestResult. Each
 * callback first drops events whose call carries a different request, so the listener only records
 * its own request. Start callbacks store SystemClock.elapsedRealtime() in private fields, and the
 * matching end callbacks subtract that stamp to fill dnsTime, connectTime, totalTime and the
 * running transferTime sum. Failure callbacks set the affected field to -1.
 */
package com.melritec.libdebug.debug.http

import android.os.SystemClock
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class HttpTimingListener(
    private val request: Request,
    private val httpResult: HTTPTestResult
) : EventListener() {

    /**
     * Start stamps in milliseconds since boot, where zero means the phase has not started; each
     * end callback checks for zero before subtracting.
     */
    private var callStartTime = 0L
    private var dnsStartTime = 0L
    private var connectStartTime = 0L
    private var requestHeadersStartTime = 0L
    private var requestBodyStartTime = 0L
    private var responseHeadersStartTime = 0L
    private var responseBodyStartTime = 0L

    override fun callStart(call: Call) {
        if (call.request() != request) return
        callStartTime = SystemClock.elapsedRealtime()
    }

    override fun dnsStart(call: Call, domainName: String) {
        if (call.request() != request) return
        if (callStartTime > 0) {
            // Time from callStart to the DNS lookup, so callStart at 1000 and dnsStart at 1020
            // give 20; this overwrites any earlier value.
            httpResult.initializeTime = SystemClock.elapsedRealtime() - callStartTime
        }
        dnsStartTime = SystemClock.elapsedRealtime()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        if (call.request() != request) return
        connectStartTime = SystemClock.elapsedRealtime()
    }

    override fun requestHeadersStart(call: Call) {
        if (call.request() != request) return

        // When no DNS lookup runs, as with a reused connection, initializeTime is set at the first
        // later phase instead. This depends on the field still being negative at that point.
        if (httpResult.initializeTime < 0 && callStartTime > 0) {
            httpResult.initializeTime = SystemClock.elapsedRealtime() - callStartTime
        }
        // Only the first header start is kept, so if headers are written again in the same call,
        // the end callback measures from that first stamp.
        if (requestHeadersStartTime == 0L) {
            requestHeadersStartTime = SystemClock.elapsedRealtime()
        }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        if (call.request() != this.request) return
        if (requestHeadersStartTime > 0) {
            // transferTime adds up the header and body phases of both request and response, so 5
            // ms of headers and 40 ms of body give 45.
            httpResult.transferTime += SystemClock.elapsedRealtime() - requestHeadersStartTime
        }
    }

    override fun requestBodyStart(call: Call) {
        if (call.request() != request) return
        if (httpResult.initializeTime < 0 && callStartTime > 0) {
            httpResult.initializeTime = SystemClock.elapsedRealtime() - callStartTime
        }
        // Unlike the request header stamp, the body and response stamps are overwritten at every
        // start.
        requestBodyStartTime = SystemClock.elapsedRealtime()
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        if (call.request() != request) return
        if (requestBodyStartTime > 0) {
            httpResult.transferTime += SystemClock.elapsedRealtime() - requestBodyStartTime
        }
    }

    override fun responseHeadersStart(call: Call) {
        if (call.request() != request) return
        if (httpResult.initializeTime < 0 && callStartTime > 0) {
            httpResult.initializeTime = SystemClock.elapsedRealtime() - callStartTime
        }
        responseHeadersStartTime = SystemClock.elapsedRealtime()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        if (call.request() != request) return
        if (responseHeadersStartTime > 0) {
            httpResult.transferTime += SystemClock.elapsedRealtime() - responseHeadersStartTime
        }
    }

    override fun responseBodyStart(call: Call) {
        if (call.request() != request) return
        if (httpResult.initializeTime < 0 && callStartTime > 0) {
            httpResult.initializeTime = SystemClock.elapsedRealtime() - callStartTime
        }
        responseBodyStartTime = SystemClock.elapsedRealtime()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        if (call.request() != request) return
        if (responseBodyStartTime > 0) {
            httpResult.transferTime += SystemClock.elapsedRealtime() - responseBodyStartTime
        }
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        if (call.request() != request) return
        if (connectStartTime > 0) {
            // Each successful connect overwrites connectTime, so the last route to connect sets
            // the value.
            httpResult.connectTime = SystemClock.elapsedRealtime() - connectStartTime
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        if (call.request() != request) return
        if (dnsStartTime > 0) {
            httpResult.dnsTime = SystemClock.elapsedRealtime() - dnsStartTime
        }
    }

    override fun callEnd(call: Call) {
        // 需要求出totalTime
        if (call.request() != request) return
        if (callStartTime > 0) {
            // Elapsed time from callStart to callEnd; it stays unchanged if callStart was never
            // seen for this request.
            httpResult.totalTime = SystemClock.elapsedRealtime() - callStartTime
        }
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        if (call.request() != request) return
        // -1 marks a failed connection attempt; a later connectEnd can replace it, because
        // connectStart has already stored a nonzero stamp.
        httpResult.connectTime = -1
    }

    override fun callFailed(call: Call, ioe: IOException) {
        if (call.request() != request) return
        if (callStartTime > 0) {
            // totalTime is set to -1 only when callStart was recorded for this request.
            httpResult.totalTime = -1
        }
    }

}
