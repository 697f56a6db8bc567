/*
 * Outcome of one test request: URL, status or error code, trace header and phase timings, most
 * defaulting to -1.
 */
package com.melritec.libdebug.debug.http

import androidx.annotation.Keep

@Keep
class HTTPTestResult {
    var url: String? = null
    var status = 0
    var initializeTime: Long = -1L
    var dnsTime: Long = -1L
    var connectTime: Long = -1L
    var transferTime: Long = 0L
    var totalTime: Long = -1L
    var uberTraceId: String? = null
}
