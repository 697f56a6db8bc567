/*
 * Manages the quote websocket, plus a second trade websocket that exists only on the rust path, as
 * one lazily created singleton. Calls are routed by cmdType: 1 goes to the trade client and
 * anything else goes to the quote client. Pending calls wait in taskQueue. Sign-in, account
 * switch, auth failure and quote downgrade all run switchStrategy, which quits both clients,
 * rebuilds them for the current mode, reapplies the stored URLs and replays queued quote calls
 * once the new quote socket is open.
 */
package com.melritec.common.ws

import android.util.Log
import com.melritec.common.quoteCenter.quotews.WebSocketCall
import com.melritec.common.quoteCenter.quotews.WsCall
import com.melritec.common.quoteCenter.quotews.base.QuoteWsClient
import com.melritec.common.quoteCenter.quotews.trade.TradeWsCallback
import com.melritec.common.quoteCenter.quotews.trade.TradeWsRequestClient
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.rust.RustEngine
import com.melritec.common.ws.base.WSStrategyFactory
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.ApiMethod
import com.melritec.core.network.HttpManager
import com.melritec.core.network.OKHttpCall
import com.melritec.core.rust.RustEngine as CoreRustEngine
import com.melritec.core.uitls.LogUtils2
import j5.AuthSuccessEvent
import j5.TradeAuthSuccessEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uniffi.engine_uniffi.WsBinaryClient
import app.shim.LogoutEvent
import app.shim.SignInEvent
import app.shim.SwitchAccountEvent
import appcontext.AppContextHolder
import java.util.concurrent.ConcurrentLinkedDeque

/***
 * desc：行情部分websocket管理器
 */
class WSQuoteManager private constructor() : WSBaseManager() {
    companion object {

        const val TAG = "WSQuoteManager"

        /**
         * Backed by SingleHolder, so the manager and its init block, including the EventBus
         * registration, are created on the first read of this property.
         */
        @JvmStatic
        val instance: WSQuoteManager
            get() = SingleHolder.sSingle
    }

    //行情socket
    private var iQuoteWSStrategy: QuoteWsClient? = null

    //额外增加交易socket，现在仅仅用于rust接入
    var iTradeWSStrategy: QuoteWsClient? = null
        private set

    //火山
    private var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    //行情接口Url
    private var wsUrl = ""
    /**
     * These are the last URLs applied by setWsUrl; switchStrategy passes them back in so the
     * rebuilt clients get the same endpoints.
     */
    private var orderWsUrl = ""

    /**
     * Calls waiting for a reply. addSendTask never queues a duplicate found by
     * WebSocketCall.containsCall, and reAddTask replays the non-trade entries after a switch.
     */
    private val taskQueue: ConcurrentLinkedDeque<WsCall<*>> = ConcurrentLinkedDeque()// 待发送队列

    /**
     * Kept so reAddTask can cancel an earlier wait-and-replay loop before starting a new one,
     * which leaves at most one loop running.
     */
    private var reAddJob: Job? = null


    /**
     * Runs once, on the first read of instance; initStrategy builds the clients before the
     * EventBus registration, so any event delivered afterwards finds them set.
     */
    init {
        // The quote requests are API methods returning WsCall: a command method (@Cmd, kept as the
        // retry count) goes out on the quote socket as a WebSocketCall, any other as the HTTP call.
        ApiMethod.registerClass(WsCall::class.java)
        HttpManager.setCallInterceptor { if (it.retryCount > 0) WebSocketCall<Any>(it) else OKHttpCall<Any>(it) }
        initStrategy()
        EventBus.getDefault().register(this)
    }

    /**
     * 返回1时走rust接入，否则为0
     */
    val wsMode: Int
        get() {
            var mode = 0
            val engine = RustEngine
            // All four checks must pass to get 1; for example, local, feature and websocket all
            // true but isInitFailed true gives 0. The flags are logged on every read of this
            // getter.
            if (engine.getLocalEnabled() && engine.getFeatureEnabled() && engine.getWebsocketEnabled() && CoreRustEngine.getInstance().isInitFailed.not()) mode = 1 //走rust
            var log = "switch = ${engine.getLocalEnabled()}"
            log = "$log dark = ${engine.getFeatureEnabled()}"
            log = "$log  websocket ${engine.getWebsocketEnabled()}"
            log = "$log instance.isInitialFail() = ${CoreRustEngine.getInstance().isInitFailed}"
            LogUtils2.debug(TAG, log)
            return mode
        }

    /**
     * 防止url没变且client正常时重复触发
     */
    private fun ignoreIfNotChange(wsUrl: String, orderWsUrl: String): Boolean {
        // True only when both URLs equal the stored ones and both clients report valid. In mode 0
        // the trade client is null, so the check against true fails and the update is never
        // skipped.
        return if (this.wsUrl == wsUrl && this.orderWsUrl == orderWsUrl
                && iQuoteWSStrategy?.isValid() == true
                && iTradeWSStrategy?.isValid() == true) {
            LogUtils2.i("EngineWSQuote", "url and client not change, return")
            true
        } else {
            false
        }
    }

    private fun initStrategy() {
        volcengineService.e(TAG, "initStrategy")
        // Read once so that the quote strategy and the trade client decision use the same mode.
        val wsMode = this.wsMode

        iQuoteWSStrategy = WSStrategyFactory.getQuoteWSStrategy(wsMode)
        // The trade socket exists only in rust mode; in mode 0 iTradeWSStrategy is null and trade
        // calls are skipped.
        if (wsMode == 1) { //rust 增加交易socket
            val tradeSocket = TradeWsRequestClient()
            val dataParser = TradeWsCallback()
            tradeSocket.setDataParser(dataParser)
            iTradeWSStrategy = tradeSocket
        } else {
            iTradeWSStrategy = null
        }
    }

    private fun quitWs() {
        iQuoteWSStrategy?.quitWs()
        iTradeWSStrategy?.quitWs()
    }

    private fun reAddTask() {
        volcengineService.e(TAG, "reAddTask")
        reAddJob?.cancel()
        reAddJob = CoroutineScope(Dispatchers.IO).launch {
            // Polls every 2000 ms on Dispatchers.IO until the newly built quote client reports
            // open, and only then resends.
            while (iQuoteWSStrategy?.isOpen() != true) {
                delay(2000)
            }
            volcengineService.e(TAG, "reAddTask. taskQueue size ${taskQueue.size}")
            // Iterates without removing anything, so replayed calls stay queued until removeTask
            // takes them out.
            for (q in taskQueue) {
                if (q.metadata?.cmdType == 1) {
                    //交易的不重发
                } else {
                    iQuoteWSStrategy?.resendCall(q)
                }
            }
        }
    }

    fun addSendTask(wsCall: WsCall<*>) {
        // A call already present is neither queued again nor sent.
        if (WebSocketCall.containsCall(taskQueue, wsCall)) {
            volcengineService.e(TAG, "addSendTask. taskQueue exited")
            return
        }
        taskQueue.add(wsCall)
        // After the call is resent on the client chosen by cmdType, its requestId goes to
        // cancelRequest on that same client. Outside rust mode the trade client is null, so a
        // cmdType 1 call is only queued.
        if (wsCall.metadata?.cmdType == 1) {
            iTradeWSStrategy?.resendCall(wsCall)
            iTradeWSStrategy?.cancelRequest(wsCall.requestId)
        } else {
            iQuoteWSStrategy?.resendCall(wsCall)
            iQuoteWSStrategy?.cancelRequest(wsCall.requestId)
        }
    }

    override fun closeConnect() {
        iQuoteWSStrategy?.closeConnect()
        iTradeWSStrategy?.closeConnect()
    }

    fun getWsBinaryClient(): WsBinaryClient? {
        // Only the concrete quotews.QuoteWsClient exposes a WsBinaryClient; any other strategy, or
        // none, gives null.
        if (iQuoteWSStrategy is com.melritec.common.quoteCenter.quotews.QuoteWsClient) {
            return (iQuoteWSStrategy as com.melritec.common.quoteCenter.quotews.QuoteWsClient).wsBinaryClient
        }
        return null
    }

    fun getWsUrl(): String {
        return iQuoteWSStrategy?.getWsUrl() ?: ""
    }

    fun initAndConnectSocket() {
        iQuoteWSStrategy?.onConnected()
        iTradeWSStrategy?.onConnected()
    }

    fun isQuoteWsOpen(): Boolean = iQuoteWSStrategy?.isOpen() ?: false

    fun onAuthFail() {
        volcengineService.d(TAG, "onAuthFail")
        switchStrategy()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onAuthSuccess(eventAuthSuccess: AuthSuccessEvent?) {
        iQuoteWSStrategy?.onAuthSuccess(eventAuthSuccess)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent?) {
        iQuoteWSStrategy?.onEvent(event)
        iTradeWSStrategy?.onEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignIn(event: SignInEvent?) {
        volcengineService.d(TAG, "onSignIn $event")
        switchStrategy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchAccount(event: SwitchAccountEvent?) {
        volcengineService.d(TAG, "onSwitchAccount $event")
        switchStrategy()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onTradeAuthSuccess(eventAuthSuccess: TradeAuthSuccessEvent?) {
        // The received trade event is ignored, and the trade client gets a new AuthSuccessEvent.
        iTradeWSStrategy?.onAuthSuccess(AuthSuccessEvent())
    }

    fun ping() {
        iQuoteWSStrategy?.ping()
        iTradeWSStrategy?.ping()
    }

    fun quoteLevelDowngrade() {
        volcengineService.d(TAG, "quoteLevelDowngrade")
        switchStrategy()
    }

    fun removeCheckTimeout(requestId: Int) {
        iQuoteWSStrategy?.removeRequest(requestId)
        iTradeWSStrategy?.removeRequest(requestId)
    }

    fun removeTask(wsCall: WsCall<*>) {
        // Loops while remove succeeds, so a call queued twice is removed and sent twice; a call
        // that is not queued is never sent.
        while (taskQueue.remove(wsCall)) {
            if (wsCall.metadata?.cmdType == 1) {
                iTradeWSStrategy?.sendCall(wsCall)
            } else {
                iQuoteWSStrategy?.sendCall(wsCall)
            }
        }
    }

    fun requestTimeout() {
        iQuoteWSStrategy?.connect()
        iTradeWSStrategy?.connect()
    }

    fun sendAuth() {
        iQuoteWSStrategy?.onDisconnected()
        iTradeWSStrategy?.onDisconnected()
    }

    /**
     * 发送数据
     *
     * @param command          命令
     * @param requestId        请求ID
     * @param byteBufferMsg    请求数据
     * @param cmdType          为1时走交易socket
     */
    fun sendMessage(command: Int, requestId: Int, byteBufferMsg: ByteArray?, cmdType: Int?) {
        // Any cmdType other than 1, including null, goes to the quote client.
        when (cmdType) {
            1 -> { //交易的socket
                iTradeWSStrategy?.pushMessage(command, requestId, byteBufferMsg)
            }
            else -> {
                iQuoteWSStrategy?.pushMessage(command, requestId, byteBufferMsg)
            }
        }
    }

    fun setWsUrl(wsUrl: String, orderWsUrl: String) {
        if (ignoreIfNotChange(wsUrl, orderWsUrl)) {
            return
        }
        volcengineService.e(TAG, "setWsUrl")

        this.wsUrl = wsUrl
        this.orderWsUrl = orderWsUrl
        iQuoteWSStrategy?.setWsUrl(wsUrl)
        iTradeWSStrategy?.setWsUrl(orderWsUrl)
    }

    fun switchStrategy() {

        // Outside release builds, logs the caller's stack trace to show what triggered the switch.
        if (AppContextHolder.isRelease().not()) {
            LogUtils2.i(TAG, Log.getStackTraceString(Throwable()))
        }
        // Order matters: the old sockets quit first, then initStrategy builds new clients,
        // setWsUrl gives them the stored endpoints, and reAddTask waits for the new quote socket
        // before it resends.
        TaskExecutor.Companion.execute {
            quitWs()
            initStrategy()
            setWsUrl(wsUrl, orderWsUrl)
            reAddTask()
        }
    }

    override fun tryReconnect() {
        LogUtils2.debug(TAG, " tryReconnect() ")
        iQuoteWSStrategy?.reconnect()
        iTradeWSStrategy?.reconnect()
    }

    fun unInit() {
        // Only stops event delivery; the clients and taskQueue are left as they are.
        EventBus.getDefault().unregister(this)
    }

    fun removeTask(requestId: Int) {
        // Matches are collected first, then each is released and passed to removeTask(wsCall),
        // which removes it and sends it.
        val list = arrayListOf<WsCall<*>>()
        for ( q in taskQueue) {
            if (q.requestId == requestId) {
                list.add(q)
            }
        }
        for (l in list) {
            l.release()
            removeTask(l)
        }
    }

    private object SingleHolder {
        val sSingle = WSQuoteManager()
    }
}
