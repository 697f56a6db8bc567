package com.melritec.common.quoteCenter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.AccountStorage
import app.shim.SignInEvent
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.manager.AppLifecycleWatcher
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback
import com.melritec.common.ws.WSQuoteManager
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.HttpManager
import com.melritec.core.uitls.NetworkUtils
import com.sun.net.httpserver.HttpServer
import lb.quote.gateway.SubscribeRequestOuterClass.SubscribeRequest
import org.greenrobot.eventbus.EventBus
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A stock's quote subscription goes out on the quote socket: a local quote server and a local API
 * server (for the socket's one-time password) stand in for the app's, reached through the app's
 * host settings (HttpManager's base url, the quote socket's url). The subscription waits in the
 * socket's queue while it connects, asks for the one-time password and authenticates, then goes out.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteSubscriptionSocketTest {
    private val loopback = InetAddress.getLoopbackAddress()
    private val host = if (loopback is Inet6Address) "[${loopback.hostAddress}]" else loopback.hostAddress
    private val frames = LinkedBlockingQueue<ByteArray>()
    private val cmds = java.util.concurrent.CopyOnWriteArrayList<Int>()
    private val started = CountDownLatch(1)
    private val quoteServer = object : WebSocketServer(InetSocketAddress(loopback, 0)) {
        override fun onOpen(conn: WebSocket?, handshake: ClientHandshake?) {}
        override fun onClose(conn: WebSocket?, code: Int, reason: String?, remote: Boolean) {}
        override fun onMessage(conn: WebSocket?, message: String?) {}
        override fun onMessage(conn: WebSocket?, message: ByteBuffer) {
            frames.add(ByteArray(message.remaining()).also { message.get(it); cmds.add(it[1].toInt()) })
        }
        override fun onError(conn: WebSocket?, ex: Exception?) {}
        override fun onStart() = started.countDown()
    }
    private val apiServer = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    @Volatile private var otpAsked = 0

    @Before
    fun setUp() {
        quoteServer.isReuseAddr = true
        quoteServer.start()
        apiServer.createContext("/v1/quote/socket_otp") { exchange ->
            otpAsked++
            val body = """{"code":0,"message":"ok","data":{"otp":"otp-1"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        apiServer.start()
        started.await(10, TimeUnit.SECONDS)

        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        AccountStorage.setLoggedIn(true)
        AppLifecycleWatcher.appVisible = true

        HttpManager.getInstance().setBaseUrl("http://$host:${apiServer.address.port}")
        // The app's start points the quote socket at the region's host on the IO pool: let it
        // finish, then point the socket at the local quote server.
        val io = TaskExecutor.ioExecutor.threadPoolExecutor
        val deadline = System.currentTimeMillis() + 10000
        while ((io.activeCount > 0 || io.queue.isNotEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val quoteSocket = WSQuoteManager.instance
        quoteSocket.setWsUrl("ws://$host:${quoteServer.port}/quote", "")
        // A sign-in is announced as the account code does it (AccountManager.handleLoginSuccess):
        // the socket manager then chooses its quote socket anew with the saved url. The engine
        // stand-in does not start here, so that is the app's own socket, QuoteWebSocket.
        EventBus.getDefault().post(SignInEvent())
        val switched = System.currentTimeMillis() + 10000
        while (!quoteSocket.getWsUrl().contains("version=1") && System.currentTimeMillis() < switched) {
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        AppLifecycleWatcher.appVisible = false
        AccountStorage.setLoggedIn(false)
        quoteServer.stop(1000)
        apiServer.stop(0)
    }

    @Test
    fun aStocksDetailSubscriptionReachesTheQuoteSocketAsCommand16() {
        QuoteDataCenter.getInstance().subscribeStockDetail("ST/US/TSLA", null, object : SubscribeCallback {
            override val subscriberContext: Context? = null
            override fun onStockDetailUpdate(stockDetail: StockDetail) {}
            override fun onError(failMessage: String, failCode: Int) {}
        })

        var subscribe: ByteArray? = null
        val deadline = System.currentTimeMillis() + 20000
        while (subscribe == null && System.currentTimeMillis() < deadline) {
            val frame = frames.poll(500, TimeUnit.MILLISECONDS) ?: continue
            if (frame[1].toInt() == 16) subscribe = frame
        }
        val quoteSocket = WSQuoteManager.instance
        assertNotNull("no subscribe frame: mode ${quoteSocket.wsMode}, url ${quoteSocket.getWsUrl()}, online "
                + "${NetworkUtils.isNetworkAvailable(null)}, open ${quoteSocket.isQuoteWsOpen()}, server connections "
                + "${quoteServer.connections.size}, otp asked $otpAsked, commands $cmds", subscribe)
        // 11 header bytes: flags (request frame, uncompressed), cmd, request id, 15000, body length.
        assertEquals(1, subscribe!![0].toInt() and 0x2F)
        val request = SubscribeRequest.parseFrom(subscribe.copyOfRange(11, subscribe.size))
        assertEquals("ST/US/TSLA", request.getPairs(0).counterId)
    }
}
