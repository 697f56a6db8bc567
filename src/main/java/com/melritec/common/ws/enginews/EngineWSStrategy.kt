/*
 * Adapts a native text WebSocket client to the app's IWSStrategy interface. setWsUrl stores the
 * address and rebuilds the client: the old client is released, then a new one is built with the
 * shared callback once the engine is ready. The callback parses each single push. On OPEN it marks
 * the socket open, resubscribes channels and quotes and makes a new request id; on CLOSED it
 * clears that flag. connect, ping and sendMessage act only on an existing client, so setWsUrl must
 * come first.
 */
package com.melritec.common.ws.enginews

import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.rust.RustEngine
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.ws.WSApi
import com.melritec.common.ws.base.IWSStrategy
import com.melritec.core.rust.RustEngine as CoreRustEngine
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.Md5Utils
import com.melritec.performance.event.WsEventStatistics
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uniffi.engine.ReadyState
import uniffi.engine_uniffi.PushEvent
import uniffi.engine_uniffi.WsCallback
import uniffi.engine_uniffi.WsTextClient

class EngineWSStrategy : IWSStrategy {

    /**
     * Null until the first OPEN, then replaced on every OPEN by an MD5 of the current time in
     * milliseconds.
     */
    private var requestId: String? = null

    var wsTextClient: WsTextClient? = null
        private set
    private var wsUrl: String? = null
    private val isWsOpened = AtomicBoolean(false)
    /**
     * setIsFirstConnect sets this back to true, so the next OPEN is again reported as a first
     * connect.
     */
    private var isFirstConnect = true
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    private val wsCallback: WsCallback = object : WsCallback {
        override fun onPush(evt: PushEvent) {
            try {
                EngineWSMsgParser.parserData(evt)
                // A missing counter id is recorded as "" and a missing body as size 0.
                WsEventStatistics.recordEvent(evt.ty, evt.counterId ?: "", evt.body?.size?.toLong() ?: 0, evt.command.toInt())
            } catch (e: Exception) {
                // Parse and statistics errors are caught and reported under "EngineOnPushErr"
                // instead of escaping the native callback.
                volcengineService.reportCustomErr(e.message, "EngineOnPushErr", e)
            }
        }

        override fun onPushes(evt: List<PushEvent>) {
            // Batched pushes are not handled here
        }

        override fun onState(state: ReadyState) {
            when (state) {
                ReadyState.OPEN -> {
                    log("wsTextClient open")
                    isWsOpened.set(true)
                    WSApi.subChannels()
                    QuoteDataCenter.getInstance().resubscribeStockQuotes()
                    QuoteDataCenter.getInstance().resubscribePbQuotes()
                    // The flag is read before it is cleared, so only the first OPEN after start or
                    // after setIsFirstConnect passes true.
                    QuoteDataCenter.getInstance().notifyWsConnect(isFirstConnect)
                    isFirstConnect = false
                    requestId = Md5Utils.md5OfString("" + System.currentTimeMillis())
                }
                ReadyState.CLOSED -> {
                    log("wsTextClient closed")
                    isWsOpened.set(false)
                }
                else -> {
                    // Other states are logged locally only; save=false keeps them out of
                    // volcengineService.
                    log(state.toString(), false)
                }
            }
        }
    }

    private fun initWSClient() {
        // A null or empty URL returns early, before release, so the current client stays in place.
        val wsUrl = this.wsUrl ?: return
        if (wsUrl.isEmpty()) return
        log("wsTextClient:${wsUrl}  -- ${isWsOpened.get()}")
        LbTrackerManager.reportBehaviorMap("70001", 1, "init text start", null)
        // Releasing first means at most one client is held; the old one is closed and destroyed.
        release()
        RustEngine.runIfEngineReady {
            // If getHttpClient yields null, no client is built and wsTextClient stays null after
            // the release.
            CoreRustEngine.getInstance().getHttpClient()?.let {
                log("wsTextClient init start")
                wsTextClient = WsTextClient(wsUrl, it, wsCallback)
                log("wsTextClient int end")
                LbTrackerManager.reportBehaviorMap("70001", 4, "init text success", null)
            }
        }
    }

    /**
     * Blank messages are dropped. save=false keeps frequent lines such as pings and sends out of
     * volcengineService.
     */
    private fun log(msg: String?, save: Boolean = true) {
        if (msg.isNullOrBlank()) return
        LogUtils2.log(TAG, msg)
        if (save) {
            volcengineService.d(TAG, msg)
        }
    }

    private fun release() {
        val textMsgClient = wsTextClient
        log("wsTextClient release: ${wsUrl}::$textMsgClient")
        // The field is cleared before closing, so concurrent calls see no client instead of a
        // closing one.
        wsTextClient = null
        textMsgClient?.let {
            // Separate guards mean destroy still runs even when closeConn throws.
            tryExecute({
                it.closeConn()
            })
            tryExecute({
                it.destroy()
            })
        }
        isWsOpened.set(false)
    }

    private fun tryExecute(task: () -> Unit) {
        try {
            task()
        } catch (e: Exception) {
        }
    }

    /**
     * The client is kept, so a later connect can reuse it through reconnect; isWsOpened changes
     * only when CLOSED arrives.
     */
    override fun closeConnect() {
        log("closeConnect")
        wsTextClient?.let {
            try {
                it.closeConn()
            } catch (e: Throwable) {
            }
        }
    }

    override fun connect() {
        log("connect")
        CoroutineScope(Dispatchers.IO).launch {
            tryExecute {
                wsTextClient?.reconnect()
            }
        }
    }

    override fun getRequestId(): String? {
        return requestId
    }

    override fun getWsUrl(): String? {
        return wsUrl
    }

    override fun ping() {
        log("ping", false)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                wsTextClient?.ping()
            } catch (e: Throwable) {
            }
        }
    }

    override fun quitWs() {
        log("quitWs")
        closeConnect()
        release()
    }

    override fun sendMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        // Messages sent while the socket is not open are dropped, not queued.
        if (!isWsOpened.get()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            log("send message: $message", false)
            try {
                wsTextClient?.sendMessage(message)
            } catch (e: Exception) {
                log("Exception sendMessage " + e.message)
            }
        }
    }

    override fun setIsFirstConnect() {
        isFirstConnect = true
    }

    /**
     * Every call rebuilds the client, even when the URL has not changed.
     */
    override fun setWsUrl(wsUrl: String?) {
        this.wsUrl = wsUrl
        log("setWsUrl: $wsUrl")
        initWSClient()
    }



    companion object {
        const val TAG = "EngineWSStrategy"
    }
}
