/*
 * Wraps one API request in an OkHttp Call and turns the reply into an ApiResponse2, either
 * blocking (execute, executeWithCoroutine, executeSuspend all run executeSync) or asynchronously
 * through enqueue with a RequestCallback2. The setters enableCache, invalidateCache, withLoading
 * and disableRetry must be called before execution, because executeSync and enqueue read their
 * flags when they start, and each instance can be executed once only. Both paths build the Call
 * lazily with createRawCall and parse it with parseRawResponse, which picks protobuf, raw or
 * JSON-envelope handling. The async path then posts the success or failure callback and the finish
 * callback to the main thread. A static map shared by every instance caches parsed responses keyed
 * by apiMethod.toString(), and each path removes the call's TraceRegistry records when it ends.
 */
package com.melritec.core.network

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import appcontext.AppContextHolder
import com.melritec.core.R
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.google.protobuf.Any as ProtoAny
import com.google.protobuf.Message
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.ResponseProto.Response2 as CommonResponse
import com.melritec.core.network.utils.ApiHelper
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import callback.RequestCallback2
import callback.RequestCallback3
import net.calranix.JsonResponseConverter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException

/**
 * OkHTTP 请求实现，封装请求
 *
 */
open class OKHttpCall<T>(private val apiMethod: ApiMethod? = null) :
    RequestCall<T> {
    /**
     * Lazily created OkHttp call; executeSync, enqueue and cancel read or set it under
     * synchronized(this), so a cancel that races with execution still finds the call once it
     * exists.
     */
    private var rawCall: Call? = null
    /**
     * Set only by enqueue, and set there before createRawCall runs because RequestBuilder receives
     * it; on the blocking paths it stays null, so the dispatch methods notify no one.
     */
    protected var currentCallback: RequestCallback2<T>? = null
    /**
     * Guards single use: a second execute or enqueue on the same instance throws
     * IllegalStateException.
     */
    protected var hasExecuted = false
    /**
     * Protected view of rawCall for subclasses and for the lifecycle observer in bindLifecycle.
     */
    protected var currentRawCall: Call?
        get() = rawCall
        set(value) {
            rawCall = value
        }

    /**
     * Written by cancel without the lock; isCanceled also checks the OkHttp call's own canceled
     * state, so either source counts.
     */
    private var canceled = false

    // 记录解析时长
    private var parseDurationMillis: Long = 0

    // 记录响应时的系统纳秒
    private var responseNanos: Long = 0

    // 记录网络状态的监听
    private var networkListener: NetworkEventListener? = null

    // 是否要删除缓存的响应
    private var invalidCache = false

    // 是否将响应写入内存缓存
    private var loadCache = false

    // withLoading: the loading dialog shown from enqueue until the result or a cancel
    private var showLoading = false
    /**
     * Non-null only while a dialog is shown; it is touched from main-thread tasks, which lets
     * showLoadingDialog refuse a second dialog.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Empties the whole shared cache rather than the oldest entry once it holds more than
     * MAX_CACHE_CAPACITY. onResponse checks before it puts, so the map can reach 21 entries: at 20
     * the check passes and the put makes 21, and the next cached response clears the map and
     * leaves 1.
     */
    private fun clearCacheIfFull() {
        if (responseCache.size > MAX_CACHE_CAPACITY) {
            responseCache.clear()
        }
    }

    /**
     * Any error from close is swallowed; parseRawResponse has already read every byte, so closing
     * only releases the connection.
     */
    private fun closeBody(body: ResponseBody?) {
        try {
            body?.close()
        } catch (e: Throwable) {
        }
    }

    /**
     * Runs on the caller's thread. Apart from the already-executed check, it never throws for
     * request or parse errors: any exception becomes an ApiResponse2 that carries only the raw
     * response, its code and its headers, or code 0 and all nulls when no response arrived.
     */
    private fun executeSync(): ApiResponse2<T> {
        val calls = synchronized(this) {
            if (hasExecuted) throw IllegalStateException("Already executed.")
            hasExecuted = true
            if (rawCall == null) {
                rawCall = createRawCall()
            }
            rawCall
        }
        // A cancel made before execution still marks the OkHttp call canceled, so execute below
        // fails with an IOException and ends in the catch block.
        if (canceled) {
            calls!!.cancel()
        }

        // With invalidateCache set, a response cached under apiMethod.toString() is taken out of
        // the shared cache and returned without sending the request; when none is cached, the
        // request goes out as usual.
        if (invalidCache) {
            val cached = responseCache.remove(apiMethod.toString()) as? ApiResponse2<T>
            if (cached != null) {
                removeCall(rawCall)
                return cached
            }
        }

        var response: Response? = null

        try {
            response = calls!!.execute()
            // Stamped as soon as execute returns and before parsing, so it marks when the reply
            // arrived, not when parsing ended.
            responseNanos = System.nanoTime()
            val apiResponse2 = parseRawResponse(response)
            // Metrics are reported only when the network response's request carries a non-empty
            // x-request-id header.
            networkListener?.let { listener ->
                response.networkResponse?.takeIf { it != null }?.request?.header("x-request-id")?.let {
                    if (TextUtils.isEmpty(it).not())
                        listener?.onMetric(
                            it,
                            rawCall,
                            response,
                            apiResponse2,
                            parseDurationMillis
                        )
                }
            }
            removeCall(calls)
            return apiResponse2
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors are reported only when the network request carries both the request-id and
            // the trace-id headers, and the code reported is always 0.
            networkListener?.let { listener ->
                response?.networkResponse?.takeIf { it != null }?.let {
                    val str: String? = it.request.header("x-request-id")
                    val str2: String? = it.request.header("uber_trace_id")
                    if (TextUtils.isEmpty(str).not()
                        && TextUtils.isEmpty(str2).not()
                    ) listener?.onError(str, str2, rawCall, 0, e)
                }
            }
            removeCall(calls)
            ApiHelper.logException(e)
            // With a raw response, the fallback keeps the HTTP code and headers but has no body or
            // parsed data; without one, it has code 0 and every field null.
            return response?.let {
                ApiResponse2(
                    it,
                    it.code,
                    null,
                    null,
                    responseHeaders(it),
                    null,
                    null,
                    null,
                )
            }
                ?: ApiResponse2<T>(null, 0, null, null, null, null, null, null)

        }
    }

    /**
     * True when there is no ApiMethod; otherwise the method's retry flag, which disableRetry
     * clears.
     */
    private fun isRetryAllowed(): Boolean {
        return if (apiMethod != null) {
            apiMethod.isRetryEnabled()
        } else true
    }

    /**
     * Looks up content-type case-insensitively and returns the first match. It returns an empty
     * string when the header is missing or the map is null or empty, and isProtoResponse is then
     * false.
     */
    private fun contentTypeOf(headerMap: Map<String, String>?): String {
        if (!CollectionUtils.isEmpty(headerMap) && headerMap != null) {
            headerMap.entries.forEach {
                if (it.key.equals("content-type", true)) {
                    return it.value
                }
            }
        }
        return ""
    }

    /**
     * Runs on OkHttp's callback thread after parsing. It reports metrics there, then posts the
     * success or failure and then the finish as separate main-thread tasks in that order, so
     * onReqFinish follows the result callback. Success is judged by the HTTP status alone
     * (isSuccessful, a 2xx code), not by the code inside the envelope.
     */
    private fun handleRawResponse(rawResponse: Response, response: ApiResponse2<T>) {
        networkListener?.let { listener ->
            rawResponse.networkResponse?.takeIf { it != null }?.let {
                val str: String? = it.request.header("x-request-id")
                if (TextUtils.isEmpty(str).not()) listener?.onMetric(
                    str,
                    rawCall,
                    rawResponse,
                    response,
                    parseDurationMillis
                )
            }

        }
        if (rawResponse.isSuccessful) {
            TaskExecutor.poolFactory.runOnMainThread { dispatchSuccess(response) }
        } else {
            TaskExecutor.poolFactory.runOnMainThread { dispatchFailure(response) }
        }
        TaskExecutor.poolFactory.runOnMainThread { notifyComplete() }
    }

    /**
     * Builds the failure callback from the error body. Protobuf replies use getErrorResponse and
     * JSON replies use getReResult; if neither yields an error, the callback gets -1 and an empty
     * message. The converter decides whether a protobuf error message reaches the callback, while
     * JSON messages always pass through.
     */
    private fun dispatchFailure(response: ApiResponse2<T>) {
        if (currentCallback != null) {
            val errorCallback = HttpManager.getInstance().converter
            if (isProtoResponse(response.headers)) {
                val errorResponse = response.getErrorResponse()
                if (errorResponse == null) {
                    notifyFailure(-1, "", null)
                    LogUtils2.i(TAG, "request failed")
                    return
                }
                val errMsg = errorResponse.message
                val errCode = errorResponse.code
                var msg = ""
                // The message stays blank unless a converter exists and approves it, so without a
                // converter the callback gets the code with an empty message.
                if (errorCallback != null && errorCallback.shouldShowMessage(response, errCode, errMsg)) {
                    msg = errMsg
                }
                notifyFailure(errCode, msg, null)
                errorCallback?.onRequestError(response, errCode, msg)
            } else {
                val errorResponse = response.getReResult()
                if (errorResponse != null) {
                    val errMsg = errorResponse.message ?: ""
                    val errCode = errorResponse.code
                    val data = errorResponse.data
                    notifyFailure(errCode, errMsg!!, data)
                    errorCallback?.onRequestError(response, errCode, errMsg)

                } else {
                    notifyFailure(-1, "", null)
                    LogUtils2.i(TAG, "request failed")
                }
            }

        }
    }

    private fun isProtoResponse(headerMap: Map<String, String>?): Boolean {
        return "application/proto".equals(contentTypeOf(headerMap), true)
    }

    /**
     * Trace logging for one fixed API path only; for every other path it does nothing.
     */
    private fun logRequestStep(msg: String) {
        if (apiMethod?.apiPath == "/v1/support/follow_tab_banners") {
            LogUtils2.i("devTraceRe", msg)
        }
    }

    /**
     * Hides the loading dialog first, then calls both failure callbacks in order. An exception
     * thrown by the callback is logged, not rethrown, so the finish task posted after it still
     * runs.
     */
    private fun notifyFailure(errCode: Int, errMsg: String, data: String?) {
        hideLoading()
        currentCallback?.run {
            try {
                onReqFailed(errCode, errMsg)
                onReqFailedWithData(errCode, errMsg, data)
            } catch (e: Exception) {
                ApiHelper.logException(e)
            }
        }
    }

    /**
     * Used for transport and parse failures: the callback gets code -1 and an empty message, and
     * the data variant onReqFailedWithData is not called.
     */
    private fun notifyUnknownFailure() {
        hideLoading()
        try {
            currentCallback?.run {
                onReqFailed(-1, "")
                LogUtils2.i(TAG, "request failed")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiHelper.logException(e)
        }
    }

    private fun notifyComplete() {
        currentCallback?.onReqFinish()
    }

    /**
     * Runs on the main thread, and a null parsed body becomes a -1 failure. RequestCallback3
     * receivers get the two-argument onReqSuccess with false as the first argument, and other
     * callbacks get the one-argument form. If the success callback throws, the converter receives
     * the URL and the stack trace, and the same callback then gets a -1 failure, so both calls can
     * reach it.
     */
    private fun dispatchSuccess(response: ApiResponse2<T>) {
        hideLoading()
        currentCallback?.apply {
            try {
                val body = response.body
                if (body == null) {
                    notifyFailure(-1, "", null)
                    LogUtils2.i(TAG, "response data is null")
                    return@apply
                }
                if (this is RequestCallback3<T>) onReqSuccess(false, body) else onReqSuccess(body)
            } catch (e: Exception) {
                val errCallback = HttpManager.getInstance().converter
                errCallback?.let {
                    val stackTraceString = Log.getStackTraceString(e)
                    it.onCallbackError(response.getUrl(), stackTraceString)
                }
                e.printStackTrace()
                ApiHelper.logException(e)
                notifyFailure(-1, "", null)
                LogUtils2.i(TAG, "request failed")
            }
        }
    }

    /**
     * Returns the call's request and creates the call if it is missing. getCacheKey uses this, so
     * asking for the cache key before execution creates the call that execution will then reuse.
     */
    private fun rawRequest(): Request {
        val callTemp = rawCall
        if (callTemp != null) {
            return callTemp.request()
        }
        try {
            rawCall = createRawCall()
            return rawCall!!.request()
        } catch (e: RuntimeException) {
            ApiHelper.logException(e)
            throw e
        }
    }


    /**
     * Drops both TraceRegistry records for the call; on some paths this runs more than once for
     * the same call, for example in handleFailure and again in the finally block of onResponse.
     */
    private fun removeCall(rawCall: Call?) {
        TraceRegistry.INSTANCE.remove(rawCall)
        TraceRegistry.INSTANCE.removeRequestRecord(rawCall)
    }

    override fun release() {}

    /**
     * 创建 RAW 请求
     */
    protected open fun createRawCall(): Call {
        // The request is built from the ApiMethod with the current callback, which is why enqueue
        // sets currentCallback before this runs.
        val request = RequestBuilder(apiMethod, currentCallback, "").build()
        val client = HttpManager.getInstance().client
        var newClient: OkHttpClient
        // A separate client is derived only when the method turns off retry on connection failure,
        // and that client also gets the method's call timeout in seconds when it is positive.
        // Otherwise the shared client is used as it is, and the method's timeout is not applied.
        if (apiMethod != null && !apiMethod.isRetryOnConnectionFailure()) {
            val builder = client.newBuilder().retryOnConnectionFailure(false)
            if (apiMethod.getCallTimeout() > 0) {
                builder.callTimeout(apiMethod.getCallTimeout().toLong(), TimeUnit.SECONDS)
            }
            newClient = builder.build()
        }else{
            newClient = client
        }
        val call = newClient.newCall(request!!)
        // The listener comes from TraceRegistry for this call; if it is not a
        // NetworkEventListener, the field stays null and metrics and error reports are skipped.
        networkListener = TraceRegistry.INSTANCE.getEventListener(call) as? NetworkEventListener
        return call
    }

    /**
     * Flattens the headers to one value per name and drops empty values; for a repeated name,
     * OkHttp's Headers.get returns the last value.
     */
    protected open fun responseHeaders(response: Response): Map<String, String> {
        val headerMap: MutableMap<String, String> = HashMap()
        if (response.headers.size > 0) {
            val headerNameSet = response.headers.names()
            for (str in headerNameSet) {
                val header = response.headers[str]
                if (TextUtils.isEmpty(header) || header == null) continue
                headerMap[str] = header
            }
        }
        return headerMap
    }

    /**
     * Reads the whole body into memory once and keeps both the bytes and their decoded string. A
     * content type of application/proto unpacks the protobuf envelope's Any data into the
     * ApiMethod's response type. A raw-response method keeps only the bytes and text, and anything
     * else is parsed as a JSON ReResult whose data JsonResponseConverter turns into T.
     */
    @Throws(IOException::class)
    protected open fun parseRawResponse(rawResponse: Response): ApiResponse2<T> {
        val st = System.currentTimeMillis()

        val headerMap = responseHeaders(rawResponse)
        val code = rawResponse.code
        var body: ResponseBody? = rawResponse.body
        val rawBytes: ByteArray = body?.bytes() ?: ByteArray(0)
        val charset: Charset = ApiHelper.getCharset(body)
        val responseString = String(rawBytes, charset)
        var responseData: CommonResponse? = null
        var reResult: ReResult = ReResult()
        var response2: ApiResponse2<T>? = null
        if (isProtoResponse(headerMap)) {
            try {
                responseData = CommonResponse.parseFrom(rawBytes)
                val data: ProtoAny = responseData.getData()
                val responseDataObject = data.unpack(apiMethod?.responseType as Class<Message>)
                response2 = ApiResponse2(
                    rawResponse,
                    code,
                    rawBytes,
                    responseString,
                    headerMap,
                    responseDataObject as T,
                    reResult,
                    responseData
                )
            } catch (e: Exception) {
                // A protobuf parse or unpack failure is reported with code -100, using the
                // ApiMethod's own request headers for the ids. It leaves response2 null, so the
                // fallback below still returns the bytes, text and headers.
                e.printStackTrace()
                val requestId = apiMethod?.headers?.get("x-request-id") ?: ""
                val traceId = apiMethod?.headers?.get("uber_trace_id") ?: ""
                networkListener?.onError(requestId, traceId, rawCall, -100, e)
            }
        } else if (apiMethod?.isRawResponse() == true) {
            response2 = ApiResponse2(rawResponse, code, rawBytes, responseString, headerMap, null, reResult, null)
        } else {
            // One fixed path uses the parser variant without detection, and every other path
            // passes the request URL to the parser. A null result throws here, and both callers
            // turn that into a failure.
            reResult = if (TextUtils.equals(apiMethod?.apiPath, "/personalize/recommend_cards")) {
                JsonUtils.jsonToObjectIgnoreDetect(responseString, ReResult::class.java)!!
            } else {
                rawResponse.request?.url?.toString().let {
                    JsonUtils.jsonToObjectWithUrl(
                        responseString, ReResult::class.java, it
                    )!!
                }
            }

            // Converts the envelope's data using the method's response type and its multi-command
            // flag.
            val converter = JsonResponseConverter<T>(
                apiMethod?.responseType,
                apiMethod?.isMultiCmd() ?: false
            )
            val data = converter.convert(reResult.data, apiMethod?.apiPath)

            response2 = ApiResponse2(
                rawResponse,
                code,
                rawBytes,
                responseString,
                headerMap,
                data,
                reResult,
                null,
            )
        }

        // Parse time in milliseconds, covering the body read and the conversion.
        parseDurationMillis = System.currentTimeMillis() - st
        response2?.isOk = isRetryAllowed()
        closeBody(body)
        // Reached only after a protobuf failure. It returns the headers, bytes and text with a
        // null body, plus the envelope if parsing got that far before unpacking failed, so
        // dispatchSuccess would report a -1 failure.
        if (response2 == null) {
            return ApiResponse2(
                rawResponse,
                code,
                rawBytes,
                responseString,
                headerMap,
                null,
                reResult,
                responseData
            )
        }
        return response2
    }

    /**
     * Uses the request URL, rewritten by the ApiMethod when one is present; as a side effect this
     * may create the raw call.
     */
    override fun getCacheKey(): String {
        var url = rawRequest().url.toString()
        if (apiMethod != null)
            url = apiMethod.getApiCacheKey(url)
        return url
    }

    /**
     * The method returns at once, and the observer is added later on the main thread. When the
     * owner is destroyed, the request is canceled, so the isCanceled checks in the OkHttp
     * callbacks skip delivery.
     */
    override fun bindLifecycle(lifecycleOwner: LifecycleOwner?): RequestCall<T> {
        if (lifecycleOwner == null) return this
        TaskExecutor.poolFactory.runOnMainThread {
            lifecycleOwner.lifecycle.addObserver(object : Lifecycle {
                override fun onCreate(owner: LifecycleOwner) {}
                override fun onDestroy(owner: LifecycleOwner) {
                    cancel()
                    removeCall(currentRawCall)
                }

                override fun onLifecycleChanged(
                    owner: LifecycleOwner,
                    event: androidx.lifecycle.Lifecycle.Event
                ) {

                }
            })
        }
        return this

    }

    /**
     * The flag is set first so the OkHttp callbacks see isCanceled even before the call exists,
     * and the dialog is closed on the main thread. The call is read under the lock and canceled
     * outside it.
     */
    override fun cancel() {
        canceled = true
        if (showLoading) TaskExecutor.poolFactory.runOnMainThread { hideLoading() }
        val calls: Call?
        synchronized(this) { calls = rawCall }
        calls?.cancel()
        removeCall(rawCall)
    }

    @Deprecated("will block caller thread Use executeWithCoroutine instead")
    override fun execute(): ApiResponse2<T> {
        return executeSync()
    }

    /**
     * A second use throws IllegalStateException from check. After an earlier cancel the call is
     * still handed to OkHttp, which fails it, and handleFailure then returns quietly because
     * isCanceled is true.
     */
    override fun enqueue(callback: RequestCallback2<T>?) {
        currentCallback = callback
        val call: Call
        synchronized(this) {
            check(!hasExecuted) { "Already executed." }
            hasExecuted = true
            if (rawCall == null) {
                rawCall = createRawCall()
            }
            call = rawCall!!
        }
        if (canceled) {
            call.cancel()
        } else if (showLoading) {
            TaskExecutor.poolFactory.runOnMainThread { showLoadingDialog() }
        }

        // Same cached-response lookup as executeSync, but the result goes through dispatchSuccess
        // on the main thread; no notifyComplete is posted on this path.
        if (invalidCache) {
            val cached = responseCache.remove(apiMethod.toString()) as? ApiResponse2<T>
            if (cached != null) {
                if (isCanceled) {
                    removeCall(rawCall)
                    return
                }

                try {
                    TaskExecutor.poolFactory.runOnMainThread { dispatchSuccess(cached) }
                    removeCall(rawCall)
                    return
                } catch (e: Throwable) {
                    e.printStackTrace()
                    removeCall(rawCall)
                }
            }
        }

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Keeps an arrival time that was already stamped.
                if (responseNanos == 0L) {
                    responseNanos = System.nanoTime()
                }
                // Error codes for onError by exception type: timeout 1001, refused connection
                // 1004, unknown host 1005, TLS handshake 1200, and 0 for anything else. Timeouts
                // and connect errors also notify the converter on the main thread.
                var errorCode = 0
                if (e is SocketTimeoutException) {
                    val converter = HttpManager.getInstance().converter
                    converter?.let {
                        TaskExecutor.poolFactory.runOnMainThread { converter.onTimeout() }
                    }
                    errorCode = 1001
                } else if (e is ConnectException) {
                    val converter = HttpManager.getInstance().converter
                    converter?.let {
                        TaskExecutor.poolFactory.runOnMainThread { converter.onConnectError() }
                    }
                    errorCode = 1004
                } else if (e is UnknownHostException) {
                    errorCode = 1005
                } else if (e is SSLHandshakeException) {
                    errorCode = 1200
                }
                handleFailure(call, e, errorCode)
            }

            override fun onResponse(call: Call, rawResponse: Response) {
                logRequestStep("request:" + (apiMethod?.apiPath ?: ""))
                logRequestStep("onResponse")
                responseNanos = System.nanoTime()

                // A canceled request closes the body without parsing it and calls no callback.
                if (isCanceled) {
                    closeBody(rawResponse.body)
                    removeCall(rawCall)
                    return
                }
                var response: ApiResponse2<T>? = null
                try {
                    logRequestStep("parseResponseS")
                    response = parseRawResponse(rawResponse)
                    logRequestStep("parseResponseE")
                    // With enableCache, the parsed response is stored under apiMethod.toString()
                    // in the map that all instances share.
                    if (loadCache) {
                        logRequestStep("checkCacheSizeS")
                        clearCacheIfFull()
                        logRequestStep("checkCacheSizeE")
                        responseCache.put(apiMethod.toString(), response!!)
                    }
                } catch (t: Throwable) {
                    handleFailure(call, t, 0)
                    return
                } finally {
                    // Runs on both the success and the failure branch, so the trace records are
                    // removed before the result is delivered.
                    removeCall(rawCall)
                }
                logRequestStep("handleRawResponseS")
                handleRawResponse(rawResponse, response!!)
                logRequestStep("handleRawResponseE")
            }

            // Shared by transport errors and parse errors. It posts the -1 failure and then the
            // finish to the main thread. It reports to the listener only when the registry holds
            // both a request id and a trace id for the call.
            private fun handleFailure(call: Call, t: Throwable, errorCode: Int) {
                if (isCanceled) {
                    removeCall(rawCall)
                    return
                }
                ApiHelper.logException(t)
                try {
                    TaskExecutor.poolFactory.runOnMainThread { notifyUnknownFailure() }
                    TaskExecutor.poolFactory.runOnMainThread { notifyComplete() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    removeCall(rawCall)
                }
                val requestId = TraceRegistry.INSTANCE.getRequestRecordId(call, "request_id")
                val traceId = TraceRegistry.INSTANCE.getRequestRecordId(call, "uber_trace_id")
                if (TextUtils.isEmpty(requestId).not() && TextUtils.isEmpty(traceId).not()) {
                    networkListener?.onError(requestId, traceId, call, errorCode, t)
                }
                removeCall(rawCall)
            }
        })
    }

    /**
     * Read only when onResponse stores the result, so it must be set before enqueue.
     */
    override fun enableCache(loadCache: Boolean): RequestCall<T> {
        this.loadCache = loadCache
        return this
    }

    override suspend fun executeWithCoroutine(): ApiResponse2<T> {
        return executeSync()
    }

    /**
     * Read once when execute or enqueue starts.
     */
    override fun invalidateCache(invalidCache: Boolean): RequestCall<T> {
        this.invalidCache = invalidCache
        return this
    }

    /**
     * True after cancel, or when OkHttp reports the call canceled.
     */
    override val isCanceled: Boolean
        get() {
            if (canceled) {
                return true
            }
            synchronized(this) { return rawCall != null && rawCall!!.isCanceled() }
        }
    override val isExecuted: Boolean
        get() = hasExecuted

    override fun getApiMethod(): ApiMethod? {
        return apiMethod
    }

    override fun withCallback(callback: RequestCallback2<T>?): RequestCall<T> {
        enqueue(callback)
        return this
    }

    /**
     * Only enqueue shows the dialog; the blocking paths never do, though cancel still closes one.
     */
    override fun withLoading(): RequestCall<T> {
        showLoading = true
        return this
    }

    /**
     * The app's loading dialog (common_view_loading_dialog, as the pages' showProgress builds it)
     * over the current page; none when no page is shown or it is closing.
     */
    private fun showLoadingDialog() {
        // Returns early when the request is canceled or a dialog is already up, so a repeated post
        // never stacks two dialogs.
        if (isCanceled || loadingDialog != null) return
        val activity = AppContextHolder.getCurrentActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        try {
            val layout = LayoutInflater.from(AppContextHolder.getAppContext())
                .inflate(R.layout.common_view_loading_dialog, null)
                .findViewById<LinearLayout>(R.id.common_dialog_view)
            loadingDialog = Dialog(activity, R.style.common_loading_dialog).apply {
                setCanceledOnTouchOutside(false)
                // The back key may close the dialog, but that does not cancel the request;
                // hideLoading later finds it not showing and skips dismiss.
                setCancelable(true)
                // -1 is MATCH_PARENT for both width and height.
                setContentView(layout, LinearLayout.LayoutParams(-1, -1))
                show()
            }
        } catch (e: Exception) {
            LogUtils2.i(TAG, "loading dialog not shown: " + e.message)
        }
    }

    /** Closes the loading dialog of [withLoading]; called on the main thread. */
    private fun hideLoading() {
        // The field is cleared before dismissing, so hides triggered by the result and by cancel
        // dismiss the dialog only once; dismiss is also skipped when the owning activity is
        // already destroyed.
        val dialog = loadingDialog ?: return
        loadingDialog = null
        try {
            if (dialog.isShowing && dialog.ownerActivity?.isDestroyed != true) dialog.dismiss()
        } catch (e: Exception) {
            LogUtils2.i(TAG, "loading dialog not dismissed: " + e.message)
        }
    }

    /**
     * Changes the ApiMethod object itself, so any call built from the same instance also sees
     * retry turned off.
     */
    override fun disableRetry(): RequestCall<T> {
        if (apiMethod == null)
            return this
        apiMethod.setRetryEnabled(false)
        return this
    }

    override suspend fun executeSuspend(): ApiResponse2<T> {
        return executeSync()
    }

    companion object {
        private const val TAG = "OKHttpCall"
        private const val MAX_CACHE_CAPACITY = 20
        /**
         * synchronizedMap makes each get, put and remove atomic across instances and threads.
         */
        private val responseCache: MutableMap<String, ApiResponse2<*>> =
            Collections.synchronizedMap(LinkedHashMap<String, ApiResponse2<*>>(MAX_CACHE_CAPACITY))
    }
}
