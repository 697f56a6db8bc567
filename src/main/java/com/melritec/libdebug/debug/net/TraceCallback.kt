package com.melritec.libdebug.debug.net

/** Hears a network diagnosis: each log line, its end, or the error that stopped it. */
interface TraceCallback {
    fun onLog(log: String?)

    fun onFinish(log: String?)

    fun onError(throwable: Exception?)
}
