/*
 * Runs one diagnostic request and fills an HTTPTestResult, either through a stripped-down OkHttp
 * client or through RustEngine. runRequest builds its client once from the shared HttpManager
 * client, turns off redirects, retries, caching and idle pooling, and sends its events through one
 * MultiEventListener. Each call registers its own HttpTimingListener there and removes it in
 * finally. Thrown errors become TestStatusCode values in status instead of HTTP codes.
 */
package com.melritec.libdebug.debug.http

import android.os.SystemClock
import com.melritec.core.network.CallResult
import com.melritec.core.network.HttpManager
import com.melritec.core.rust.RustEngine
import okhttp3.CacheControl
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST
import org.json.JSONObject
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class HttpTestClient private constructor() {

    companion object HttpTestClientCompanion {
        @JvmStatic
        val instance: HttpTestClient by lazy { HttpTestClient() }
    }

    /**
     * Platform default X509 trust manager: the default factory algorithm initialised with a null
     * KeyStore selects the system trust store.
     */
    private val trustManager: X509TrustManager = defaultTrustManager()

    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }
    /**
     * Built on the first runRequest and reused afterwards; release does not reset it.
     */
    private var client: OkHttpClient? = null
    private val eventListener = MultiEventListener()

    fun runRequest(url: String, method: String): HTTPTestResult {
        if (client == null) {
            // newBuilder starts from the shared client's settings, so its timeouts and
            // interceptors carry over unless overridden below.
            val builder = HttpManager.getInstance().client.newBuilder()
            builder.eventListener(eventListener)
                .followRedirects(false)
                .followSslRedirects(false)
                .retryOnConnectionFailure(false)
                .connectionPool(ConnectionPool(0, 1, TimeUnit.SECONDS))
                .cache(null)
            try {
                val socketFactory = createSocketFactory()
                // If createSocketFactory returned null, the !! throws and the empty catch leaves
                // the builder with the inherited socket factory.
                builder.sslSocketFactory(socketFactory!!, trustManager)
            } catch (e: Exception) {
            }
            client = builder.build()
        }
        val httpBuilder = Request.Builder()
            .url(url)
            .addHeader("Content-Type", "application/json")
            // 限制缓存
            .cacheControl(CacheControl.Builder().noStore().build())
        // The method match ignores case; any other value, such as "PUT", is sent as GET.
        if ("post".equals(method, ignoreCase = true)) {
            httpBuilder.post(EMPTY_REQUEST)
        } else if ("delete".equals(method, ignoreCase = true)) {
            httpBuilder.delete(EMPTY_REQUEST)
        } else {
            httpBuilder.get()
        }
        val result = HTTPTestResult()
        result.url = url
        val request = httpBuilder.build()
        // The listener is given this request and the result object, and is registered only for the
        // duration of this call.
        val listener = HttpTimingListener(request, result)
        eventListener.addListener(listener)
        val call = client!!.newCall(request)
        var response: Response? = null
        try {
            response = call.execute()
            result.status = response.code
            // Read from the request as finally sent, not from the response headers; null when the
            // header is absent.
            result.uberTraceId = response.request.headers.get("uber-trace-id")
            // Only successful responses have their body read to the end; others are closed in
            // finally without reading.
            if (response.isSuccessful && null != response.body) {
                response.body!!.string()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Example: an UnknownHostException for a bad host name stores 65.
            if (e is SocketTimeoutException) {
                result.status = TestStatusCode.TIMEDOUT.code
            } else if (e is NoRouteToHostException || e is UnknownHostException) {
                result.status = TestStatusCode.HOST_UNREACH.code
            } else if (e is SSLException || e is ConnectException) {
                // SSL and connect errors are classified by case-sensitive substrings of the
                // message, e.g. a ConnectException saying "Connection refused" gives 61; a null
                // message gives -1.
                if (null != e.message) {
                    if (e.message!!.contains("Connection reset")) {
                        result.status = TestStatusCode.CONN_RESET.code
                    } else if (e.message!!.contains("Connection refused")) {
                        result.status = TestStatusCode.REFUSED.code
                    } else if (e.message!!.contains("connection abort")) {
                        result.status = TestStatusCode.CONN_ABORTED.code
                    } else if (e.message!!.contains("Connection closed by peer")) {
                        result.status = TestStatusCode.CONN_CLOSED_BY_PEER.code
                    } else if (e is SSLException) {
                        result.status = TestStatusCode.OTHER_SSL_ERROR.code
                    } else if (e is ConnectException) {
                        result.status = TestStatusCode.OTHER_CONN_ERROR.code
                    } else {
                        result.status = TestStatusCode.UNDEFINED.code
                    }
                } else {
                    result.status = TestStatusCode.UNDEFINED.code
                }
            } else {
                result.status = TestStatusCode.UNDEFINED.code
            }
        } finally {
            if (null != response) {
                try {
                    response.close()
                } catch (e: Exception) {
                }
            }
            // Removed even after an exception, so a finished call's listener never receives events
            // from later requests.
            eventListener.removeListener(listener)
        }
        return result
    }

    /**
     * Same request through RustEngine; only url, status and totalTime are set, and the phase
     * timings keep their defaults.
     */
    fun runSdkRequest(url: String, method: String): HTTPTestResult {
        val result = HTTPTestResult()
        result.url = url
        val start = SystemClock.elapsedRealtime()
        try {
            val data: JSONObject?
            if ("post".equals(method, true)) {
                data = RustEngine.getInstance().post(url, null, null, 30)
            }else if ("delete".equals(method,true)){
                data = RustEngine.getInstance().delete(url, null, null, 30)
            } else {
                data = RustEngine.getInstance().get(url, null, 30)
            }
            // A nonzero code from CallResult wins over status, so status holds the HTTP status
            // only when code is 0; an exception stores -1.
            val callResult = CallResult.parse(data)
            if (callResult.code != 0) {
                result.status = callResult.code
            } else {
                result.status = callResult.status
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            result.status = -1
        } finally {
            // Set in finally so elapsed milliseconds are recorded on failure too; elapsedRealtime
            // is monotonic and ignores wall-clock changes.
            result.totalTime = SystemClock.elapsedRealtime() - start
        }
        return result
    }

    /**
     * TLS context trusting the same default trust manager; returns null, after printing the stack
     * trace, if setup throws.
     */
    fun createSocketFactory(): SSLSocketFactory? {
        try {
            val sslContext = SSLContext.getInstance("TLS")
            val tmgr = arrayOf(trustManager)
            sslContext.init(null, tmgr as Array<TrustManager>, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Drops pooled connections and listeners; the cache was set to null when building, so that
     * step does nothing.
     */
    fun release() {
        try {
            client?.connectionPool?.evictAll()
            client?.cache?.close()
            eventListener.clearListeners()
        } catch (e: Exception) {
        }
    }


}
