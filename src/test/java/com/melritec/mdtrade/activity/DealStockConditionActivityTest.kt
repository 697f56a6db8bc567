package com.melritec.mdtrade.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.network.HttpManager
import com.melritec.mdtrade.fragment.DealSetConditionFragment
import com.melritec.mdtrade.widget.normal.DealBaseInputView
import com.melritec.trade.R
import global.melritec.android.AppInitializer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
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
 * The condition order page, opened by its route (/condition/trade/order, as the deal page's order
 * type switch opens it) for a stock by a signed-in user with an unlocked trade session: the form
 * loads the stock, and a rise trigger is sent only when its trigger price is above the market price.
 */
@RunWith(RobolectricTestRunner::class)
class DealStockConditionActivityTest {

    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNT)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        asked.clear()
        live = true
        // As in CreateDCAActivityTest: the route is opened without a context, from this test's Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        idle(1100)
        // The trade session is unlocked, as in AccountReadyTradeRouteTest.
        (RouterTable.openTradeService().navigate().get() as TradeService).saveTradeToken("t1")
    }

    @After
    fun signedOut() {
        live = false
        started.forEach { it.pause().stop().destroy() }
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theRouteOpensTheConditionFormForTheStock() {
        val page = open()
        val form = page.form()
        assertTrue(asked.toString(), asked.any { it.startsWith("/v3/quote/stock/detail") })
        // Once the order info is in (another test class's stand-in may answer it first), the buying power is asked.
        assertTrue(asked.toString(), asked.any { it.startsWith("/v1/app/risk/account_info/purchase") })
        assertEquals("Tencent(00700.HK)", page.shown(R.id.tv_stock_name_code))
        assertEquals("320.2", page.shown(R.id.tv_last_done))
        // The form takes the stock's market price as its price and its trigger price.
        assertEquals("320.2", form.input(R.id.div_price).inputEt.text.toString())
        assertEquals("320.2", form.input(R.id.div_trigger_price).inputEt.text.toString())
    }

    @Test
    fun aRiseTriggerIsSentOnlyAboveTheMarketPrice() {
        val page = open()
        val form = page.form()
        form.input(R.id.div_quantity).inputEt.setText("100")
        form.input(R.id.div_price).inputEt.setText("321")
        // Without a trigger price the order can't be placed; typing one turns the button back on.
        val button = page.requireViewById<View>(R.id.btn_place_order)
        form.input(R.id.div_trigger_price).inputEt.setText("")
        assertFalse(button.isEnabled)

        // At or below the market price (320.2) a rise trigger is refused and nothing is sent.
        form.input(R.id.div_trigger_price).inputEt.setText("320")
        assertTrue(button.isEnabled)
        placeOrder(page, form)
        val refused = form.childFragmentManager.fragments.filterIsInstance<CommonDialog>()
            .firstOrNull { it.requireView().findViewById<TextView>(R.id.tv_content)?.text?.toString() ==
                page.getString(R.string.market_check_rise_fail_tip) }
        assertNotNull(dialogs(form), refused)
        assertFalse(asked.toString(), asked.any { it.startsWith(LIT) })
        refused!!.dismiss()

        // Above it, the order is sent with its condition.
        form.input(R.id.div_trigger_price).inputEt.setText("330")
        Thread.sleep(1000) // the button takes one tap a second
        placeOrder(page, form)
        val sent = asked.firstOrNull { it.startsWith(LIT) }
        assertNotNull(dialogs(form), sent)
        val order = JSONObject(sent!!.substringAfter("?"))
        assertEquals(sent, "ST/HK/700", order.getString("counter_id"))
        assertEquals(sent, "1", order.getString("trend"))
        assertEquals(sent, "1", order.getString("action"))
        assertEquals(sent, 330.0, order.getString("trigger_price").toDouble(), 0.0)
        assertEquals(sent, 321.0, order.getString("price").toDouble(), 0.0)
        assertEquals(sent, "100", order.getString("qty"))
        assertEquals(sent, "LIT", order.getString("order_type"))
    }

    @Test
    fun afterTheScreenTurnsRefreshReloadsTheShownForm() {
        open()
        started.last().recreate()
        idle(1500)
        asked.clear()
        started.last().get().requireViewById<View>(R.id.iv_refresh).performClick()
        idle(1500)
        assertTrue(asked.toString(), asked.any { it.startsWith("/v3/quote/stock/detail") })
    }

    /** Routes the condition order page as the deal page does and starts the page the route asked for. */
    private fun open(): DealStockConditionActivity {
        TradeOrderRouter.api.openConditionOrder("ST/HK/700", "Tencent", 1).navigate()
        val intent = waitForStartedActivity()
        assertNotNull("the route starts a page", intent)
        assertEquals(DealStockConditionActivity::class.java.name, intent!!.component!!.className)
        val controller = Robolectric.buildActivity(DealStockConditionActivity::class.java, intent).setup()
        started.add(controller)
        idle(3000)
        return controller.get()
    }

    /** Taps place order and goes on past the financing reminder (a buy above the account's cash). */
    private fun placeOrder(page: DealStockConditionActivity, form: DealSetConditionFragment) {
        page.requireViewById<View>(R.id.btn_place_order).performClick()
        idle(500)
        form.childFragmentManager.fragments.filterIsInstance<CommonDialog>()
            .firstOrNull { it.requireView().findViewById<TextView>(R.id.common_tv_title)?.text?.toString() ==
                page.getString(R.string.market_financing_remind) }
            ?.requireView()?.findViewById<View>(R.id.common_rb_right)?.performClick()
        idle(1500)
    }

    /** The dialogs the form shows, with their title and text, for a failure's message. */
    private fun dialogs(form: DealSetConditionFragment) = form.childFragmentManager.fragments.filterIsInstance<CommonDialog>()
        .joinToString { d -> listOf(R.id.common_tv_title, R.id.tv_content).joinToString("/") {
            d.view?.findViewById<TextView>(it)?.text.toString() } } + " " + asked

    private fun DealStockConditionActivity.form() =
        supportFragmentManager.fragments.first { it is DealSetConditionFragment } as DealSetConditionFragment

    private fun DealSetConditionFragment.input(id: Int) = requireView().requireViewById<DealBaseInputView>(id)

    private fun DealStockConditionActivity.shown(id: Int): String = (requireViewById<View>(id) as TextView).text.toString()

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            } catch (expected: RuntimeException) {
            }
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
        const val LIT = "/v2/orders/rule/limit_if_touch"

        /** The paths asked (with their form bodies), in place of the server, while a test runs. */
        val asked = CopyOnWriteArrayList<String>()

        var answering = false
        /** The stand-in answers only while a test of this class runs; it stays in the shared client after. */
        @Volatile var live = false

        val answers = mapOf(
            "/v5/orders/info" to """{"counter_id":"ST/HK/700","company_name":"Tencent","last_done":"320.2",
                "lot_size":"100","buy_lot_size":"100","sell_lot_size":"100",
                "channel_infos":{"currency":"HKD","support_trade":"true"}}""",
            "/v3/quote/stock/detail" to """{"counter_id":"ST/HK/700","stock_name":"Tencent","last_done":"320.2",
                "prev_close":"318.0","trade_status":108}""",
            "/v1/trade/check_token" to "{}",
            LIT to "{}")

        val server = Interceptor { chain ->
            val request = chain.request()
            if (!live) return@Interceptor chain.proceed(request)
            val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: ""
            asked.add(request.url.encodedPath + "?" + body)
            val answer = answers[request.url.encodedPath]
            if (answer == null) {
                chain.proceed(request)
            } else {
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$answer}""".toResponseBody("application/json".toMediaType())).build()
            }
        }

        const val ACCOUNT = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_name":"MainAccount","account_open":true,"t_pwd":true,"trade":true,"state":3,
            "account_state":1,"client_type":1}]}"""
    }
}
