/*
 * Runs the app's main screen under Robolectric for a signed-in user and checks what its portfolio
 * tab shows. It answers chosen request paths from an OkHttp interceptor on the shared HttpManager
 * client, so no server is reached. The setup caches an account list, starts the SDK, points the
 * base URL at a local port, installs the interceptor once and reloads the account service from the
 * cache. Each test then adjusts the answers, opens the main screen, clicks a child of the
 * main_view_tb_stock group and waits with idle. The answers map and the live flag are companion
 * state read by the interceptor, so the teardown stops the answers and clears cached account
 * state.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.common.global.entity.TradeToken
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.core.network.HttpManager
import com.melritec.market.mvp.ui.utils.trade.TradeTokenCache
import com.melritec.wealth.service.wealthdata.engine.EngineDataCenter
import global.melritec.android.AppInitializer
import global.melritec.app.android.MainActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen's portfolio tab of a signed-in user whose account is not open yet, and of one
 * whose account is open: the account's status is answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class WealthContainerFragmentTest {

    @Before
    fun signedIn() {
        // Finishes the top activity over and over until getTopActivity returns null, so a main
        // screen left open by an earlier test is gone before this one starts.
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        // The cached list is STATUS wrapped in braces, the same unopened account that the
        // NO_ACCOUNT answer for /v3/account/list gives.
        AccountPreferences.getInstance().putString("account_status_json", "{$STATUS}")
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        // Points the client at port 9 on the local host, so a request the interceptor lets through
        // has no real server to reach.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // The client is shared across the process, so the interceptor is added only once and
        // answering stays true for every later test; the live flag turns its answers on and off
        // instead.
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        live = true
        // Resets both paths to the no-account answers, overwriting the two keys the open-account
        // test changes.
        answers.putAll(NO_ACCOUNT)
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        // Calls the private loadCachedAccountInfo by reflection, so the service reads the list
        // cached just above instead of what it read when it was first built.
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        // Runs the main-thread work the service posts about a second after its reload.
        idle(1100)
    }

    @After
    fun signedOut() {
        // Cleared first, so from here on the interceptor passes every request through, even
        // requests from work still running.
        live = false
        // Drops the trade session that the open-account test stores, so later tests start with
        // trading locked.
        TradeTokenCache.getInstance().clearAll()
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
        // The account service keeps the account it loaded: a later main screen would take it for its user's.
        (RouterTable.openAccountService().navigate().get() as AccountServiceImpl).clearCurrentAccount()
    }

    @Test
    fun thePortfolioTabOfAUserWithNoOpenAccountOffersToOpenOne() {
        val app = RuntimeEnvironment.getApplication()
        // Left open as the main screen stays: the next test's start finishes it.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Lets the main screen finish its start before the tab is clicked.
        idle(2000)
        (main.findViewById<ViewGroup>(global.melritec.android.R.id.main_view_tb_stock)).getChildAt(3).performClick()
        idle(3000)
        // The container may sit in the activity's fragments or one level down in a fragment's
        // child manager, so both levels are searched; first() throws if none is found.
        val container = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<WealthContainerFragment>().first()
        val pages = container.childFragmentManager.fragments
        // With the no-account answers, one of the container's pages must be an added
        // CreateAccountFragment2; the message lists the pages found.
        assertTrue(pages.toString(), pages.any { it is CreateAccountFragment2 && it.isAdded })
    }

    @Test
    fun thePortfolioTabOfAnOpenAccountShowsItsAssetsAndHoldings() {
        // The cache and both answers switch to the open account, so the reload below and any
        // request the service makes later give the same account.
        AccountPreferences.getInstance().putString("account_status_json", OPEN)
        answers["/v3/account/list"] = OPEN
        answers["/v1/portfolio/asset/account/status"] = """{"account_list":[{"aaid":"1001","deposit":true}]}"""
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        // Reloads the service from the open-account cache before the main screen reads it.
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        // Trading unlocked: the session the trade password's check stores (its token names the channel, with its lifetime).
        (RouterTable.openTradeService().navigate().get() as TradeService).updateTradeToken(null, TradeToken().apply {
            token = JWT; refresh_token = JWT; refresh_token_expires = "7200" })
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idle(2000)
        (main.findViewById<ViewGroup>(global.melritec.android.R.id.main_view_tb_stock)).getChildAt(3).performClick()
        idle(2000)
        // The engine sends the account's portfolio.
        EngineDataCenter.getInstance().onMessage(PORTFOLIO)
        // Gives the engine message time to reach the wealth page and its holdings list.
        idle(3000)

        val pages = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<WealthContainerFragment>().first().childFragmentManager.fragments
        // single() throws unless the container holds exactly one WealthMainFragment2.
        val wealth = pages.filterIsInstance<WealthMainFragment2>().single()
        // The card's total is the account's total assets; its cash row, the account's cash.
        fun shown(id: Int) = wealth.requireView().findViewById<TextView>(id).text.toString()
        // The total is split between an integer view and a decimal view; joined, total_fortune
        // 52345.67 reads 52,345.67 with grouping.
        assertEquals("52,345.67", shown(com.melritec.wealth.R.id.tv_total_integer) + shown(com.melritec.wealth.R.id.tv_total_decimal))
        // Both the overview's total_cash and the USD cash_balance are 20000.00, shown grouped with
        // two decimals.
        assertEquals("20,000.00", shown(com.melritec.wealth.R.id.tv_cash))
        val holdings = texts(wealth.childFragmentManager.fragments.filterIsInstance<PortfolioDistributionFragment>().single().requireView())
        // AAPL and TSLA appear in the portfolio only as the last part of counter_id, so the list
        // must take its codes from there.
        assertTrue(holdings.toString(), holdings.containsAll(listOf("AAPL", "Apple Inc.", "TSLA", "Tesla Inc.")))

        // Detached and attached again, its view is made anew and shows the total again.
        wealth.parentFragmentManager.beginTransaction().detach(wealth).commitNow()
        // Each transaction is committed now, so the view is destroyed on detach and built again on
        // attach before idle runs.
        wealth.parentFragmentManager.beginTransaction().attach(wealth).commitNow()
        idle(2000)
        // No new engine message is sent, so the recreated view shows the total from the data the
        // page already holds.
        assertEquals("52,345.67", shown(com.melritec.wealth.R.id.tv_total_integer) + shown(com.melritec.wealth.R.id.tv_total_decimal))
    }

    /**
     * Collects the text of every TextView in the tree, visible or not.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits in real time, advancing the main looper 100 ms per pass and sleeping 20 ms so
     * background threads can post their results.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            try {
                // A RuntimeException thrown by a posted task is swallowed, so one failing callback
                // does not end the wait.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            } catch (expected: RuntimeException) {
            }
            Thread.sleep(20)
        }
    }

    private companion object {
        /**
         * Whether the interceptor has been added to the shared client.
         */
        var answering = false

        /** The shared client keeps the interceptor for later test classes: it answers only while these tests run. */
        @Volatile var live = false

        /**
         * Kept without outer braces, so the same account body can be wrapped into both the cache
         * and the answer.
         */
        const val STATUS = """"allow_open_broker_nums":1,"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_name":"MainAccount","account_open":false,"state":0,"account_state":0}]"""

        val NO_ACCOUNT = mapOf(
            "/v3/account/list" to "{$STATUS}",
            "/v1/portfolio/asset/account/status" to """{"account_list":[]}""")

        /**
         * Starts as a copy of NO_ACCOUNT; it is a concurrent map because the interceptor reads it
         * on network threads while tests write it on the main thread.
         */
        val answers = java.util.concurrent.ConcurrentHashMap(NO_ACCOUNT)

        const val OPEN = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash","account_name":"MainAccount",
            "account_open":true,"t_pwd":true,"trade":true,"state":3,"account_state":1,"client_type":1,"deposit":true}]}"""

        /** A token whose claims name the account's channel (account_channel: lb). */
        const val JWT = "eyJhbGciOiJIUzI1NiJ9.eyJhY2NvdW50X2NoYW5uZWwiOiJsYiJ9.c2ln"

        /**
         * total_fortune is total_cash plus total_market_value: 20000.00 + 32345.67 = 52345.67.
         */
        const val PORTFOLIO = """{"portfolio":{"props":{"account_channel":"lb","aaid":"1001","currency":"USD"},
            "overview":{"total_fortune":"52345.67","total_cash":"20000.00","total_market_value":"32345.67","total_hold_pl":"1234.50","total_today_pl":"-56.70"},
            "cash_balance":[{"currency":"USD","balance":"20000.00","withdraw_cash":"20000.00","withdraw_cash_ex_mmf":"20000.00"}],
            "stock_hold":{"US":[
            {"counter_id":"ST/US/AAPL","name":"Apple Inc.","currency":"USD","last_done":"190.5","prev_close":"188.0","quantity":"100","available_quantity":"100","market_value":"19050","cost_price":"170"},
            {"counter_id":"ST/US/TSLA","name":"Tesla Inc.","currency":"USD","last_done":"250.0","prev_close":"255.0","quantity":"53","available_quantity":"53","market_value":"13250","cost_price":"240"}]}}}"""

        val server = Interceptor { chain ->
            val request = chain.request()
            // Looks up the request by its encoded path alone, so the query string never changes
            // the answer.
            val body = answers[request.url.encodedPath]
            // When answers are off or the path is unknown, the request goes on to the local
            // address.
            if (!live || body == null) {
                chain.proceed(request)
            } else {
                // Wraps the stored body as data in an envelope with code 0 and an empty message,
                // returned with status 200.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
            }
        }
    }
}
