/*
 * Logs the wall-clock time of each OkHttp call under the "PingTask" tag. It also implements
 * EngineRequestCallback with a result handler that does nothing.
 */
package com.melritec.common.interceptor

import com.melritec.core.network.CallResult
import com.melritec.core.network.NetworkRequest
import com.melritec.core.rust.EngineRequestCallback
import com.melritec.core.uitls.LogUtils2
import okhttp3.Interceptor
import okhttp3.Response

class TimingInterceptor : Interceptor, EngineRequestCallback {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        try {
            return chain.proceed(request)
        } finally {
            val end = System.currentTimeMillis()
            LogUtils2.info("PingTask", "cost time " + (end - start) + "ms")
        }
    }

    override fun onRequestResult(request: NetworkRequest, code: Int, message: String, response: CallResult?) {
    }
}
