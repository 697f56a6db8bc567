package com.melritec.mdtrade.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.android.mdmarket.export.view.CommonBannerView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.market.mvp.ui.fragment.DealStockSelectDialogFragment2
import com.melritec.market.mvp.ui.utils.trade.TradeTokenCache
import com.melritec.common.utils.dca.CommonDcaDetail
import com.melritec.common.utils.trackdata.EventDispatcher
import com.melritec.core.network.HttpManager
import com.melritec.mdtrade.data.entity.PlanItem
import com.melritec.mdtrade.dialogs.DcaCreateDetailConfirmDialog
import com.melritec.mdtrade.fragment.CreateDCAFragment
import com.melritec.trade.R
import global.melritec.android.AppInitializer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The DCA plan's pages, opened by their routes as the plan list opens them (/trade/dca with the stock
 * picked or the plan to modify) by a signed-in user: the form's first load and its submit are answered
 * in place of the server, and the success page shows the plan it is handed; the DCA home
 * (/trade/dca/home) lists the plans answered.
 */
@RunWith(RobolectricTestRunner::class)
class CreateDCAActivityTest {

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
        // ARouter keeps the Application of the first test of this JVM, and a route opened without a context
        // (as the form opens the success page) starts from it: it is this test's, as on a device.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // As in DealStockActivityTest: an account ready to trade (nothing in the build sets the flag yet).
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        } catch (expected: RuntimeException) {
        }
    }

    @After
    fun signedOut() {
        started.forEach { it.pause().stop().destroy() }
        live = false
        unlocked = false
        TradeTokenCache.getInstance().clearAll()
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aNewPlanForTheStockPickedLoadsTheStockAndIsCreatedOnConfirming() {
        val page = open(CommonDcaDetail.create(isModify = false, counterId = "ST/HK/700", stockName = "Tencent"))

        // The deal page's first load (quote, order info and market time: the market time is asked of this
        // test's server whichever test class answers the others first).
        assertTrue(asked.toString(), asked.contains("/v1/quote/market_time"))
        assertEquals("Tencent", page.text(R.id.tv_dca_create_stock_name))
        assertEquals("700", page.text(R.id.tv_dca_create_stock_code))
        assertEquals("HKD", page.text(R.id.tv_create_dca_currency_code))
        // A new plan starts weekly on Monday, and its first investment date is asked for that period.
        assertEquals("Plan every week s: Trace create dca period mon", page.text(R.id.tv_create_dca_select_period_result))
        assertTrue(asked.toString(), asked.contains("/v1/dailycoins/calc-trd-date"))

        val success = submit(page, "1000")
        assertTrue(asked.toString(), asked.contains("/v1/dailycoins/create"))
        assertFalse(asked.toString(), asked.contains("/v1/dailycoins/update"))
        assertEquals(CreateDCASuccessActivity::class.java.name, success.component!!.className)
        val handed = success.getParcelableExtra<CommonDcaDetail>("dcaCreateDetail")!!
        assertEquals("P1", handed.planId)
        assertEquals("1000", handed.amount)
        assertEquals("2026-12-21", handed.rpsDate)
        assertEquals("Weekly", handed.investFrequency)
        assertEquals("Mon", handed.investDayOfWeek)
    }

    @Test
    fun aPlanOpenedToModifyIsUpdatedNotCreated() {
        val page = open(CommonDcaDetail.create(planId = "P9", isModify = true, counterId = "ST/HK/700",
            stockName = "Tencent", amount = "500", investFrequency = "Monthly", investDayOfMonth = "5"))
        assertEquals("500", page.text(R.id.aet_create_dca_sum))
        assertEquals("Dca create confirm modify dca", page.text(R.id.btn_real_create_dca))

        val success = submit(page, "800")
        assertTrue(asked.toString(), asked.contains("/v1/dailycoins/update"))
        assertFalse(asked.toString(), asked.contains("/v1/dailycoins/create"))
        val handed = success.getParcelableExtra<CommonDcaDetail>("dcaCreateDetail")!!
        assertEquals("P9", handed.planId)
        assertEquals("Monthly", handed.investFrequency)
        assertEquals("5", handed.investDayOfMonth)
    }

    @Test
    fun confirmingThePeriodPickerOfAPlanOnThe5thKeepsThe5th() {
        val page = open(CommonDcaDetail.create(planId = "P9", isModify = true, counterId = "ST/HK/700",
            stockName = "Tencent", amount = "500", investFrequency = "Monthly", investDayOfMonth = "5"))
        page.findViewById<View>(R.id.mrb_create_dca_select_period).performClick()
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dca_option_picker_confirm).performClick()
        idle(300)

        val handed = submit(page, "800").getParcelableExtra<CommonDcaDetail>("dcaCreateDetail")!!
        assertEquals("5", handed.investDayOfMonth)
    }

    @Test
    fun theSuccessPageShowsThePlanItIsHandedAndItsPushTime() {
        val detail = CommonDcaDetail.create(planId = "P1", counterId = "ST/HK/700", stockName = "Tencent",
            accountName = "MainAccount", period = "Every Monday", amount = "1000", financeStatus = true,
            rpsDate = "2026-12-21")
        detail.currency = "HKD"
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateDCASuccessActivity::class.java)
            .putExtra("dcaCreateDetail", detail)
        val controller = Robolectric.buildActivity(CreateDCASuccessActivity::class.java, intent).setup()
        started.add(controller)
        val page = controller.get()
        idle(2000)

        assertEquals("Tencent700", page.text(R.id.tv_dca_create_stock_name_code))
        assertEquals("MainAccount", page.text(R.id.tv_dca_detail_account_name))
        assertEquals("Every Monday", page.text(R.id.tv_dca_detail_period))
        assertEquals("HKD 1000", page.text(R.id.tv_dca_detail_amount))
        assertEquals("Plan margin financing enabled true", page.text(R.id.tv_dca_detail_allow_finance))
        assertEquals("Dca create eastern time s: 2026-12-21", page.text(R.id.tv_dca_detail_first_investment_date))
        // The plan's push time, asked by its id, shows six hours ahead.
        assertTrue(asked.toString(), asked.contains("/v1/dailycoins/query"))
        assertEquals("Dca create six hour ago", page.text(R.id.tv_dca_detail_first_investment_push))
    }

    @Test
    fun theDcaHomeListsThePlansTheServerAnswers() {
        // As a link to the DCA home (lb://page/trade/dca/home) opens it.
        ARouter.getInstance().build("/trade/dca/home").navigation(RuntimeEnvironment.getApplication())
        val intent = waitForStartedActivity()
        assertEquals(MyRspOrderActivity::class.java.name, intent!!.component!!.className)
        val controller = Robolectric.buildActivity(MyRspOrderActivity::class.java, intent).setup()
        started.add(controller)
        idle(2000)

        assertTrue(asked.toString(), asked.contains("/v1/dailycoins/query"))
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("P1", ((list.adapter as BaseQuickAdapter<*, *>).data.first() as PlanItem).plan_id)
    }

    @Test
    fun theDcaHomesBannerIsReportedSeenOnItsFirstShow() {
        // The app's UI config holds one banner for the DCA home.
        val appUi = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }
            .get(ConfigManager.getInstance()) as JSONObject
        val config = appUi.optJSONObject("config") ?: JSONObject().also { appUi.put("config", it) }
        config.put("fixed_investment_banner", """[{"id":"B1","title":"Plan","link_url":"http://127.0.0.1:9/b1"}]""")
        val seen = CopyOnWriteArrayList<String>()
        val listener = EventDispatcher.EventCallback2 { event, props -> if (event == "banner_exposure") seen.add(props.optString("banner_id")) }
        EventDispatcher.getInstance().addListener(listener)
        try {
            // As the DCA home sets up its banner (MyRspOrderActivity.setupBannerView); its generated layout puts
            // the banner below the screen, so it is shown here at the top of a page.
            val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
            started.add(host)
            val banner = CommonBannerView(host.get())
            host.get().setContentView(banner)
            banner.loadBannersForPosition("fixed_investment_banner")
            idle(500)
            assertEquals(listOf("B1"), seen)
        } finally {
            EventDispatcher.getInstance().removeListener(listener)
            config.remove("fixed_investment_banner")
        }
    }

    @Test
    fun theCreateButtonOpensTheStockPickerAndAPickOpensTheFormForThatStock() {
        // The trade password was entered: a pick goes on to the form without asking it.
        TradeTokenCache.getInstance().getOrCreateToken(null).token = "trade-token"
        unlocked = true
        ARouter.getInstance().build("/trade/dca/home").navigation(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MyRspOrderActivity::class.java, waitForStartedActivity()).setup()
        started.add(controller)
        idle(2000)
        controller.get().findViewById<View>(R.id.rb_create).performClick()
        idle(1000)

        val picker = controller.get().supportFragmentManager.fragments.firstOrNull { it is DealStockSelectDialogFragment2 }
        assertNotNull("the stock picker is shown", picker)
        // The picker asks the tradable check of a plan's stock (switch type 1004).
        assertEquals(1004, (picker as DealStockSelectDialogFragment2).switchType)
        // A pick, as the picker hands it to the listener the home gave it.
        val listener = DealStockSelectDialogFragment2::class.java.getDeclaredField("tradeCallback")
            .apply { isAccessible = true }.get(picker) as TradeService.TradeActionListener
        listener.onSelectStock("ST/US/AAPL", "Apple Inc.", "1")
        val form = waitForStartedActivity()
        assertEquals(CreateDCAActivity::class.java.name, form!!.component!!.className)
        assertTrue(form.extras.toString(), form.extras.toString().contains("ST/US/AAPL"))
    }

    /** Routes the DCA page as the plan list does and starts the page the route asked for. */
    private fun open(detail: CommonDcaDetail): Activity {
        RouterTable.openDcaDetail(detail).build().navigation(RuntimeEnvironment.getApplication())
        val intent = waitForStartedActivity()
        assertNotNull("the route starts a page", intent)
        assertEquals(CreateDCAActivity::class.java.name, intent!!.component!!.className)
        val controller = Robolectric.buildActivity(CreateDCAActivity::class.java, intent).setup()
        started.add(controller)
        idle(3000)
        return controller.get()
    }

    /** Enters the amount, asks to create, confirms in the summary and returns the page then started. */
    private fun submit(page: Activity, amount: String): Intent {
        page.findViewById<TextView>(R.id.aet_create_dca_sum).text = amount
        page.findViewById<View>(R.id.btn_real_create_dca).performClick()
        idle(500)
        val form = (page as CreateDCAActivity).supportFragmentManager.fragments.first { it is CreateDCAFragment }
        val summary = form.childFragmentManager.fragments.firstOrNull { it is DcaCreateDetailConfirmDialog }
        assertNotNull("the plan's summary is shown: ${form.childFragmentManager.fragments}", summary)
        summary!!.requireView().findViewById<View>(R.id.btn_dca_detail_confirm).performClick()
        idle(1000)
        val next = waitForStartedActivity()
        assertNotNull("the success page is started: $asked", next)
        return next!!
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

        var answering = false

        val answers = mapOf(
            "/v5/orders/info" to """{"counter_id":"ST/HK/700","company_name":"Tencent","last_done":"320.2",
                "lot_size":"100","buy_lot_size":"100","sell_lot_size":"100"}""",
            "/v1/quote/stock_detail" to """{"counter_id":"ST/HK/700","stock_name":"Tencent","last_done":"320.2",
                "prev_close":"318.0","trade_status":108}""",
            "/v1/dailycoins/calc-trd-date" to """{"trade_date":"2026-12-21"}""",
            "/v1/dailycoins/create" to """{"plan_id":"P1","counter_id":"ST/HK/700"}""",
            "/v1/dailycoins/update" to """{"plan_id":"P9","counter_id":"ST/HK/700"}""",
            "/v1/dailycoins/query" to """{"plans":[{"plan_id":"P1","alter_hours":6}]}""")

        /** While true the trade token is checked good (the trade password was entered). */
        @Volatile var unlocked = false

        val server = Interceptor { chain ->
            val request = chain.request()
            if (!live) return@Interceptor chain.proceed(request)
            asked.add(request.url.encodedPath)
            val body = answers[request.url.encodedPath] ?: "{}".takeIf { unlocked && request.url.encodedPath == "/v1/trade/check_token" }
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
