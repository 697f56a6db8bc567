/*
 * Wraps a native binary WebSocket client in the quote-center client interface. setWsUrl builds a
 * new WsBinaryClient once the engine is ready, after closing and destroying any earlier one held
 * in the atomic reference. pushMessage sends requests as coroutines on the network executor, and
 * the pluggable data parser receives their replies or errors; server pushes arrive through the
 * callback object and go to the same parser. Calls queued through resendCall are drained one at a
 * time by a dedicated handler thread, which is woken when the socket reaches OPEN. quitWs sets a
 * flag, stops that thread, drops the queue and releases the client; the thread is started only in
 * init.
 */
package com.melritec.common.quoteCenter.quotews

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.shim.LogoutEvent
import com.melritec.common.manager.NetworkStateManager
import com.melritec.common.quoteCenter.quotews.base.QuoteWsClient as BaseQuoteWsClient
import com.melritec.common.quoteCenter.util.PerformanceTracker
import com.melritec.common.rust.RustEngine
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.ws.WSQuoteManager
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.rust.RustEngine as CoreRustEngine
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NetworkUtils
import com.melritec.performance.event.ProfileEventTracker
import com.melritec.performance.event.WsEventStatistics
import com.melritec.performance.monitor.AppStartMonitor
import j5.AuthSuccessEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import uniffi.engine.ApiError2
import uniffi.engine.BinaryKind
import uniffi.engine.ReadyState
import uniffi.engine_uniffi.PushEvent
import uniffi.engine_uniffi.WsBinaryClient
import uniffi.engine_uniffi.WsCallback
import appcontext.AppContextHolder

/**
 * binary is handed to every native client this class builds and limits network-state updates to
 * the QUOTE kind; tag labels every log line and names the resend thread.
 */
open class QuoteWsClient(
    val binary: BinaryKind = BinaryKind.QUOTE,
    val tag: String = "EngineWSQuote"
) : BaseQuoteWsClient {

    companion object {
        /**
         * This key and usopExtendKey are both sent with the value "1" as default parameters
         * whenever a client is created.
         */
        const val vaOrderbookKey = "va_orderbook"
        const val usopExtendKey = "usop_extend"
        const val ignoreOptionListDepthsKey = "ignore_option_list_depths"
    }

    /**
     * Set only by setWsUrl; when it is null or empty, initWsClient does nothing, and getWsUrl
     * reports it as an empty string.
     */
    private var wsUrl: String? = null

    /**
     * WebSocket 客户端引用（线程安全）
     */
    private val binaryClientRef = AtomicReference<WsBinaryClient?>(null)

    /**
     * Null before the first successful init, while the engine has no HTTP client, and after
     * releaseClient.
     */
    val wsBinaryClient: WsBinaryClient?
        get() = binaryClientRef.get()

    /**
     * 待发送请求队列(网络断开时请求排队)
     */
    private val pendingCalls = ConcurrentLinkedQueue<WsCall<*>>()

    /**
     * 数据解析
     */
    private var dataParser: WsCallback2 = EngineWsCallback()

    /**
     * 火山引擎日志
     */
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * 异步消息协程作用域
     */
    @Volatile
    private var messageScope: CoroutineScope = createScope()

    /**
     * 请求id对应的Job
     */
    private val pendingJobs = ConcurrentHashMap<Int, Job>()

    /**
     * 是否执行quit
     */
    private val quitFlag = AtomicBoolean(false)

    /**
     * 重试线程
     */
    private lateinit var resendThread: HandlerThread
    /**
     * Assigned in init through startResendThread, so it exists before onState or resendCall can
     * use it.
     */
    private lateinit var resendHandler: Handler

    /**
     * 重试条目
     */
    private var resendWhat = 0

    /**
     * The same object is given to every client built by initWsClient, so state and push handling
     * do not depend on which client instance is current.
     */
    private val wsCallback = object : WsCallback {
        override fun onState(state: ReadyState) {
            ProfileEventTracker.getInstance().addSingleEvent("WSState_${state.name}")
            when (state) {
                ReadyState.OPEN -> {
                    log(state.toString())
                    AppStartMonitor.firstWSConnectFinish(System.currentTimeMillis())
                    // Posts an immediate loop message so calls queued while the socket was down
                    // start draining; without it they would wait for the next resendCall.
                    resendHandler.sendEmptyMessageDelayed(resendWhat, 0L)
                    // Each OPEN gets a fresh millisecond-based id before the reconnect is reported
                    // under it.
                    PerformanceTracker.getInstance().requestId = System.currentTimeMillis().toString()
                    PerformanceTracker.getInstance().reportReconnect()
                    // Only the QUOTE kind updates network state, and the status it passes comes
                    // from WSQuoteManager rather than from this instance's own state.
                    if (binary == BinaryKind.QUOTE) {
                        NetworkStateManager.getInstance()
                            .updateWsStatus(WSQuoteManager.instance.isQuoteWsOpen(), 1)
                    }
                }

                ReadyState.OPENING, ReadyState.RECONNECTING -> {
                    log(state.toString())
                    if (binary == BinaryKind.QUOTE) {
                        NetworkStateManager.getInstance()
                            .updateWsStatus(WSQuoteManager.instance.isQuoteWsOpen(), 1)
                    }
                }

                ReadyState.CLOSED -> {
                    log(state.toString())
                    if (binary == BinaryKind.QUOTE) {
                        NetworkStateManager.getInstance()
                            .updateWsStatus(WSQuoteManager.instance.isQuoteWsOpen(), 1)
                    }
                }

                else -> {
                    // Any other state is written to the local log only, not to the remote log.
                    log(state.toString(), false)
                }

            }

        }

        // Each event goes through onPush, which catches its own errors, so one bad event does not
        // stop the rest of the batch.
        override fun onPushes(evt: List<PushEvent>) {
            evt.forEach {
                onPush(it)
            }
        }

        override fun onPush(evt: PushEvent) {
            try {
                dataParser.onPushEvent(evt)
                // Statistics are recorded only after the parser succeeds; a missing counter id
                // becomes an empty string, and a missing body counts as size 0.
                WsEventStatistics.recordEvent(
                    evt.ty,
                    evt.counterId ?: "",
                    evt.body?.size?.toLong() ?: 0,
                    evt.command.toInt()
                )
            } catch (e: Exception) {

                // The error is reported and not rethrown, so it never reaches the native caller.
                volcengineService.reportCustomErr(e.message, "EngineOnPushErr", e)
            }
        }
    }

    init {
       startResendThread()
    }

    private fun createScope(): CoroutineScope {
        // SupervisorJob keeps one failing request coroutine from cancelling the other requests in
        // the same scope.
        val dispatcher = TaskExecutor.networkExecutor.asCoroutineDispatcher() + SupervisorJob()

        // Uncaught coroutine failures are reported as package stats with code 602.
        return CoroutineScope(dispatcher + ExceptionReporter(CoroutineExceptionHandler))
    }

    /**
     * Double-checked rebuild: the volatile field lets the unlocked check see the latest scope, and
     * the locked check stops two threads from both replacing it.
     */
    private fun ensureMessageScope(): CoroutineScope {
        if (!messageScope.isActive()) {
            synchronized(this) {
                if (!messageScope.isActive()) {
                    log("MessageScope is not active, creating new scope")
                    messageScope = createScope()
                }
            }
        }
        return messageScope
    }

    private fun createDefaultParams(): HashMap<String, String> {
        return hashMapOf<String,String>().apply {
            put(vaOrderbookKey, "1")
            put(usopExtendKey, "1")
        }
    }

    /**
     * A scope with no Job counts as inactive, which would make ensureMessageScope replace it.
     */
    private fun CoroutineScope.isActive(): Boolean {
        val job = coroutineContext[Job]
        return job?.isActive == true
    }

    /**
     * Null or blank messages are dropped; save = false keeps a message out of the remote log.
     */
    private fun log(msg: String?, save: Boolean = true) {
        msg?.takeIf { it.isNotBlank() }?.let {
            LogUtils2.debug(tag, it)

            if (save) {
                volcengineService.i(tag, it)
            }
        }
    }

    /**
     * Only Exception is swallowed; an Error still propagates to the caller.
     */
    private fun runSafely(task: () -> Unit) {
        try {
            task()
        } catch (e: Exception) {
        }
    }

    /**
     * Running request coroutines read the field when they deliver, so they use whichever parser is
     * set at that moment.
     */
    fun setDataParser(dataParser: WsCallback2) {
        this.dataParser = dataParser
    }

    /**
     * Every call rebuilds the client, even when the URL is unchanged.
     */
    override fun setWsUrl(wssUrl: String?) {
        this.wsUrl = wssUrl
        initWsClient()
    }

    /**
     * Synchronized so two URL changes cannot interleave the release of one client with the
     * creation of another.
     */
    @Synchronized
    private fun initWsClient() {

        val url = wsUrl ?: return
        if (url.isEmpty()) return

        log("Quote wsBinaryClient:$url")

        LbTrackerManager.reportBehaviorMap("70001", 1, "init start", null)

        // The old client is released before the engine check, so if no HTTP client is available,
        // the reference stays null and isOpen reports false.
        releaseClient()

        RustEngine.runIfEngineReady {
            val httpClient = CoreRustEngine.getInstance().getHttpClient()

            if (httpClient != null) {

                log("wsBinaryClient init start ${binary}")

                AppStartMonitor.setWSStartInitTime(System.currentTimeMillis())
               // The default-parameter map carries the two flags, the second map is empty, and
               // wsCallback receives all state changes and pushes.
               val client = WsBinaryClient(url, httpClient, binary,createDefaultParams(), hashMapOf(), wsCallback)

                binaryClientRef.set(client)

                log("wsBinaryClient init end ${client.hashCode()}")
                LbTrackerManager.reportBehaviorMap("70001", 4, "init success", null)

            }
        }
    }

    private fun releaseClient() {
        // getAndSet lets only one caller obtain a given client, so it is closed and destroyed at
        // most once.
        val oldClient = binaryClientRef.getAndSet(null)

        if (oldClient != null) {
            log("wsBinaryClient release start: $wsUrl")

            // Close and destroy run in separate guards, so destroy still runs if closeConn throws.
            runSafely {
                log("wsBinaryClient closeConn")
                oldClient.closeConn()
            }
            runSafely {
                log("wsBinaryClient destroy")
                oldClient.destroy()
            }

            log("wsBinaryClient release complete")

        } else {
            log("wsBinaryClient already released")
        }
    }

    /**
     * Each loop message runs at most one queued call and then reposts itself with no delay, so the
     * queue drains one call per message until it is empty or the socket is not open.
     */
    private fun startResendThread() {
        resendThread = HandlerThread(tag + "resend")
        resendThread.start()

        resendHandler = object : Handler(resendThread.looper) {
            override fun handleMessage(msg: Message) {
                // After quitWs, the next message makes the thread quit itself instead of running a
                // call.
                val isQuit = quitFlag.get()
                if (isQuit) {
                    val thread = resendThread
                    try {
                        LogUtils2.debug(tag, "startTask quit")
                        thread.quit()
                    } catch (e: Throwable) {
                    }
                    return
                }
                // Returns without reposting, so the loop resumes only on the next OPEN state or
                // resendCall.
                if (!isOpen()) {
                    LogUtils2.debug(tag, "startTask wait")
                    return
                }
                if (pendingCalls.isEmpty()) {
                    LogUtils2.debug(tag, "startTask wait")
                    return
                }
                try {
                    // If sendCall removes the last entry between the empty check and this poll,
                    // the cast of null throws, and the catch below absorbs it.
                    val wsCall = pendingCalls.poll() as WsCall<*>
                    LogUtils2.debug(tag, "startTask take ${wsCall.getMetadata()?.retryCount?.toString() ?: "null"}")
                    wsCall.execute()
                } catch (throwable: Throwable) {
                    LogUtils2.debug(tag, "startTask exception ${throwable.message}")
                } finally {
                    // Reposting in finally keeps one failing call from stalling the rest of the
                    // queue.
                    continueLoop(0)
                }
            }
        }
    }

    /**
     * Quitting the looper discards any loop messages still pending.
     */
    private fun stopResendThread() {
        try {
            LogUtils2.debug(tag, "startTask quit")
            resendThread.quit()
        } catch (e: Throwable) {
        }
    }

    /**
     * Only a WebSocketCall carries a requestId; it cancels the coroutine that pushMessage
     * registered under that id.
     */
    private fun cancelJob(wsCall: WsCall<*>) {
        try {
            if (wsCall is WebSocketCall) {
                pendingJobs[wsCall.requestId]?.cancel()
                pendingJobs.remove(wsCall.requestId)

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Every loop message uses the same what value, so the hasMessages check in resendCall can see
     * a pending wakeup.
     */
    private fun continueLoop(delay: Long = 0L) {
        resendHandler.sendEmptyMessageDelayed(resendWhat, delay)
    }

    /**
     * Returns null when there is no client, and pushMessage reports that as a destroyed client;
     * the command is passed on as an unsigned int.
     */
    open suspend fun sendRequest(command: Int, byteBufferMsg: ByteArray): ByteArray? {
        val client = binaryClientRef.get() ?: return null
        return client.sendRequest(command.toUInt(), byteBufferMsg, null, null)
    }

    /**
     * createScope passes the CoroutineExceptionHandler companion key, so this element takes the
     * handler slot of the scope context.
     */
    private class ExceptionReporter(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PerformanceTracker.getInstance().reportPackageStats(
                602,
                exception.message, 0, 0, 0, true
            )
        }
    }


    override fun getClientName(): String {
        return "quote-request"
    }

    /**
     * Runs on a new IO scope rather than the message scope, and any failure is ignored.
     */
    override fun ping() {
        log("ping", false)

        CoroutineScope(Dispatchers.IO).launch {
            try {
                binaryClientRef.get()?.ping()
            } catch (e: Throwable) {
            }
        }
    }

    override fun connect() {
        super.connect()
    }

    /**
     * Only the connection is closed; the client stays in the reference, so reconnect and
     * onDisconnected can reuse it.
     */
    override fun closeConnect() {
        log("closeConnect")
        binaryClientRef.get()?.let { wsClient ->
            try {
                wsClient.closeConn()
                log("closeConnect ${wsClient.hashCode()}")
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * The flag is set first so a loop message already queued quits instead of running a call; the
     * queue is then cleared and the client closed and released.
     */
    override fun quitWs() {
        log("quitWs")
        quitFlag.set(true)
        stopResendThread()
        pendingCalls.clear()
        closeConnect()
        releaseClient()
    }

    override fun getWsUrl(): String {
        return wsUrl ?: ""
    }

    /**
     * The start time is recorded before the reconnect is launched, so it includes any wait for the
     * IO dispatcher.
     */
    override fun reconnect() {
        log("tryReconnect")

        PerformanceTracker.getInstance().connectStartTime = System.currentTimeMillis()
        CoroutineScope(Dispatchers.IO).launch {
            runSafely {
                binaryClientRef.get()?.reconnect()
            }
        }
    }

    /**
     * If the network is down, the payload is null, or the client is missing or not OPEN, the
     * method returns with only a log line, and the parser receives no error callback.
     */
    override fun pushMessage(command: Int, requestId: Int, byteBufferMsg: ByteArray?) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            log("sendMessage command:$command  isConnect false")
            return
        }

        if (byteBufferMsg == null) {
            log("sendMessage command:$command  byteBufferMsg is null")
            return
        }

        val client = binaryClientRef.get()
        if (client == null || !isOpen()) {
            log("sendMessage command:$command  client unavailable: client=$client")
            return
        }
        WsEventStatistics.recordWsRequest(getClientName(), command, byteBufferMsg.size)

        PerformanceTracker.getInstance().sendPkgNum++

        log("sendMessage command:$command requestId:$requestId submit task ${client.hashCode()}")

        val job = ensureMessageScope().launch {
            try {
                log("sendMessage command:$command requestId:$requestId executed")

                // The client may have been released between submission and execution; the parser
                // then gets code -1.
                if (binaryClientRef.get() == null) {
                    log("sendMessage command:$command requestId:$requestId client destroyed during execution")
                    dataParser.onError(requestId, -1, "WebSocket client destroyed")
                    return@launch
                }
                val bytes = sendRequest(command, byteBufferMsg)

                // A null reply is reported to the parser the same way as a destroyed client: code
                // -1 with the same message.
                if (bytes != null) {
                    dataParser.onResponse(requestId, bytes, command)
                    log("sendMessage command:$command requestId:$requestId done")

                } else {
                    log("sendMessage command:$command requestId:$requestId response is null")
                    dataParser.onError(requestId, -1, "WebSocket client destroyed")
                }
            } catch (ce: CancellationException) {
                log("sendMessage command:$command requestId:$requestId cancelled ${ce.message}", true)
            } catch (e: Exception) {
                log("sendMessage command:$command requestId:$requestId catch exception:${e.message}")
                // Only ApiError2.WebSocket supplies a code and detail; any other exception gives
                // -1 and a null detail.
                val exception = (e as? ApiError2.WebSocket)
                dataParser.onError(requestId, exception?.code?.toInt() ?: -1, exception?.detail)
                PerformanceTracker.getInstance().reportPackageStats(
                    602,
                    e.message, 0, 0, 0, true
                )
            }
        }

        // The job is stored by requestId so sendCall can cancel it; a later request with the same
        // id replaces the entry.
        pendingJobs[requestId] = job

    }


    override fun cancelRequest(requestId: Int) {

    }

    override fun removeRequest(requestId: Int) {

    }

    /**
     * Several calls added in a burst share one wakeup, because the 10 ms loop message is posted
     * only when none is already pending.
     */
    override fun resendCall(wsCall: WsCall<*>) {
        val client = binaryClientRef.get()
        val readyState = client?.readyState()
        val clientHash = client?.hashCode()
        val isQuit = quitFlag.get()
        val cmdId = wsCall.getMetadata()?.retryCount
        log("addSendTask readyState :: $readyState $clientHash isQuit :: $isQuit cmd :: $cmdId")

        pendingCalls.add(wsCall)
        if (!resendHandler.hasMessages(resendWhat)) {
            continueLoop(10L)
        }
    }

    /**
     * Removes the call from the retry queue and cancels any coroutine that pushMessage registered
     * for it.
     */
    override fun sendCall(wsCall: WsCall<*>) {
        pendingCalls.remove(wsCall)
        cancelJob(wsCall)
    }

    /**
     * Any exception from readyState counts as not open and is reported to the remote log.
     */
    override fun isOpen(): Boolean {
        return try {
            val readyState = binaryClientRef.get()?.readyState()
            readyState == ReadyState.OPEN
        } catch (e: Exception) {
            log("isOpen exception: ${e.message}")
            volcengineService.reportCustomErr(
                e.message ?: "", "quote_ws", Throwable(e)
            )
            false
        }
    }

    /**
     * True whenever a client exists, whatever its connection state.
     */
    override fun isValid(): Boolean {
        return binaryClientRef.get() != null
    }

    override fun onConnected() {
        super.onConnected()
    }

    override fun onAuthSuccess(eventAuthSuccess: AuthSuccessEvent?) {
        log("onAuthSuccess")

        PerformanceTracker.getInstance().reportBackgroundDuration()
    }

    /**
     * Asks the current client to reconnect on an IO coroutine, with errors swallowed; nothing
     * happens if no client exists.
     */
    override fun onDisconnected() {
        log("sendAuth")

        CoroutineScope(Dispatchers.IO).launch {
            runSafely {
                binaryClientRef.get()?.reconnect()
            }
        }
    }


    /**
     * Logout closes the connection only; the client and the retry queue are kept.
     */
    override fun onEvent(eventLogout: LogoutEvent?) {
        closeConnect()
    }

}
