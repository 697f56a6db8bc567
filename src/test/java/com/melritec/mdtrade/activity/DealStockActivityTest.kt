package com.melritec.mdtrade.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import appcontext.AppContextHolder
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.account.AccountStorage
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.quoteCenter.quotews.EngineWsCallback
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.mvp.ui.utils.trade.TradeTokenCache
import com.melritec.mdtrade.dialogs.OrderSubmitSuccessDialog
import com.melritec.mdtrade.widget.normal.OrderCheckDialog
import com.melritec.mdtrade.widget.normal.OrderPreviewDialog
import com.melritec.trade.R
import global.melritec.android.AppInitializer
import lb.push.quote.gateway.OSLQuoteDetail
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import uniffi.engine_uniffi.PushEvent
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The deal page, opened by its route as a holding's buy opens it (/trade/order with the counter, its
 * name and the direction) by a signed-in user with an open account: its first load is answered in
 * place of the server, and its quote follows the quote socket's detail push.
 */
@RunWith(RobolectricTestRunner::class)
class DealStockActivityTest {

    private var started: ActivityController<*>? = null

    @Before
    fun signedInWithAnOpenAccount() {
        // Pages that earlier tests of this JVM left open would stand on top, where the order route's
        // interceptor asks them for its trade password prompt; on a device the new process has none.
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNT)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // The client keeps the interceptors it was given across the tests of this class: one is enough.
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        asked.clear()
        submitted.clear()
        live = true
        // As in FortuneRoutesTest: the account service read the account cache at its init, before
        // this test wrote it; that start step runs again.
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        } catch (expected: RuntimeException) {
        }
    }

    @After
    fun signedOut() {
        // The page is left, so the next route does not find it on top.
        started?.pause()?.stop()?.destroy()
        TradeTokenCache.getInstance().clearAll()
        live = false
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aBuyOpensTheDealPageWithTheStockItsQuoteAndThePriceFromIt() {
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        val page = open(DealStockActivity::class.java)
        idle(3000)

        assertTrue(asked.toString(), asked.contains("/v5/orders/info"))
        assertEquals("00700 Tencent", page.text(R.id.tv_stock_name_code))
        assertEquals("320.2", page.text(R.id.tv_last_done))
        assertEquals("+2.2", page.text(R.id.tv_change_amount))
        val price = page.findViewById<android.view.View>(R.id.div_price).findViewById<EditText>(R.id.et_input)
        assertEquals("320.2", price.text.toString())

        // A detail push for another counter leaves the page alone; one for its own moves its quote
        // row, and the price already entered stays.
        push("ST/HK/9988", "80.5")
        assertEquals("320.2", page.text(R.id.tv_last_done))
        push("ST/HK/700", "321.4")
        assertEquals("321.4", page.text(R.id.tv_last_done))
        assertEquals("+3.4", page.text(R.id.tv_change_amount))
        assertEquals("320.2", price.text.toString())
    }

    @Test
    fun onAPhoneTheOrdersPriceAndQuantityInputsStandBelowItsQuoteOnScreenAndTakeATap() {
        RuntimeEnvironment.setQualifiers("w411dp-h800dp")
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        val page = open(DealStockActivity::class.java)
        idle(3000)

        val screen = page.window.decorView
        val quote = IntArray(2).also { page.findViewById<android.view.View>(R.id.tv_last_done).getLocationInWindow(it) }
        var above = quote[1] + page.findViewById<android.view.View>(R.id.tv_last_done).height
        for (id in intArrayOf(R.id.div_price, R.id.div_quantity)) {
            val input = page.findViewById<android.view.View>(id).findViewById<EditText>(R.id.et_input)
            val at = IntArray(2).also { input.getLocationInWindow(it) }
            assertTrue("input below the quote and the one before", at[1] >= above)
            assertTrue("input on the screen", input.width > 0 && at[1] + input.height <= screen.height)
            above = at[1] + input.height
            // A tap at its middle reaches the input, no view standing over it.
            var tapped = false
            input.setOnTouchListener { _, _ -> tapped = true; false }
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at[0] + input.width / 2f, at[1] + input.height / 2f, 0))
            assertTrue(tapped)
        }
    }

    @Test
    fun thePreviewShowsTheOrdersQuantityAtItsPriceAndItsAmount() {
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        val page = open(DealStockActivity::class.java)
        idle(3000)
        page.findViewById<android.view.View>(R.id.div_quantity).findViewById<EditText>(R.id.et_input).setText("200")
        idle(500)
        page.findViewById<android.view.View>(R.id.tv_preview).performClick()
        idle(1000)

        val preview = fragments((page as FragmentActivity).supportFragmentManager).firstOrNull { it is OrderPreviewDialog }
        assertNotNull("the preview is shown", preview)
        val view = preview!!.requireView()
        val qtyPrice = view.findViewById<TextView>(R.id.tv_qty_price).text.toString()
        assertTrue(qtyPrice, qtyPrice.startsWith("200@") && qtyPrice.contains("320.2"))
        val amount = view.findViewById<TextView>(R.id.tv_order_price).text.toString()
        assertTrue(amount, amount.replace(",", "").startsWith("64040"))
    }

    @Test
    fun eachOrderPlacedIsSummedUpAndSentWithTheTypedPriceAndQuantity() {
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        // The trade password was entered: the order is sent without asking it again.
        TradeTokenCache.getInstance().getOrCreateToken(null).token = "trade-token"
        val page = open(DealStockActivity::class.java) as FragmentActivity
        idle(3000)
        val price = page.findViewById<android.view.View>(R.id.div_price).findViewById<EditText>(R.id.et_input)
        val qty = page.findViewById<android.view.View>(R.id.div_quantity).findViewById<EditText>(R.id.et_input)
        for ((p, q) in listOf("321.4" to "100", "319.8" to "200")) {
            price.setText(p)
            qty.setText(q)
            idle(800)
            page.findViewById<android.view.View>(R.id.btn_place_order).performClick()
            idle(1500)
            // Each order, not only the first, is summed up before it is sent.
            val summary = fragments(page.supportFragmentManager).firstOrNull { it is OrderCheckDialog && it.isAdded }
            assertNotNull("the summary of $q at $p is shown", summary)
            val shown = ArrayList<android.view.View>()
            summary!!.requireView().findViewsWithText(shown, p, android.view.View.FIND_VIEWS_WITH_TEXT)
            assertTrue("the summary shows the price $p", shown.isNotEmpty())
            // Its own amount, the second one too (an order already sent leaves the next summed up as typed).
            val total = java.text.DecimalFormat("#,##0").format(p.toBigDecimal() * q.toBigDecimal())
            summary.requireView().findViewById<android.view.View>(R.id.bt_total_amount).findViewsWithText(shown.apply { clear() }, total, android.view.View.FIND_VIEWS_WITH_TEXT)
            assertTrue("the summary shows the amount $total", shown.isNotEmpty())
            summary.requireView().findViewById<android.view.View>(R.id.market_order_check_sure).performClick()
            idle(2500)
            val sent = submitted.lastOrNull() ?: ""
            assertTrue(sent, sent.contains("\"price\":\"$p\"") && sent.contains("\"quantity\":\"$q\""))
        }
        assertEquals(2, submitted.size)
        // The order the server took is shown with its status.
        assertNotNull(fragments(page.supportFragmentManager).firstOrNull { it is OrderSubmitSuccessDialog && it.isAdded })
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun anAccountNotReadyToTradeIsNotLetIntoTheDealPage() {
        // The route's handler sends such an account to its account status page instead.
        route()
        val intent = waitForStartedActivity()
        assertTrue(intent.toString(), intent?.component?.className != DealStockActivity::class.java.name)
        assertFalse(asked.toString(), asked.contains("/v5/orders/info"))
    }

    /** A buy of Tencent, routed as the app routes it (from this test's Application). */
    private fun route() {
        TradeOrderRouter.api.openOrderByCounter("ST/HK/700", "Tencent", "1").build()
            .navigation(RuntimeEnvironment.getApplication())
    }

    /** Routes the buy and starts the page the route asked for. */
    private fun <A : Activity> open(expected: Class<A>): A {
        route()
        val intent = waitForStartedActivity()
        assertNotNull("the route starts a page", intent)
        assertEquals(expected.name, intent!!.component!!.className)
        val controller = Robolectric.buildActivity(expected, intent).setup()
        started = controller
        return controller.get()
    }

    private fun push(counterId: String, lastDone: String) {
        EngineWsCallback().onPushEvent(PushEvent(102u, "", counterId, OSLQuoteDetail.QuoteDetail.newBuilder()
            .setCounterId(counterId).setLastDone(lastDone).build().toByteArray(), ""))
        idle(500)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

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
        /** The paths asked, in place of the server, while a test runs. */
        val asked = CopyOnWriteArrayList<String>()

        /** The shared client keeps the interceptor for later test classes: it answers only while these tests run. */
        @Volatile var live = false

        /** The bodies of the orders sent. */
        val submitted = CopyOnWriteArrayList<String>()

        var answering = false

        val answers = mapOf(
            "/v5/orders/info" to """{"counter_id":"ST/HK/700","company_name":"Tencent","last_done":"320.2",
                "lot_size":"100","buy_lot_size":"100","sell_lot_size":"100"}""",
            "/v1/quote/stock_detail" to """{"counter_id":"ST/HK/700","stock_name":"Tencent","last_done":"320.2",
                "prev_close":"318.0","trade_status":108}""",
            "/v3/orders/submit" to """{"id":"701","counter_id":"ST/HK/700","status":"NewStatus","action":1,"order_type":"LO"}""",
            "/v3/orders/detail" to """{"order":{"id":"701","counter_id":"ST/HK/700","name":"Tencent","status":"NewStatus",
                "action":1,"order_type":"LO","quantity":"100","price":"320.00","account_channel":"lb","aaid":"1001"}}""")

        val server = Interceptor { chain ->
            val request = chain.request()
            if (!live) return@Interceptor chain.proceed(request)
            asked.add(request.url.encodedPath)
            if (request.url.encodedPath == "/v3/orders/submit") submitted.add(Buffer().also { request.body?.writeTo(it) }.readUtf8())
            val body = answers[request.url.encodedPath]
            if (body == null) {
                chain.proceed(request)
            } else {
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
            }
        }

        const val ACCOUNT = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_name":"MainAccount","account_open":true,"t_pwd":true,"trade":true,"state":3,
            "account_state":1,"client_type":1}]}"""
    }
}
