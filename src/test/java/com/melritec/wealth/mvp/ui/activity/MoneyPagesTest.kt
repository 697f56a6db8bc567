/*
 * Tests money pages for a signed-in cash account, with an OkHttp interceptor standing in for the
 * server. Each request is matched to a canned body, first by "METHOD path" and then by path alone.
 * A matched body goes back inside a code 0 envelope, and every request is recorded with its query.
 * Pages are opened by navigating an ARouter postcard from the Application, catching the started
 * intent and building that activity with Robolectric. The withdraw test loads the currency config,
 * then drives amounts through the withdraw page to the result intent; the records test checks the
 * query sent and the time shown. The helpers poll the main looper against wall-clock limits
 * because answers arrive from other threads.
 */
package com.melritec.wealth.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.core.uitls.DateUtils
import com.melritec.market.mvp.ui.utils.trade.TradeTokenCache
import com.melritec.wealth.R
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Money pages of a signed-in user opened by their routes. The withdraw route (/fortune/withdraw),
 * from the card list: once the trade check passes the withdraw page opens; an amount over the
 * withdrawable balance is refused, one within is sent and its result page shows it. The
 * money-market records (/fortune/currency_fund/record): asked with no date bounds, each row shows
 * its time in the record time pattern.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyPagesTest {

    /**
     * Canned data bodies, keyed either by "METHOD path" or by the bare path; the tests fill it and
     * teardown clears it.
     */
    private val answers = HashMap<String, String>()
    /**
     * Every request the interceptor sees, as "METHOD path" in arrival order; a concurrent list
     * because OkHttp calls the interceptor off the test thread.
     */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * Holds only the last query string for each path, since a later request to the same path
     * overwrites it; a request without a query stores an empty string.
     */
    private val queries = java.util.concurrent.ConcurrentHashMap<String, String>()

    private val server = Interceptor { chain ->
        val request = chain.request()
        // The method-qualified key wins, so "POST /v5/portfolio/withdraw" answers only a POST,
        // while a bare path answers any method.
        val body = answers[request.method + " " + request.url.encodedPath] ?: answers[request.url.encodedPath]
        asked.add(request.method + " " + request.url.encodedPath)
        queries[request.url.encodedPath] = request.url.query.orEmpty()
        // An unmatched request proceeds down the chain; a matched body is wrapped, so "{}" becomes
        // {"code":0,"message":"","data":{}} with status 200.
        if (body == null) chain.proceed(request) else
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
    }

    @Before
    fun signedIn() {
        val app = RuntimeEnvironment.getApplication()
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNTS)
        // Marks the account ready in the same preferences store; teardown resets it.
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        AppInitializer.preInit()
        AppInitializer.initSdk(app, false)
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        // Reruns the service's cache load, because the service may have read the cache during
        // initSdk, before ACCOUNTS was written.
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        // A token is stored up front, so pages that look for a trade token find one; the server's
        // "{}" answer to the token check then lets the check pass.
        TradeTokenCache.getInstance().getOrCreateToken(null).setToken("trade-token")
        idle(1100)
    }

    @After
    fun signedOut() {
        // JUnit builds a new instance for each test, but this instance's interceptor stays in
        // HttpManager; once the map is empty it passes every request on.
        answers.clear()
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theWithdrawPageRefusesAnAmountOverTheBalanceAndSendsOneWithin() {
        answers.putAll(mapOf("/v1/currency/list" to CURRENCIES, "/v1/trade/check_token" to "{}",
            "/v3/portfolio/withdraw/cards" to CARDS, "/v4/portfolio/withdraw/pre" to PRE,
            "POST /v5/portfolio/withdraw" to """{"ok":true,"id":"W1","tip_time":"2026-01-07","disable_link":false}"""))
        // The withdraw wait below holds until the USD entry of CURRENCIES, whose json_config says
        // support_withdraw yes, is listed, so the config must be loaded before the pages open.
        CurrencyManager.getInstance().refreshCurrencyConfig()
        waitFor { CurrencyManager.getInstance().getCurrenciesSupporting("support_withdraw").isNotEmpty() }
        // The card list is opened first and stays on top while the withdraw route is taken.
        open("/fortune/bank_card")
        val page = open("/fortune/withdraw") as WealthWithdrawActivity
        // PRE sets the withdrawable amount to 5000, so the page counts as ready once "5,000.00"
        // appears anywhere in its text.
        waitFor { texts(page.window.decorView).any { it.contains("5,000.00") } }
        val amount = page.window.decorView.findViewById<EditText>(R.id.et_input_amount)
        val confirm = page.window.decorView.findViewById<View>(R.id.btn_confirm_withdraw)

        amount.setText("5")
        idle(300)
        // 6000 exceeds the max_amount of 5000 in PRE, so the confirm tap must not open the confirm
        // dialog.
        amount.setText("6000")
        idle(600)
        confirm.performClick()
        idle(600)
        // Comparing with != true also passes when no dialog has been shown at all.
        assertTrue("over the withdrawable 5,000: no confirm sheet", ShadowDialog.getLatestDialog()?.isShowing != true)

        // 1200 lies between the minimum of 10 in CURRENCIES and the maximum of 5000 in PRE, so
        // this amount goes through to the confirm dialog.
        amount.setText("1200")
        idle(600)
        idle(2000) // the button takes one tap in two seconds
        confirm.performClick()
        idle(1000)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirming sends the POST, answered with ok true and id W1, after which the result page
        // is started.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        val result = waitForStarted()
        assertNotNull("the result page opens", result)
        assertEquals(WithdrawResultActivity::class.java.name, result!!.component!!.className)
        // The amount travels in the intent as the typed string, not as a formatted number.
        assertEquals("1200", result.getStringExtra("amount"))
        assertTrue(asked.contains("POST /v5/portfolio/withdraw"))
        // Runs the result page through resume; it must keep the same amount and stay open.
        val shown = Robolectric.buildActivity(WithdrawResultActivity::class.java, result).setup().get()
        assertEquals("1200", shown.amount)
        assertFalse(shown.isFinishing)
    }

    @Test
    fun theMoneyMarketRecordsAreAskedWithoutDatesAndShowTheirTimes() {
        // The expected time below is formatted from this same created_at value with the page's own
        // pattern string, so both sides use the same zone.
        answers["/mmf/orders"] = """{"list":[{"id":11,"counter_id":"FN/US/MMF1","state":"done","state_desc":"Completed",
            "action":"buy","currency":"USD","amount":"1500.00","fund_name":"USD MMF","created_at":1767000000}]}"""
        val page = open("/fortune/currency_fund/record", "currency" to "USD")
        waitFor { texts(page.window.decorView).contains("USD MMF") }

        val query = queries["/mmf/orders"]!!
        // The query doubles as the failure message, so a failure prints what was sent; no 1970
        // date may appear in it.
        assertFalse(query, query.contains("1970"))
        val time = DateUtils.formatDate(1767000000L, page.getString(R.string.wealth_fund_order_record_create_time))
        assertTrue(texts(page.window.decorView).toString(), texts(page.window.decorView).contains(time))
    }

    /**
     * Collects the text of each TextView under the view, depth first; an EditText is a TextView,
     * so typed input counts too, and any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each extra is put on the postcard as a string. The activity class is read from the started
     * intent, so the caller gets whatever page the route chose, fully set up.
     */
    private fun open(path: String, vararg extras: Pair<String, String>): Activity {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { (key, value) -> postcard.withString(key, value) }
        postcard.navigation(RuntimeEnvironment.getApplication())
        val intent = waitForStarted()
        assertNotNull("$path starts a page", intent)
        val page = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
        // 1.5 s of looper time lets the page's first requests come back.
        idle(1500)
        return page
    }

    /**
     * Polls for up to 10 s of wall time, idling 50 ms of looper time on each pass; it returns the
     * first intent started from the Application, or null on a timeout.
     */
    private fun waitForStarted(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle(50)
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * Polls until the condition holds or 10 s pass, then asserts it once more, so a timeout fails
     * with the message "in time".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle(50)
            Thread.sleep(20)
        }
        assertTrue("in time", condition())
    }

    /**
     * A RuntimeException from a queued task is swallowed while the looper advances, so the test's
     * asserts decide the outcome instead.
     */
    private fun idle(millis: Long) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        } catch (expected: RuntimeException) {
        }
    }

    private companion object {
        /**
         * One cash account with trading enabled; withdraw and records are both asked for this
         * account.
         */
        const val ACCOUNTS = """{"status":[
            {"aaid":"1001","account_channel":"lb","account_type":"cash","account_name":"MainAccount",
             "account_open":true,"t_pwd":true,"trade":true,"state":3,"account_state":1,"client_type":1}]}"""
        /**
         * json_config is itself a JSON string; its support_withdraw yes is what
         * getCurrenciesSupporting checks, and min_withdrawal_amount sets the lower limit of 10.
         */
        const val CURRENCIES = """{"configs":{"lb":{"configs":[{"currency":"USD","min_withdrawal_amount":"10",
            "multi_name":"{\"en\":\"USD\"}","json_config":"{\"support_withdraw\":\"yes\",\"app_show\":\"yes\"}"}]}}}"""
        /**
         * Card fields shared by both entries of CARDS, which differ only in their ids and account
         * numbers.
         */
        const val CARD = """"bank":"HSBC","bank_en":"HSBC","region":"1","name":"Zhang San","name_en":"Zhang San",
            "swift_code":"HSBCHKHH","account_type":"ALL","country":"HK","status":2,"bind_state":1,"witness_state":0"""
        const val CARDS = """{"list":[{"id":"C1","bank_id":"BC1","bank_card_identity":"IDC1","account":"123456789012",$CARD},
            {"id":"C2","bank_id":"BC2","bank_card_identity":"IDC2","account":"987654321098",$CARD}],"last_funding_currency":"USD"}"""
        /**
         * 5000 USD is both the cash amount and the maximum, which is the limit the withdraw test
         * types against.
         */
        const val PRE = """{"cash_amount":"5000","max_amount":"5000","mmf_amount":"0","is_pad_funded":"0",
            "list":[{"currency":"USD","amount":"5000"}],"tip_time":"2026-01-07","mmf_time":"","currency_tip":false,"currency":"USD"}"""
    }
}
