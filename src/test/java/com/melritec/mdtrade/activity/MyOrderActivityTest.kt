/*
 * Drives the order list page through its routes under Robolectric, with a signed-in account and an
 * unlocked trade session set up in signedIn and undone in signedOut. An OkHttp interceptor is
 * added once to the shared HTTP client. It records each path asked into asked, answers the
 * history, today and authenticate paths with fixed JSON, and passes every other request on. The
 * live flag limits this to the tests of this class. Each test opens a route, takes the started
 * intent with waitForStartedActivity, builds the page from it, keeps its controller in started for
 * teardown, and runs the main looper with idle before checking rows and asked paths.
 */
package com.melritec.mdtrade.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.account.mvp.ui.activity.SetPasswordSuccessActivity
import com.melritec.market.mvp.ui.utils.trade.PasswordInputBottomSheetDialog
import com.melritec.market.mvp.ui.utils.trade.TradeTokenCache
import com.melritec.mdtrade.fragment.MyOrderFragment
import com.melritec.trade.R
import global.melritec.android.AppInitializer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The order list, opened by its route (/trade/order_list) as a stock's order history opens it, by a
 * signed-in user who has unlocked trading: its history is answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrderActivityTest {

    /**
     * Holds the controller of every page a test builds, so signedOut can pause, stop and destroy
     * each one. It is an instance field, and JUnit makes a new instance per test, so it starts
     * empty each time.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        // Finishes the top activity until none is left, so pages from an earlier test are not the
        // top activity that the routes and account code see.
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        // This is the cached status that loadCachedAccountInfo reads below. ACCOUNT has one cash
        // account with channel lb and aaid 1001, the same values the detail intent is later
        // checked for.
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNT)
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        // Points the client at a local port, so a request the interceptor passes on goes to
        // localhost and not to a remote host.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // answering lives in the companion, so the interceptor is added once per run even though
        // setup runs before every test; the client keeps it afterwards.
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        // Both are reset before any route opens, so every request of this test is recorded, and
        // only those.
        live = true
        asked.clear()
        // As in CreateDCAActivityTest: a route opened without a context starts from this test's Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The private loadCachedAccountInfo is called by reflection, so the service takes the
        // account from the JSON written above.
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        // The trade password was entered: the order pages' routes ask for it no more.
        TradeTokenCache.getInstance().getOrCreateToken(null).token = "trade-token"
        // Runs 1.1 s of looper time so the work posted by loading the account gets done. An
        // exception thrown by one of those tasks is caught so setup goes on.
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        } catch (expected: RuntimeException) {
        }
    }

    @After
    fun signedOut() {
        // live goes off first, so requests from pages that are still closing are passed on and not
        // recorded.
        live = false
        started.forEach { it.pause().stop().destroy() }
        TradeTokenCache.getInstance().clearAll()
        // Stops any refresh of the trade session that is still scheduled, so it cannot fire during
        // a later test.
        TradeTokenCache.getInstance().cancelRefresh()
        AccountPreferences.getInstance().clearTradeCache()
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aStocksOrderHistoryShowsItsOrdersAndARowOpensTheOrdersDetail() {
        // Opens the list filtered to one stock. Navigation is given the Application, so the intent
        // lands on the Application's shadow, where waitForStartedActivity looks.
        RouterTable.openOrderListFiltered("1", "ST/HK/700", "Tencent").build().navigation(RuntimeEnvironment.getApplication())
        val intent = waitForStartedActivity()
        assertNotNull("the route starts a page", intent)
        assertEquals(MyOrderActivity::class.java.name, intent!!.component!!.className)
        // setup() takes the page through create, start and resume. idle(3000) then lets its
        // requests come back and its lists fill.
        val controller = Robolectric.buildActivity(MyOrderActivity::class.java, intent).setup()
        started.add(controller)
        idle(3000)

        // The history tab (type 1) is shown; the other stock's order is left out of it.
        assertTrue(asked.toString(), asked.contains("/v4/orders/history"))
        // Both tabs are MyOrderFragment; the "type" argument tells them apart, 1 for history and 0
        // for today.
        val history = controller.get().supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>()
            .first { it.requireArguments().getInt("type") == 1 }
        val rows = history.requireView().findViewById<RecyclerView>(R.id.wealth_rv_order)
        // Two orders are answered but one row is counted, because O2's counter ST/HK/9988 does not
        // match the ST/HK/700 filter.
        assertEquals(1, rows.adapter!!.itemCount)
        val row = rows.getChildAt(0)
        assertEquals("Tencent", row.findViewById<TextView>(R.id.wealth_item_order_normal_tv_name).text.toString())
        // The code column shows 700, the part of ST/HK/700 after the last slash.
        assertEquals("700", row.findViewById<TextView>(R.id.wealth_item_tv_code).text.toString())

        // A filled order has no actions left: a tap opens its detail, with its id and account.
        row.findViewById<View>(R.id.cl_order).performClick()
        // The row's route also starts from the Application, so the same queue gets the detail
        // intent.
        val detail = waitForStartedActivity()
        assertNotNull("a row opens the order's detail", detail)
        assertEquals(OrderDetailActivity::class.java.name, detail!!.component!!.className)
        // Each extra comes from O1's answer: id O1, account_channel lb and aaid 1001.
        assertEquals("O1", detail.getStringExtra("id"))
        assertEquals("lb", detail.getStringExtra("account_channel"))
        assertEquals("1001", detail.getStringExtra("aaid"))
    }

    @Test
    fun theTodayTabListsTodaysOrders() {
        // The trade password was entered: the token the unlock stores, with its lifetime.
        TradeTokenCache.getInstance().getOrCreateToken(null).apply { refresh_token_expires = "7200"; tokenRefreshTime = System.currentTimeMillis() }
        // Opens the list with no filter and no tab argument; the check below finds the type 0 tab.
        RouterTable.openOrderList().build().navigation(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MyOrderActivity::class.java, waitForStartedActivity()).setup()
        started.add(controller)
        idle(3000)

        // Today's answer has the single order T1, which is NewStatus with withdraw and replace 2,
        // so exactly one row is expected.
        assertTrue(asked.toString(), asked.contains("/v5/orders/today"))
        val today = controller.get().supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>()
            .first { it.requireArguments().getInt("type") == 0 }
        val rows = today.requireView().findViewById<RecyclerView>(R.id.wealth_rv_order)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("Tencent", rows.getChildAt(0).findViewById<TextView>(R.id.wealth_item_order_normal_tv_name).text.toString())
    }

    @Test
    fun theTodayTabListsTodaysOrdersOnceTheTradePasswordUnlocksTrading() {
        // No trade session yet; the account asks for its trade password, whose session lasts 900 s.
        TradeTokenCache.getInstance().clearAll()
        // The replace puts check_trade and a setting with trade_expires_in 900 just before t_pwd,
        // inside ACCOUNT's one account.
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNT.replace("\"t_pwd\"",
            "\"check_trade\":true,\"setting\":{\"trade_expires_in\":\"900\"},\"t_pwd\""))
        // The account is loaded again, because signedIn loaded the JSON without check_trade.
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        idle(1100)
        // The order list is opened from a page of the app: the trade password is asked first.
        val page = Robolectric.buildActivity(SetPasswordSuccessActivity::class.java).setup()
        started.add(page)
        // Drops intents started earlier, so the intent taken below can only be the order list's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        RouterTable.openOrderList().build().navigation(page.get())
        idle(1500)
        // single() fails unless exactly one password sheet was shown.
        val dialog = page.get().supportFragmentManager.fragments.filterIsInstance<PasswordInputBottomSheetDialog>().single()
        // Only text is typed and nothing is tapped; the test then expects authenticate to be asked
        // and the list to be started.
        dialog.requireView().findViewById<EditText>(com.melritec.market.R.id.et_pwd).setText("123456")
        val controller = Robolectric.buildActivity(MyOrderActivity::class.java, waitForStartedActivity()).setup()
        started.add(controller)
        idle(3000)

        // The password is checked, then today's orders are asked with the session it opened.
        assertTrue(asked.toString(), asked.indexOf("/v1/trade/authenticate") in 0 until asked.indexOf("/v5/orders/today"))
        val today = controller.get().supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>()
            .first { it.requireArguments().getInt("type") == 0 }
        val rows = today.requireView().findViewById<RecyclerView>(R.id.wealth_rv_order)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("Tencent", rows.getChildAt(0).findViewById<TextView>(R.id.wealth_item_order_normal_tv_name).text.toString())

        // The session is refreshed at two fifths of its duration (after 360 s), not sooner.
        assertFalse(asked.toString(), asked.contains("/v1/trade/refresh_token"))
        // 360 s is 900 × 2 / 5. idleFor moves the looper clock that far at once, which runs a
        // refresh scheduled up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(360))
        // The refresh request may be added from another thread, so asked is polled for up to 5 s
        // of real time.
        val end = System.currentTimeMillis() + 5_000
        while (!asked.contains("/v1/trade/refresh_token") && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(asked.toString(), asked.contains("/v1/trade/refresh_token"))
    }

    /**
     * Alternates 100 ms of looper time with a 20 ms real sleep until ms of wall time has passed,
     * so posted tasks and replies from network threads both get to finish. For example, 3000 ms
     * gives about 25 rounds, so roughly 2.5 s of looper time. Unlike signedIn, it does not catch
     * exceptions.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Polls for up to 10 s and idles the looper each round so route callbacks run. It returns the
     * first intent the Application started, or null once time runs out. Each intent is taken off
     * the queue, so a second call waits for a new one.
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
        /**
         * Paths in the order they were asked. The list is a CopyOnWriteArrayList because network
         * threads add to it while the test thread reads it.
         */
        val asked = CopyOnWriteArrayList<String>()

        /**
         * Used as both the token and the refresh token in the authenticate answer.
         */
        const val JWT = "eyJhbGciOiJIUzI1NiJ9.eyJhY2NvdW50X2NoYW5uZWwiOiJsYiJ9.c2ln"

        /**
         * Set once the interceptor is in the client. As a companion field it outlives each test
         * instance.
         */
        var answering = false

        /** The shared client keeps the interceptor for later test classes: it answers only while these tests run. */
        @Volatile var live = false

        /**
         * Keyed by URL path. The server interceptor wraps each value as data in an envelope with
         * code 0.
         */
        val answers = mapOf(
            "/v4/orders/history" to """{"has_more":false,"orders":[
                {"id":"O1","counter_id":"ST/HK/700","name":"Tencent","status":"FilledStatus","action":1,"order_type":"LO",
                 "quantity":"100","price":"320.2","executed_qty":"100","executed_price":"320.2","account_channel":"lb",
                 "org_id":"1","aaid":"1001","submitted_at":1765000000,"button_control":{"withdraw":0,"replace":0}},
                {"id":"O2","counter_id":"ST/HK/9988","name":"Alibaba","status":"FilledStatus","action":2,"order_type":"LO",
                 "quantity":"200","price":"80.5","executed_qty":"200","executed_price":"80.5","account_channel":"lb",
                 "org_id":"1","aaid":"1001","submitted_at":1765000000,"button_control":{"withdraw":0,"replace":0}}]}""",
            // The unlock's session: its token names the account's channel (JWT claim account_channel), with its lifetime in seconds.
            "/v1/trade/authenticate" to """{"token":{"token":"$JWT","refresh_token":"$JWT","refresh_token_expires":"7200"}}""",
            "/v5/orders/today" to """{"has_more":false,"orders":[
                {"id":"T1","counter_id":"ST/HK/700","name":"Tencent","status":"NewStatus","action":1,"order_type":"LO",
                 "quantity":"100","price":"320.2","executed_qty":"0","executed_price":"0","account_channel":"lb",
                 "org_id":"1","aaid":"1001","submitted_at":1765000000,"button_control":{"withdraw":2,"replace":2}}]}""")

        /**
         * While live, it records each path. A path with an answer gets a 200 response built here
         * without reaching the network; any other path goes on down the chain.
         */
        val server = Interceptor { chain ->
            val request = chain.request()
            if (!live) return@Interceptor chain.proceed(request)
            asked.add(request.url.encodedPath)
            val body = answers[request.url.encodedPath]
            if (body == null) {
                chain.proceed(request)
            } else {
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
            }
        }

        /**
         * One cash account with trade and t_pwd on. The unlock test inserts check_trade into this
         * text before t_pwd.
         */
        const val ACCOUNT = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_name":"MainAccount","account_open":true,"t_pwd":true,"trade":true,"state":3,
            "account_state":1,"client_type":1,"deposit":true}]}"""
    }
}
