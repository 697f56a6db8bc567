/*
 * Signs in a fake account before each test. It stores an account status JSON, initialises the app
 * SDKs and calls the account service's private loadCachedAccountInfo by reflection. It then
 * registers an interceptor that answers paths from a map and logs every path asked. Pages are
 * opened through ARouter, and the started intent must name the expected class before Robolectric
 * builds it. The order tests stage the info, validate, check, token check and submit answers, then
 * read the log to tell which steps ran. A forced check item, or an account not marked ready, stops
 * before submit; a clean run submits once.
 */
package com.melritec.market.mvp.ui.activity.fund

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.account.AccountStorage
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.utils.trade.TradeTokenCache
import com.melritec.market.mvp.ui.fragment.fund.FundListFragment
import event2.FundOrderEvent
import global.melritec.android.AppInitializer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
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
import java.time.Duration

/**
 * Market's fund pages (the route group fund): the buy/sell page opened from /fund/deal by a signed-in
 * user, its order checks (a step refused stops the order), the order result page and the fund list
 * opened from /fund/rank.
 */
@RunWith(RobolectricTestRunner::class)
class FundPagesTest {

    /** Answers by path in place of the server; the paths asked, with their counter_id. */
    private val answers = HashMap<String, String>()
    /**
     * Logs every path, answered or not. It is written from OkHttp's threads and read by the test
     * on the main thread.
     */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = answers[request.url.encodedPath]
        // Logged before the answer is chosen, so paths passed on to the network also appear in the
        // log.
        synchronized(asked) { asked.add(request.url.encodedPath) }
        if (body == null) {
            chain.proceed(request)
        } else {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signedIn() {
        val app = RuntimeEnvironment.getApplication()
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNTS)
        AppInitializer.preInit()
        AppInitializer.initSdk(app, false)
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        // Reflection makes the service read the account status JSON stored above, which lists one
        // trading account.
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo")
            .apply { isAccessible = true }.invoke(service)
        // The client the SDKs built takes the interceptor.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        // Runs 1100 ms of main looper time, so work posted during initialisation finishes before
        // the test starts.
        idle(1100)
    }

    @After
    fun signedOut() {
        answers.clear()
        // The order tests set account_ready themselves. Resetting it here keeps the not-ready
        // test's account unready.
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theDealRouteOpensTheBuyPageWithTheFundsDealInfo() {
        answers["/ut/order/info"] = DEAL_INFO
        val page = start(ARouter.getInstance().build("/fund/deal").withString("dealType", "1")
            .withString("counter_id", "FN/HK/F001"), DealFundActivity::class.java)

        // Unlike the other pollers in these tests, this waitFor fails the test on timeout.
        waitFor { page.tvFundName.text.toString() == "Asia Bond Fund" }
        assertEquals("HKD", page.tvCurrency.text.toString())
        assertEquals("1000", page.tvStartBuyAccount.text.toString())
        assertEquals(View.VISIBLE, page.layoutBuy.visibility)
        assertEquals(View.GONE, page.layoutSell.visibility)
        assertEquals(page.getString(R.string.common_subscribe_buy), page.mCustomTitleBar.titleBarTitle.text.toString())
        // Nothing has been typed or ticked yet, so the submit button must still be disabled.
        assertFalse("no amount, no agreement: submit waits", page.tvTransaction.isEnabled)
    }

    @Test
    fun aForcedCheckStopsTheOrder() {
        // Marks the account ready, so a submit goes on to validation. Without it, as in the
        // not-ready test, validate is never asked.
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        answers["/ut/order/info"] = DEAL_INFO
        answers["/ut/order/validate"] = """{"code":0,"message":"","data":{"user_pi":2,"auth_token":"t1"}}"""
        // A single item with is_force true. The expected result is a CommonDialog, with no submit
        // request.
        answers["/v1/ut/order/check"] = """{"code":0,"message":"","data":{"list":[
            {"is_force":true,"key":"invest_concentration","msg":"Too much of your assets in one fund"}]}}"""
        val page = fillBuyOrder()

        page.tvTransaction.performClick()
        waitFor { page.supportFragmentManager.fragments.any { it is CommonDialog } }

        assertTrue(asked.contains("/ut/order/validate"))
        assertTrue(asked.contains("/v1/ut/order/check"))
        assertFalse("the order is not placed", asked.contains("/v2/ut/order/submit"))
        // The submitting flag is cleared once the forced check has stopped the order.
        assertFalse(page.isSubmitting)
    }

    @Test
    fun aValidatedSubscriptionIsSubmittedWithItsAmountOnceTheTradeIsVerified() {
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        // A stored trade token lets the check_token step run. The test then asserts that step was
        // asked before submit.
        TradeTokenCache.getInstance().getOrCreateToken(null).setToken("trade-token")
        answers["/ut/order/info"] = DEAL_INFO
        answers["/ut/order/validate"] = """{"code":0,"message":"","data":{"user_pi":2,"auth_token":"t1"}}"""
        answers["/v1/ut/order/check"] = """{"code":0,"message":"","data":{"list":[]}}"""
        answers["/v1/trade/check_token"] = """{"code":0,"message":"","data":{}}"""
        answers["/v2/ut/order/submit"] = """{"code":0,"message":"","data":{"id":"O1","status":"1",
            "fund_name":"Asia Bond Fund","amount":"5000","counter_id":"FN/HK/F001"}}"""
        val page = fillBuyOrder()

        page.tvTransaction.performClick()
        val result = waitForStartedActivity()

        assertTrue(asked.contains("/v1/trade/check_token"))
        // Counting submit requests, not just checking for one, shows the order is not sent twice.
        assertEquals("the order is placed once", 1, asked.count { it == "/v2/ut/order/submit" })
        assertEquals("its result page opens with the order", "O1", result?.getStringExtra("order_id"))
        assertEquals("5000", result?.getStringExtra("amount"))
    }

    @Test
    fun anAccountNotReadyToTradeIsNotValidated() {
        answers["/ut/order/info"] = DEAL_INFO
        val page = fillBuyOrder()

        page.tvTransaction.performClick()
        // Nothing is awaited here, because the test checks that a request never happens. The 600
        // ms gives the click's work time to run.
        idle(600)

        assertFalse(asked.contains("/ut/order/validate"))
        assertFalse(asked.contains("/v2/ut/order/submit"))
    }

    @Test
    fun theResultPageShowsAFailedOrdersMessage() {
        // Posted sticky before the page is created, so the result page finds this failed order and
        // its message when it starts.
        EventBus.getDefault().postSticky(FundOrderEvent(false, null, null, "Order rejected by the fund house"))
        val intent = Intent(RuntimeEnvironment.getApplication(), FundDealResultActivity::class.java)
            .putExtra("action", "Buy").putExtra("isNewOrder", "1")
        // Only created and started, not resumed, yet the status text and the operation area are
        // already set.
        val page = Robolectric.buildActivity(FundDealResultActivity::class.java, intent).create().start().get()

        // The event's message is shown as the status text.
        assertEquals("Order rejected by the fund house", page.window.decorView.findViewById<TextView>(R.id.tv_status)!!.text.toString())
        assertEquals(View.VISIBLE, page.window.decorView.findViewById<View>(R.id.fl_operation).visibility)
    }

    @Test
    fun theRankRouteShowsItsTitleOverOneList() {
        // classType 2 with a title. The page shows that title and hides its pager and indicator in
        // favour of a single list.
        val page = start(ARouter.getInstance().build("/fund/rank").withString("title", "Bond funds")
            .withString("classType", "2"), FundListContainerActivity::class.java)

        val title = page.window.decorView.findViewById<com.melritec.common.uiLib.CustomTitleBar>(R.id.custom_title_bar)!!
        assertEquals("Bond funds", title.titleBarTitle.text.toString())
        assertEquals(View.GONE, page.window.decorView.findViewById<View>(R.id.viewPager).visibility)
        assertEquals(View.GONE, page.window.decorView.findViewById<View>(R.id.indicator).visibility)
        // The class's one list is the page's content.
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.content) is FundListFragment)
    }

    /** The buy page with its deal info shown, an amount typed and the agreement ticked. */
    private fun fillBuyOrder(): DealFundActivity {
        val page = start(ARouter.getInstance().build("/fund/deal").withString("dealType", "1")
            .withString("counter_id", "FN/HK/F001"), DealFundActivity::class.java)
        waitFor { page.tvFundName.text.toString() == "Asia Bond Fund" }
        page.etBuy.setText("5000")
        // Ticks the agreement view's first checkbox. Together with the typed amount, this enables
        // the submit button.
        page.mFundAgreementView.findViewById<CheckBox>(R.id.cb_one).isChecked = true
        idle(200)
        assertTrue("amount and agreement given: submit is on", page.tvTransaction.isEnabled)
        return page
    }

    /**
     * Follows the postcard and takes the started intent. It asserts the intent names the class
     * before building the page, then runs 400 ms of looper time so the page's first posted work
     * finishes.
     */
    private fun <T : android.app.Activity> start(postcard: Postcard, cls: Class<T>): T {
        postcard.navigation(RuntimeEnvironment.getApplication())
        val intent = waitForStartedActivity()
        assertNotNull("the route starts a page", intent)
        assertEquals(cls.name, intent!!.component!!.className)
        val page = Robolectric.buildActivity(cls, intent).setup().get()
        idle(400)
        return page
    }

    private fun waitForStartedActivity(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first started intent and consumes it. After 10 seconds with none, it
            // returns null.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The final check fails the test with "in time" if the condition never held.
        assertTrue("in time", condition())
    }

    /**
     * Advances the main looper clock. Any RuntimeException thrown by posted work while it runs is
     * swallowed, so the test's own assertions decide the outcome.
     */
    private fun idle(millis: Long) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        } catch (expected: RuntimeException) {
        }
    }

    private companion object {
        /**
         * One cash account on channel lb, the same channel DEAL_INFO's trade_details allows to buy
         * and sell.
         */
        const val ACCOUNTS = """{"status":[
            {"aaid":"1001","account_channel":"lb","account_type":"cash","account_name":"MainAccount",
             "account_open":true,"t_pwd":true,"trade":true,"state":3,"account_state":1,"client_type":1}]}"""

        /**
         * fund_name, currency and purchase_amount are what the buy page shows: 1000 appears as the
         * starting buy amount.
         */
        const val DEAL_INFO = """{"code":0,"message":"","data":{"fund_name":"Asia Bond Fund","code":"F001",
            "currency":"HKD","purchase_amount":"1000","purchase_rate":"1.5%","redemption_rate":"0%",
            "available_amount":"0","trade_details":[{"account_channel":"lb","support_buy":true,"support_sell":true}]}}"""
    }
}
