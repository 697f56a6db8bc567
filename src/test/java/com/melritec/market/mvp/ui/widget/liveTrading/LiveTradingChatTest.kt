/*
 * Opens LiveTradingActivity in Robolectric with an OkHttp interceptor added to HttpManager. The
 * interceptor answers the chat-message, room-status and quote-alert-config paths with canned JSON
 * inside a code-0 envelope and lets every other request proceed. The tests then use reflection on
 * the LiveTradingWSManager singleton: they read its private curWsTopic and call its private
 * dispatchMessage. Each frame carries the topic in t, a ct field, and a Base64 payload holding a
 * type-5 message. The live flag is cleared after each test so that test's interceptor stops
 * answering.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.ws.oldws.LiveTradingWSManager
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.model.LiveTradingChatModel
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The live room's chat: the messages of its first page show, the room's socket subscribes to the
 * topic that page names and a message pushed on it shows, unless the user's settings hide its kind.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTradingChatTest {
    private var live = true

    @After
    fun stop() {
        // updateUser(9L, false) undoes the first test's setting that hides kind 9, so a later test
        // starts with comments shown.
        live = false
        (RouterTable.openAccountService().navigate().get() as AccountService).updateUser(9L, false)
    }

    @Test
    fun servedAndPushedMessagesShowUnlessTheirKindIsHidden() {
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            // A null result means the request is not answered here and goes on down the chain
            // unchanged.
            val data = when {
                !live -> null
                // The first page holds two kind-1 messages and names the topic the room's socket
                // is expected to subscribe to.
                path.endsWith("/live_trading/messages") -> """{"message":[{"id":"m1","kind":1,"body":"AAPL breaks 187","user":{"id":"201","name":"Ann"}},""" +
                    """{"id":"m2","kind":1,"body":"Holding my calls","user":{"id":"202","name":"Bob"}}],"ws_topic":"security:ST/US/AAPL:en"}"""
                path.endsWith("/v1/social/live_trading/status") -> """{"counter_id":"ST/US/AAPL","open":true,"exist":true}"""
                else -> null
            }
            if (data == null) chain.proceed(request) else
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        })
        // The user's room settings hide comments (kind 9).
        (RouterTable.openAccountService().navigate().get() as AccountService).updateUser(9L, true)
        val app = RuntimeEnvironment.getApplication()
        val room = Robolectric.buildActivity(LiveTradingActivity::class.java,
            Intent(app, LiveTradingActivity::class.java).putExtra("counterId", "ST/US/AAPL")).setup().get()
        val list = room.findViewById<RecyclerView>(R.id.chat_recycle_view)
        // Waits up to five seconds for both served messages; if the wait times out, the assert
        // below reports the actual count.
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)

        val socket = LiveTradingWSManager.getInstance()
        // The socket must hold exactly the ws_topic the served page named.
        assertEquals("security:ST/US/AAPL:en", LiveTradingWSManager::class.java.getDeclaredField("curWsTopic").apply { isAccessible = true }.get(socket))
        val dispatch = LiveTradingWSManager::class.java.getDeclaredMethod("dispatchMessage", String::class.java).apply { isAccessible = true }
        fun push(message: String) {
            // Each pushed message is wrapped as type "5" with the message under data.message,
            // Base64-encoded without line breaks into d, with the room's topic in t.
            val data = JSONObject().put("type", "5").put("data", """{"message":$message}""").toString()
            dispatch.invoke(socket, JSONObject().put("t", "security:ST/US/AAPL:en").put("ct", "1")
                .put("d", Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP)).toString())
        }
        // m3 is kind 9, which the user's settings hide, so only m4 should be added.
        push("""{"id":"m3","kind":9,"body":"a comment","payload":"{}","user":{"id":"204","name":"Dan"}}""")
        push("""{"id":"m4","kind":1,"body":"Pushed: 188 now","user":{"id":"203","name":"Cat"}}""")
        idleUntil { list.adapter!!.itemCount == 3 }
        // Waiting for three items and then matching m1, m2, m4 in that order shows that m3 was
        // dropped and that the pushed message follows the served ones.
        assertEquals(listOf("m1", "m2", "m4"), (list.adapter as LiveTradingChatAreaAdapter).messages.map { it.id })
    }

    @Test
    fun aPushedQuoteChangeWithoutChangeValuesShowsItsAlertName() {
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            val data = when {
                !live -> null
                // Here the first page is empty, and the alert config enables alert type 5 under
                // the name Volume surge.
                path.endsWith("/live_trading/messages") -> """{"message":[],"ws_topic":"security:ST/US/AAPL:en"}"""
                path.endsWith("/v1/quote/change/configs") -> """{"list":[{"id":"1","alert_types":[{"name":"Volume surge","id":"5","enabled":true}]}]}"""
                else -> null
            }
            if (data == null) chain.proceed(request) else
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        })
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(LiveTradingActivity::class.java,
            Intent(app, LiveTradingActivity::class.java).putExtra("counterId", "ST/US/AAPL")).setup()
        val room = controller.get()
        val socket = LiveTradingWSManager.getInstance()
        val topic = LiveTradingWSManager::class.java.getDeclaredField("curWsTopic").apply { isAccessible = true }
        val chat = ViewModelProvider(room).get(LiveTradingChatModel::class.java)
        // Waits until the socket has taken the page's topic and the chat model lists alert type 5
        // as enabled before anything is pushed.
        idleUntil { topic.get(socket) == "security:ST/US/AAPL:en" && "5" in chat.quoteChangeEnableConfigAlertTypes }
        // The kind-10 message carries its payload as a JSON-quoted string holding alert type 5,
        // its name and an empty change_values list.
        val data = JSONObject().put("type", "5").put("data", """{"message":{"id":"q1","kind":10,"payload":""" +
            JSONObject.quote("""{"alert_type":5,"alert_name":"Volume surge","change_values":[]}""") + "}}").toString()
        LiveTradingWSManager::class.java.getDeclaredMethod("dispatchMessage", String::class.java).apply { isAccessible = true }
            .invoke(socket, JSONObject().put("t", "security:ST/US/AAPL:en").put("ct", "1")
                .put("d", Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP)).toString())
        shadowOf(Looper.getMainLooper()).idle()
        // The alert shows above the chat with no change value after its name.
        val shown = room.findViewById<ViewGroup>(R.id.chat_animation_view)
        assertEquals("Volume surge", shown.findViewById<TextView>(R.id.chat_content).text.toString())
        controller.pause().stop().destroy()
    }

    /**
     * idleFor advances the main looper's clock 100 ms on each pass, so delayed posts also run;
     * after five seconds of wall time it returns and leaves the caller's assert to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
