/*
 * Robolectric tests drive the order page's forms through their routes for a signed-in user whose
 * trade token is saved, with the pages' HTTP calls answered from a fixed table by an OkHttp
 * interceptor while a test runs. Each test routes a page, waits for the Intent the route starts,
 * builds the activity from that Intent, types into its inputs, taps, and runs the main looper in
 * wall-clock slices so timers and network replies land. POST paths and bodies go into a shared
 * list that the assertions read. The setup steps run in a fixed order: close leftover pages, sign
 * in, init the SDK, install the interceptor, reload the account cache, mark the account ready and
 * save the token.
 */
package com.melritec.mdtrade.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.network.HttpManager
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2
import com.melritec.mdtrade.dialogs.OrderSubmitSuccessDialog
import com.melritec.mdtrade.dialogs.OrderTypeSelectBottomDialog
import com.melritec.mdtrade.fragment.DealStockFragment
import com.melritec.mdtrade.fragment.DealStrategyGirdStockFragment
import com.melritec.mdtrade.fragment.PopupItemListener
import com.melritec.trade.R
import com.melritec.trade.databinding.DealFragmentStrategyGirdStockBinding
import global.melritec.android.AppInitializer
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.util.concurrent.CopyOnWriteArrayList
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

/**
 * The order page's forms, opened by their routes by a signed-in user with an unlocked trade session:
 * a trailing stop's trailing value typed by hand going on to the order's confirm step, an open
 * order's modify page sending the order's modification, and grid trading picked from the type list
 * sending the grid filled in.
 */
@RunWith(RobolectricTestRunner::class)
class DealOrderFormsTest {

    /**
     * Every controller a test builds is kept here so signedOut can destroy each one.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        // Pages that earlier tests in this JVM left open would stand on top when a route runs; the
        // loop finishes the top page until getTopActivity returns null.
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNT)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        // Requests whose path is not in the answers table, or that are sent while live is false,
        // go on to this local address.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // The shared client keeps its interceptors between tests, so the companion flag lets this
        // class add its interceptor only once.
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        live = true
        sent.clear()
        // Sets ARouter's internal context to the test Application through reflection, so routes
        // can navigate from it.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The account service read the account cache when it was initialised, before this test
        // wrote ACCOUNT; its private loader is run again so the service sees the signed-in
        // account.
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        // Gives any work that the reload posted time to finish before the account is marked ready.
        idle(1100)
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        (RouterTable.openTradeService().navigate().get() as TradeService).saveTradeToken("t1")
    }

    @After
    fun signedOut() {
        // Turned off before anything else, so the interceptor neither answers nor records for
        // later test classes.
        live = false
        // Each page goes through pause, stop and destroy in lifecycle order, so the next test's
        // route does not find it on top.
        started.forEach { it.pause().stop().destroy() }
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aTypedTrailingAmountReachesTheConfirmStep() {
        // A trailing stop buy, as the type list opens it for a custom type (its deal info on /trade/order).
        val deal = DealInfoBean().apply { counterId = "ST/HK/700"; stockName = "Tencent"; orderAction = 1; dealType = "TSL" }
        // Routes with a deal info that carries dealType TSL, as the type list does for a custom
        // type.
        TradeOrderRouter.api.openOrder(deal).build().navigation(RuntimeEnvironment.getApplication())
        val page = start(DealStockActivity::class.java)
        page.input(R.id.div_quantity).setText("100")
        page.input(R.id.div_tsl).setText("2")
        idle(500)
        // Checks that the typed trailing value is still in place after idling and has not been
        // overwritten by the page.
        assertEquals("2", page.input(R.id.div_tsl).text.toString())

        val confirm = placeOrder(page)
        assertEquals("TSL", confirm.getString("dealType"))
        // The confirm step may hold the value under either key; whichever one is present must
        // parse to 2.0.
        assertEquals(2.0, (confirm.getString("tailing_amount") ?: confirm.getString("tailing_percent"))!!.toDouble(), 0.0)
    }

    @Test
    fun theModifyPageShowsTheOrderAndSendsItsModificationWithTheTypedPriceAndQuantity() {
        val order = Order().apply {
            id = "T1"; counter_id = "ST/HK/700"; name = "Tencent"; action = 1; order_type = "LO"
            quantity = "100"; price = "319.8"; status = "NewStatus"
        }
        // The modify route takes the order wrapped in an OrderCompose.
        TradeOrderRouter.api.modifyOrder(OrderCompose(order = order)).navigate()
        val page = start(ModifyDealStockActivity::class.java)
        assertEquals("319.8", page.input(R.id.div_price).text.toString().toDouble().toString())
        assertEquals("100", page.input(R.id.div_quantity).text.toString())

        page.input(R.id.div_price).setText("318.6")
        page.input(R.id.div_quantity).setText("200")
        idle(1000)
        page.requireViewById<View>(R.id.btn_place_order).performClick()
        idle(2500)
        // Order T1 is changed, no new order placed, and the changed order is shown.
        assertTrue(sent.toString(), sent.none { it.startsWith("/v3/orders/submit") })
        val body = sent.firstOrNull { it.startsWith("/v1/tube/replace") }
        assertNotNull(sent.toString(), body)
        // The price is matched without a closing quote, so a body that sends "318.60" also passes.
        assertTrue(body, body!!.contains("\"order_id\":\"T1\"") && body.contains("\"quantity\":\"200\"") && body.contains("\"price\":\"318.6"))
        val shown = dialogs(page).firstOrNull { it is OrderSubmitSuccessDialog }
        assertEquals("T1", shown?.requireArguments()?.getString("orderId"))
    }

    @Test
    fun pickingGridTradingShowsTheGridFormWhichSendsAFullGrid() {
        // Opens a plain buy by counter, name and direction "1", with no deal type given.
        TradeOrderRouter.api.openOrderByCounter("ST/HK/700", "Tencent", "1").build().navigation(RuntimeEnvironment.getApplication())
        val page = start(DealStockActivity::class.java)
        page.requireViewById<View>(R.id.cl_switch_type).performClick()
        idle(1000)
        // The type list's tap on grid trading, as its adapter hands the item to the list's listener.
        val list = dialogs(page).first { it is OrderTypeSelectBottomDialog }
        // Reads the dialog's private listener through reflection and calls it the way the adapter
        // does.
        val listener = OrderTypeSelectBottomDialog::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(list) as PopupItemListener
        listener.onItemSelected(PopupListItemBean2("Grid", "GT", false, "1"))
        idle(2000)

        // The deal fragment's current deal info must now carry the grid code GT that the item
        // passed.
        assertEquals("GT", fragments((page as FragmentActivity).supportFragmentManager).first { it is DealStockFragment }
            .let { (it as DealStockFragment).currentDealInfo.dealType })
        // The grid form may be nested, so the recursive fragment walk is used rather than the
        // top-level list.
        val grid = fragments(page.supportFragmentManager).firstOrNull { it is DealStrategyGirdStockFragment }
        assertNotNull("the grid form is added", grid)
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.fr_gird_deal_container).visibility)

        // A grid of base 320 within 310-330, 2.00 steps of 100 down and up, confirmed past its risk reminders.
        val form = DataBindingUtil.getBinding<DealFragmentStrategyGirdStockBinding>(grid!!.requireView())!!
        form.gridPriceInputView.inputEt.setText("320.00")
        form.priceEditText.setText("330.00")
        form.priceEditTextTwo.setText("310.00")
        for (step in listOf(form.triggerConditionOne, form.triggerConditionTwo)) {
            step.etInput.setText("2.00")
            step.qtyInput.inputEt.setText("100")
        }
        idle(1200)
        form.confirmButton.performClick()
        idle(2000)
        // Each pass taps the visible right-hand button of every dialog on screen, so up to four
        // reminders shown one after another get confirmed.
        repeat(4) {
            dialogs(page).forEach { d ->
                (d.view ?: d.dialog?.window?.decorView)?.findViewById<View>(R.id.common_rb_right)?.takeIf { it.visibility == View.VISIBLE }?.performClick()
            }
            idle(1500)
        }
        assertTrue(sent.toString(), sent.any { it.startsWith("/gridtrading/submit") })
    }

    /**
     * Fails at once if the route started no page or started a different activity than expected,
     * before building anything.
     */
    private fun <A : Activity> start(expected: Class<A>): A {
        val intent = waitForStartedActivity()
        assertNotNull("the route starts a page", intent)
        assertEquals(expected.name, intent!!.component!!.className)
        // setup() takes the activity through create, start and resume with the routed Intent, so
        // its extras reach the page.
        val controller = Robolectric.buildActivity(expected, intent).setup()
        started.add(controller)
        // Gives the page's first load, which the interceptor answers, time to fill the form.
        idle(3000)
        return controller.get()
    }

    /**
     * The ids name container views; the editable field inside each one is its et_input.
     */
    private fun Activity.input(id: Int): EditText = requireViewById<View>(id).findViewById(R.id.et_input)

    /** Taps place order, goes on past the reminders a user confirms, and returns the confirm step's order. */
    private fun placeOrder(page: Activity): android.os.Bundle {
        page.requireViewById<View>(R.id.btn_place_order).performClick()
        idle(1500)
        // Three passes, each confirming the right-hand button of any visible CommonDialog, so up
        // to three reminders are accepted in turn.
        repeat(3) {
            dialogs(page).filterIsInstance<CommonDialog>().forEach { d ->
                d.view?.findViewById<View>(R.id.common_rb_right)?.takeIf { it.visibility == View.VISIBLE }?.performClick()
            }
            idle(1500)
        }
        // The confirm dialog is found by its simple class name only.
        val confirm = dialogs(page).firstOrNull { it.javaClass.simpleName == "OrderCheckDialog" }
        // On failure the message lists the dialogs that were shown instead.
        assertNotNull(dialogs(page).map { it.javaClass.simpleName }.toString(), confirm)
        return confirm!!.requireArguments()
    }

    /**
     * Only dialogs still added count, so dismissed ones left in the list are skipped.
     */
    private fun dialogs(page: Activity): List<DialogFragment> =
        fragments((page as FragmentActivity).supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.isAdded }

    /**
     * Walks depth-first, listing each fragment before its own child fragments.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Each pass advances the looper clock by 100 ms and sleeps 20 ms of real time so background
     * threads can post their replies. Because each pass takes at least 20 ms, idle(500) makes at
     * most 25 passes, which is up to 2.5 s of looper time.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            try {
                // An exception thrown by a task run during idling is swallowed, so one failing
                // callback does not end the test.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            } catch (expected: RuntimeException) {
            }
            Thread.sleep(20)
        }
    }

    /**
     * Polls for up to ten real seconds and returns the first Intent the Application started, or
     * null if none.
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

    /**
     * The companion is shared by every test in the class, so its flag and lists outlive a single
     * test.
     */
    private companion object {
        var answering = false
        /** The stand-in answers only while a test of this class runs; it stays in the shared client after. */
        @Volatile var live = false

        /** The posts sent while a test runs: path and body. */
        val sent = CopyOnWriteArrayList<String>()

        /**
         * Keyed by the request's encoded path; each value becomes the data field of a success
         * envelope. The detail for T1 matches the order the modify test routes.
         */
        val answers = mapOf(
            "/v5/orders/info" to """{"counter_id":"ST/HK/700","company_name":"Tencent","last_done":"320.2",
                "lot_size":"100","buy_lot_size":"100","sell_lot_size":"100",
                "channel_infos":{"currency":"HKD","support_trade":"true"}}""",
            "/v1/quote/stock_detail" to """{"counter_id":"ST/HK/700","stock_name":"Tencent","last_done":"320.2",
                "prev_close":"318.0","trade_status":108}""",
            "/v3/quote/stock/detail" to """{"counter_id":"ST/HK/700","stock_name":"Tencent","last_done":"320.2",
                "prev_close":"318.0","trade_status":108}""",
            "/v1/app/risk/account_info/purchase" to """{"buy_limit":"200000","purchase_l1":"200000","cash_max_purchase":"200000"}""",
            "/v3/orders/detail" to """{"order":{"id":"T1","counter_id":"ST/HK/700","name":"Tencent","status":"NewStatus",
                "action":1,"order_type":"LO","quantity":"100","price":"319.8","executed_qty":"0","account_channel":"lb",
                "org_id":"1","aaid":"1001","button_control":{"withdraw":2,"replace":2}}}""",
            "/v1/trade/check_token" to "{}",
            "/v1/tube/replace" to "{}",
            "/gridtrading/submit" to """{"order_id":"G1"}""")

        /**
         * Records each POST while live, whether or not its path has an answer, then answers from
         * the table or passes the request on.
         */
        val server = Interceptor { chain ->
            val request = chain.request()
            val answer = answers[request.url.encodedPath]
            // The body is copied into a Buffer to read it; a request with no body records only its
            // path and a space.
            if (live && request.method == "POST") sent.add(request.url.encodedPath + " " + Buffer().also { request.body?.writeTo(it) }.readUtf8())
            if (!live || answer == null) {
                chain.proceed(request)
            } else {
                // Builds a 200 response wrapping the answer in an envelope with code 0 and an
                // empty message.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$answer}""".toResponseBody("application/json".toMediaType())).build()
            }
        }

        /**
         * One cash account with aaid 1001, the same aaid the order detail answer carries.
         */
        const val ACCOUNT = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_name":"MainAccount","account_open":true,"t_pwd":true,"trade":true,"state":3,
            "account_state":1,"client_type":1}]}"""
    }
}
