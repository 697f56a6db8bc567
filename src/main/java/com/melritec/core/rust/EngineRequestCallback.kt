package com.melritec.core.rust

import com.melritec.core.network.CallResult
import com.melritec.core.network.NetworkRequest

/**
 * Hears the outcome of each request the engine sent: code 0 and the result on success, else the
 * error code and message.
 */
fun interface EngineRequestCallback {
    fun onRequestResult(request: NetworkRequest, code: Int, message: String, response: CallResult?)
}
