/*
 * Exposes network diagnostics to JavaScript in an LBWebView, with each result handed back through
 * a dsbridge CompletionHandler as a JSON string made by JsonUtils. Every method reads its
 * arguments from a JSONObject param and answers at once with an error result when a required url
 * or host is missing. Otherwise it moves the work onto a TaskExecutor pool and completes the
 * handler there. Traceroute is the exception: its answer arrives later through TraceRouteListener,
 * which gathers lines from the shared LDNetTraceRoute singleton and parses them with
 * TracerouteResult.parseOutput when the trace finishes.
 */
package com.melritec.libdebug.debug

import android.app.Activity
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import app.diagnostics.NetworkDiagnostics
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.libdebug.debug.http.HTTPTestResult
import com.melritec.libdebug.debug.http.HttpTestClient
import com.melritec.libdebug.debug.net.netease.LDNetDiagnoService.LDNetPing
import com.melritec.libdebug.debug.net.netease.LDNetDiagnoService.LDNetTraceRoute
import kotlin.math.max
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

class DebugJsApi : JsApiHandler {
    /**
     * Log tag for every method here; TraceRouteListener also reads it through its owner reference.
     */
    private val tag = "DebugJsApi"

    constructor(
        webView: LBWebView?,
        activity: Activity?,
    ) : super(webView, activity, null)

    constructor(
        webView: LBWebView?,
        activity: AppCompatActivity?,
    ) : super(webView, activity, null)


    @JavascriptInterface
    fun getDeviceNetInfo(param: Any?, handler: CompletionHandler<String>?) {
        TaskExecutor.computationExecutor.execute {
            try {
                val res = NetworkDiagnostics().collectDiagnostics()
                val str = JsonUtils.objectToJson(res)
                LogUtils2.log(tag, "getDeviceNetInfo: $str")
                handler?.complete(str)
            } catch (e: Exception) {
                e.printStackTrace()
                handler?.complete("{}")
            }
        }
    }






    @JavascriptInterface
    fun httpEngineTest(param: Any?, handler: CompletionHandler<String>?) {
        // A param that is not a JSONObject leaves data null, so url is null and the status -1
        // reply below is sent.
        val data: JSONObject? = param as? JSONObject
        val url = data?.optString("url")
        // org.json optString returns an empty string for a missing key, so the "GET" fallback
        // applies only when data itself is null.
        val method = data?.optString("method") ?: "GET"
        // Status -1 marks a missing url, while -2 below marks a request that threw.
        if (url.isNullOrEmpty()) {
            handler?.complete(JsonUtils.objectToJson(HTTPTestResult().apply {
                status = -1
            }
            ))
            return
        }

        TaskExecutor.networkExecutor.execute {
            try {
                val res = HttpTestClient.instance.runSdkRequest(url, method)
                val resStr = JsonUtils.objectToJson(res)
                LogUtils2.log(tag, "httpEngineTest: $resStr")
                handler?.complete(resStr)
            } catch (e: Exception) {
                e.printStackTrace()
                handler?.complete(JsonUtils.objectToJson(HTTPTestResult().apply {
                    status = -2
                }
                ))
            }
        }
    }

    @JavascriptInterface
    fun httpNativeTest(param: Any?, handler: CompletionHandler<String>?) {
        val data: JSONObject? = param as? JSONObject
        val url = data?.optString("url")
        val method = data?.optString("method") ?: "GET"
        if (url.isNullOrEmpty()) {
            handler?.complete(JsonUtils.objectToJson(HTTPTestResult().apply {
                status = -1
            }
            ))
            return
        }

        TaskExecutor.networkExecutor.execute {
            try {
                // Same flow as httpEngineTest, except that it calls runRequest instead of
                // runSdkRequest.
                val res = HttpTestClient.instance.runRequest(url, method)
                val resStr = JsonUtils.objectToJson(res)
                LogUtils2.log(tag, "httpNativeTest: $resStr")
                handler?.complete(resStr)
            } catch (e: Exception) {
                e.printStackTrace()
                handler?.complete(JsonUtils.objectToJson(HTTPTestResult().apply {
                    status = -2
                }
                ))
            }
        }
    }

    @JavascriptInterface
    fun pingTest(param: Any?, handler: CompletionHandler<String>?) {
        val data: JSONObject? = param as? JSONObject
        var host = data?.optString("host")
        // An empty or absent "host" falls back to the "url" key.
        if (host.isNullOrEmpty()) {
            host = data?.optString("url")
        }
        if (host?.startsWith("http") == true) {
            try {
                val uri = Uri.parse(host)
                host = uri.host
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // optInt supplies these defaults for absent keys; the values are null only when param was
        // not a JSONObject, and the fallbacks at the call cover that case.
        val size = data?.optInt("size", 100)
        val interval = data?.optInt("interval", 300)
        val count = data?.optInt("count", 4)
        val timeout = data?.optInt("timeout", 5000)

        if (host.isNullOrEmpty()) {
            handler?.complete(
                JsonUtils.objectToJson(PingTestResult().apply {
                    code = PingCode.UNEXPECTED_ERROR.code
                    errMsg = "参数错误"
                })
            )
            return
        }

        TaskExecutor.computationExecutor.execute {
            try {
                // Lower bounds clamp the inputs, e.g. size 4 becomes 8, interval 100 becomes 300,
                // count 0 becomes 1 and timeout 500 becomes 1000; larger values pass through
                // unchanged.
                val res = LDNetPing.ping(
                    host,
                    max(size ?: 100, 8),
                    max(interval ?: 300, 300),
                    max(count ?: 4, 1),
                    max(timeout ?: 5000, 1000)
                )
                val resStr = JsonUtils.objectToJson(res)
                LogUtils2.log(tag, "pingTest: $resStr")
                handler?.complete(resStr)
            } catch (e: Exception) {
                e.printStackTrace()
                handler?.complete(
                    JsonUtils.objectToJson(PingTestResult().apply {
                        code = PingCode.UNEXPECTED_ERROR.code
                    }
                    )
                )
            }
        }
    }


    @JavascriptInterface
    fun traceroute(param: Any?, handler: CompletionHandler<String>?) {
        val data: JSONObject? = param as? JSONObject
        // Unlike pingTest, only "host" is read, with no "url" fallback and no scheme stripping.
        val host = data?.optString("host")
        val maxTtl = data?.optInt("maxTtl", 30)
        if (host.isNullOrEmpty()) {
            handler?.complete(JsonUtils.objectToJson(TracerouteResult().apply {
                code = TracerouteCode.UNEXPECTED_ERROR.code
            }))
            return
        }

        TaskExecutor.computationExecutor.execute {
            // A fresh buffer per trace, owned by the listener created below, so lines from
            // different calls are not mixed.
            val writer = StringBuilder()

            // LDNetTraceRoute is a single shared instance, so any running trace is cancelled
            // before its listener is replaced.
            if (LDNetTraceRoute.getInstance().isRunning) {
                LDNetTraceRoute.getInstance().cancel()
            }
            // The listener is installed before the start call so that the lines this trace emits
            // reach this call's buffer and handler.
            LDNetTraceRoute.getInstance().initListener(TraceRouteListener(writer, this, handler))
            LDNetTraceRoute.getInstance().startTraceRoute(host, maxTtl ?: 30)
        }
    }

    // Collects the trace output line by line and reports the parsed result when the trace ends.
    class TraceRouteListener(
        private val builder: StringBuilder,
        private val owner: DebugJsApi,
        private val handler: CompletionHandler<String>?
    ) : LDNetTraceRoute.LDNetTraceRouteListener {
        /**
         * Filled by onNetTraceDstIp and copied into the result's ip when the trace finishes.
         */
        var dstIp: String? = null

        /**
         * The shared tracer's listener is cleared first, so this listener and its handler stay
         * detached from the singleton once the reply is sent.
         */
        override fun OnNetTraceFinished(canceled: Boolean) {
            LDNetTraceRoute.getInstance().initListener(null)
            try {
                val str = builder.toString()
                val jsonObject = TracerouteResult.parseOutput(str).apply {
                    ip = dstIp
                    if (canceled) {
                        // A cancelled trace reports STOPPED regardless of the code the parsed text
                        // produced.
                        code = TracerouteCode.STOPPED.code
                    }
                }

                val jsonStr = JsonUtils.objectToJson(jsonObject)
                LogUtils2.log(owner.tag, "traceRouter: $jsonStr")
                handler?.complete(jsonStr)
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse or serialization failure still completes the handler, with "{}".
                handler?.complete("{}")
            }
        }

        override fun OnNetTraceUpdated(log: String?) {
            if (log != null) {
                // Each update is stored as its own line, which lets parseOutput split the text
                // back into hops.
                builder.append(log).append("\n")
            }
        }

        override fun onNetTraceDstIp(log: String?) {
            this.dstIp = log
        }
    }


}
