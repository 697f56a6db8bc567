/*
 * Opens the order detail page by its route, one order id at a time, and checks how the page shows
 * that order's buttons and rows. signedIn prepares the signed-in account and a trade token, adds
 * the interceptor once and turns live on. The interceptor answers only /v3/orders/detail, picks
 * the answer by the order_id parameter, and logs "/v3/orders/detail <id>" to asked. open builds
 * the page from the route's intent and idles until the answer is shown. Each controller goes into
 * started so that signedOut closes it.
 */
package com.melritec.mdtrade.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.mvp.ui.utils.trade.TradeTokenCache
import com.melritec.trade.R
import global.melritec.android.AppInitializer
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The order detail, opened by its route (/trade/order_detail with the order's account and id, as the
 * order rows and the submit dialog open it) by a signed-in user: the order is answered in place of
 * the server, and its buttons follow the answer's button control.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {

    /**
     * Controllers of the pages built in one test, so teardown can close them all; a test may open
     * several.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        // Finishes leftover pages until no top activity remains.
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNT)
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        // Requests the interceptor passes on go to a local port and not to a remote host.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // Adds the interceptor only once per run, because the client keeps it across tests.
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        live = true
        asked.clear()
        // Loads ACCOUNT into the account service through its private method.
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        // The trade password was entered: the order pages' routes ask for it no more.
        TradeTokenCache.getInstance().getOrCreateToken(null).token = "trade-token"
        // Lets the work posted during setup run. An exception thrown from it is caught so the
        // tests still start.
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        } catch (expected: RuntimeException) {
        }
    }

    @After
    fun signedOut() {
        // Turned off before pages close, so their late requests are passed on and not answered.
        live = false
        started.forEach { it.pause().stop().destroy() }
        TradeTokenCache.getInstance().clearAll()
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aWorkingOrdersDetailShowsTheOrderWhichCanBeCancelledAndModified() {
        val page = open("O1")
        // The entry carries the id read from the request, so this also checks that the page asked
        // with order_id O1.
        assertTrue(asked.toString(), asked.contains("/v3/orders/detail O1"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_buttons).visibility)
        val cancel = page.findViewById<View>(R.id.btn_cancel)
        val modify = page.findViewById<View>(R.id.btn_modify)
        // O1's control is withdraw 2 and replace 2, and both buttons are shown and enabled.
        assertTrue(cancel.visibility == View.VISIBLE && cancel.isEnabled)
        assertTrue(modify.visibility == View.VISIBLE && modify.isEnabled)
        // The page's column scrolls: its list lays out every row, the order number's and price's among them.
        val rows = page.findViewById<View>(R.id.rv_detail)
        for (text in listOf("O1", "320.2")) {
            val shown = ArrayList<View>()
            rows.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT)
            assertTrue(text, shown.isNotEmpty())
        }
    }

    @Test
    fun theButtonsFollowTheOrdersControl() {
        // Filled: nothing left to do, the button row is hidden.
        val filled = open("O2")
        // O2 has withdraw 0 and replace 0; the whole row is GONE, not just invisible.
        assertEquals(View.GONE, filled.findViewById<View>(R.id.ll_buttons).visibility)

        // A cancel the broker does not allow now: shown, greyed; no modify.
        val locked = open("O3")
        val cancel = locked.findViewById<View>(R.id.btn_cancel)
        assertTrue(cancel.visibility == View.VISIBLE && !cancel.isEnabled)
        assertEquals(View.GONE, locked.findViewById<View>(R.id.btn_modify).visibility)
    }

    /** Routes the order's detail as the order rows do and starts the page the route asked for. */
    private fun open(id: String): OrderDetailActivity {
        // Channel lb, org 1 and aaid 1001 match ACCOUNT and every answer; only the id changes
        // between calls.
        RouterTable.openOrderDetail("lb", "1", "1001", id, false).build().navigation(RuntimeEnvironment.getApplication())
        val intent = waitForStartedActivity()
        assertNotNull("the route starts a page", intent)
        assertEquals(OrderDetailActivity::class.java.name, intent!!.component!!.className)
        val controller = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup()
        started.add(controller)
        // Gives the detail request time to be answered and the page time to lay out its rows.
        idle(2500)
        return controller.get()
    }

    /**
     * Alternates 100 ms of looper time with 20 ms of real sleep until ms has passed. Unlike
     * signedIn, exceptions from tasks are not caught.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Returns the next intent started from the Application within 10 s, or null. The intent is
     * taken off the queue, so a later call needs a new start.
     */
    private fun waitForStartedActivity(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private companion object {
        val asked = CopyOnWriteArrayList<String>()

        var answering = false

        /** The shared client keeps the interceptor for later test classes: it answers only while these tests run. */
        @Volatile var live = false

        /**
         * Builds one order's data. Only the id, the status and the two button_control values vary;
         * the account fields match ACCOUNT.
         */
        fun order(id: String, status: String, withdraw: Int, replace: Int) = """{"order":{"id":"$id",
            "counter_id":"ST/HK/700","name":"Tencent","status":"$status","action":1,"order_type":"LO","quantity":"100",
            "price":"320.2","account_channel":"lb","org_id":"1","aaid":"1001","submitted_at":1765000000,
            "button_control":{"withdraw":$withdraw,"replace":$replace}}}"""

        /** By order id: the answer's code and data. */
        val answers = mapOf(
            "O1" to (0 to order("O1", "NewStatus", 2, 2)),
            "O2" to (0 to order("O2", "FilledStatus", 0, 0)),
            "O3" to (0 to order("O3", "NewStatus", 1, 0)))

        /** A parameter of the request, from its query or its form body. */
        fun param(request: Request, name: String): String? = request.url.queryParameter(name)
            ?: (request.body as? FormBody)?.let { form -> (0 until form.size).firstOrNull { form.name(it) == name }?.let { form.value(it) } }
            ?: Buffer().also { request.body?.writeTo(it) }.readUtf8().let { Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(it)?.groupValues?.get(1) }

        /**
         * While live, every path but the detail one passes through. A detail request with an
         * unknown or missing id is still logged, with null as the id when it is missing, and then
         * passed on.
         */
        val server = Interceptor { chain ->
            val request = chain.request()
            if (!live || request.url.encodedPath != "/v3/orders/detail") return@Interceptor chain.proceed(request)
            val id = param(request, "order_id")
            asked.add("/v3/orders/detail $id")
            val (code, data) = answers[id] ?: return@Interceptor chain.proceed(request)
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":$code,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        }

        /**
         * One cash account whose channel and aaid match those in the route and the answers.
         */
        const val ACCOUNT = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_name":"MainAccount","account_open":true,"t_pwd":true,"trade":true,"state":3,
            "account_state":1,"client_type":1}]}"""
    }
}
