package com.melritec.core.rust

import app.mock.data.MockData
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.CallResult
import com.melritec.core.network.HttpManager
import com.melritec.core.network.NetworkRequest
import com.melritec.core.preferences.PlainPreferenceStore
import com.melritec.core.uitls.LogUtils2
import org.json.JSONArray
import org.json.JSONObject
import uniffi.engine.ApiError2
import uniffi.engine.ApiResponse
import uniffi.engine.HttpClientConfig
import uniffi.engine_uniffi.AppConfig
import uniffi.engine_uniffi.Binding
import uniffi.engine_uniffi.HttpClient
import uniffi.engine_uniffi.HttpRequestOption
import uniffi.engine_uniffi.Method
import uniffi.engine_uniffi.Session
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's one handle on the Rust engine (uniffi.engine_uniffi): set up once with the app's
 * settings, it holds the engine's HTTP client, runs the request interceptors before and the
 * response interceptors after each request it sends, and keeps the behaviour beacon.
 */
class RustEngine private constructor() {

    /** Result of an engine operation; onResult maps an engine error to code and message. */
    interface EngineCallback {
        fun onSuccess()

        fun onSuccess(data: Any?) {}

        fun onError(code: Long, message: String)

        fun onResult(ex: Throwable?, result: Any?) {
            if (ex == null) {
                onSuccess()
                if (result != null) onSuccess(result)
                return
            }
            when (ex) {
                is ApiError2.Http -> onError(ex.code.toLong(), ex.msg)
                is ApiError2.Request -> onError(ex.code.toLong(), ex.msg)
                is ApiError2.Other -> onError(ex.code.toLong(), ex.detail)
                is ApiError2.WebSocket -> onError(ex.code.toLong(), ex.detail)
                else -> onError(0, ex.message ?: "")
            }
        }
    }

    interface Callback : EngineCallback

    open class EmptyEngineCallback : EngineCallback {
        override fun onSuccess() {}

        override fun onError(code: Long, message: String) {}
    }

    @Volatile
    var isInitialized = false
        private set

    @Volatile
    var isInitFailed = false
        private set

    private var settings: EngineSettings? = null
    private var trackListener: EngineTrackListener? = null
    private var httpClient: HttpClient? = null
    private var baseUrl: String? = null
    private val requestInterceptors = CopyOnWriteArrayList<(NetworkRequest) -> Unit>()
    private val responseInterceptors = CopyOnWriteArrayList<EngineRequestCallback>()
    private val beacons = JSONArray()
    private var beaconUuid = ""
    private var beaconMember = ""
    private var appConfig: AppConfig? = null

    /**
     * Builds the engine's HTTP client on the app's host with the settings as its session; when the
     * engine can't be loaded or refuses, isInitFailed is set and the app keeps to OkHttp.
     */
    @Synchronized
    fun init(settings: EngineSettings, listener: EngineTrackListener?): RustEngine {
        if (isInitialized) return this
        this.settings = settings
        this.trackListener = listener
        try {
            val session = object : Session {
                override fun get(key: String): String? = settings.get(key)
                override fun set(key: String, value: String) = settings.set(key, value)
                override fun remove(key: String) = settings.remove(key)
            }
            val binding = object : Binding {
                override fun timestamp(path: String, timestamp: String): String = timestamp
            }
            val client = HttpClient(HttpClientConfig(getBaseUrl(), settings.headers), binding, session)
            client.setClient(settings.featureFlags)
            httpClient = client
            isInitialized = true
            isInitFailed = false
        } catch (e: Throwable) {
            LogUtils2.warn(TAG, "engine init failed: $e")
            isInitFailed = true
        }
        // The saved beacon records come back once: an init tried again after a failure keeps those
        // it holds (they are the saved ones and those recorded since).
        synchronized(beacons) {
            val saved = PlainPreferenceStore(BEACON_STORE).getString(BEACON_KEY, null)
            if (!saved.isNullOrEmpty() && beacons.length() == 0) {
                val list = JSONArray(saved)
                for (i in 0 until list.length()) beacons.put(list.get(i))
            }
        }
        return this
    }

    fun addRequestInterceptor(interceptor: (NetworkRequest) -> Unit): RustEngine {
        requestInterceptors.add(interceptor)
        return this
    }

    fun addResponseInterceptor(interceptor: EngineRequestCallback): RustEngine {
        responseInterceptors.add(interceptor)
        return this
    }

    fun getHttpClient(): HttpClient? = httpClient

    fun getBaseUrl(): String = baseUrl ?: HttpManager.getInstance().baseUrl.orEmpty()

    fun setBaseUrl(url: String?) {
        baseUrl = url
        if (url != null) httpClient?.setUrl(url)
    }

    fun setAppConfig(config: AppConfig) {
        appConfig = config
    }

    /**
     * Sends a built request through the engine: the request interceptors add their headers first,
     * then every response interceptor hears the code (0 on success) and the result.
     */
    fun execute(request: NetworkRequest): CallResult {
        for (interceptor in requestInterceptors) interceptor(request)
        request.startTime = System.currentTimeMillis()
        val json = send(methodOf(request.method), request.fullUrl, request.body, request.headers, request.apiMethod.callTimeout)
        request.endTime = System.currentTimeMillis()
        val result = CallResult.parse(json)
        request.responseParse = System.currentTimeMillis() - request.endTime
        for (interceptor in responseInterceptors) {
            interceptor.onRequestResult(request, result.code, result.message, result)
        }
        return result
    }

    fun get(url: String, headers: Map<String, String>?, timeout: Int): JSONObject =
        send(Method.GET, url, null, headers, timeout)

    fun post(url: String, payload: String?, headers: Map<String, String>?, timeout: Int): JSONObject =
        send(Method.POST, url, payload, headers, timeout)

    fun delete(url: String, payload: String?, headers: Map<String, String>?, timeout: Int): JSONObject =
        send(Method.DELETE, url, payload, headers, timeout)

    /**
     * One blocking call of the engine's HTTP client, answered in the {code, status, message,
     * headers, data} shape CallResult reads; engine errors become their code and message.
     */
    private fun send(method: Method, url: String, payload: String?, headers: Map<String, String>?, timeout: Int): JSONObject {
        val json = JSONObject()
        val client = httpClient
        if (client == null) {
            return json.put("code", -1).put("message", "engine not initialized")
        }
        val seconds = if (timeout > 0) timeout.toLong() else 30L
        val option = HttpRequestOption(null, headers ?: emptyMap(), emptyMap(), Duration.ofSeconds(seconds), null)
        try {
            val response: ApiResponse = client.blockingRequest(method, url, payload, option)
            json.put("code", 0).put("status", 200).put("message", "")
            json.put("headers", JSONObject(response.headers)).put("data", response.data)
        } catch (e: ApiError2.Http) {
            json.put("code", e.code).put("status", e.status.toInt()).put("message", e.msg)
            json.put("headers", JSONObject(e.headers)).put("data", e.data)
        } catch (e: ApiError2.Request) {
            json.put("code", e.code).put("message", e.msg)
        } catch (e: ApiError2.Other) {
            json.put("code", e.code).put("message", e.detail)
        }
        return json
    }

    private fun methodOf(method: String): Method = when (method.uppercase()) {
        NetworkRequest.METHOD_POST -> Method.POST
        NetworkRequest.METHOD_PUT -> Method.PUT
        NetworkRequest.METHOD_DELETE -> Method.DELETE
        else -> Method.GET
    }

    /** Foreground again: the HTTP client renews its connections. */
    fun onResume() {
        httpClient?.renew()
    }

    /** To the background: the beacon records not yet sent are kept. */
    fun onPause() {
        saveBeacon()
    }

    fun recordBeacon(type: UByte, json: String) {
        synchronized(beacons) {
            beacons.put(JSONObject().put("type", type.toInt()).put("uuid", beaconUuid).put("member_id", beaconMember).put("data", json))
        }
    }

    fun updateBeacon(uuid: String, memberId: String) {
        beaconUuid = uuid
        beaconMember = memberId
    }

    /** Starts a new beacon: the records so far are sent to the beacon address and dropped. */
    fun rotateBeacon() {
        val records: String
        synchronized(beacons) {
            if (beacons.length() == 0) return
            records = beacons.toString()
            while (beacons.length() > 0) beacons.remove(0)
        }
        PlainPreferenceStore(BEACON_STORE).putValue(BEACON_KEY, null)
        val url = settings?.appVersion ?: return
        TaskExecutor.networkExecutor.execute { post(url, records, null, 30) }
    }

    fun saveBeacon() {
        synchronized(beacons) {
            PlainPreferenceStore(BEACON_STORE).putValue(BEACON_KEY, if (beacons.length() == 0) null else beacons.toString())
        }
    }

    companion object {
        private const val TAG = "RustEngine"
        private const val BEACON_STORE = "engine_beacon"
        private const val BEACON_KEY = "pending"

        private val engine = RustEngine()

        @JvmStatic
        fun getInstance(): RustEngine = engine

        @JvmStatic
        fun getEngine(): RustEngine = engine

        /** A mocked answer (debug tools): the engine's HTTP client answers the path with it. */
        @JvmStatic
        fun updateMock(mock: MockData) {
            engine.httpClient?.hijack(mock.method, mock.path, mock.response)
        }
    }
}
