package com.melritec.market.mvp.ui.activity

import android.os.Looper
import app.account.AccountStorage
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.indexComparison.StockContrastKlineView
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailLbMinuteKlineViewOpenGL
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOperationView
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopNewsView
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.StockDetailOrderBookView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailTypes
import com.melritec.market.mvp.ui.widget.tab.StockDetailTabLayout
import com.melritec.wealth.service.wealthdata.engine.EngineDataCenter
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stock page (/stock/detail with the counter ids and position, as the app's links open it): it
 * asks for the counter's detail and shows the tabs of the detail's template that the app's config
 * switches on.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicStockDetailActivityTest {

    /** The counters whose detail the page asked for; each is answered as a US stock (template 1). */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
    /** The K-line types the page's chart asked for. */
    private val klines = java.util.concurrent.CopyOnWriteArrayList<String>()
    private var live = true

    private val server = Interceptor { chain ->
        val request = chain.request()
        if (live && request.url.encodedPath == "/v3/quote/kline") klines.add(request.url.queryParameter("line_type"))
        if (!live || request.url.encodedPath != "/v3/quote/stock/detail") {
            chain.proceed(request)
        } else {
            val counterId = request.url.queryParameter("counter_id").orEmpty()
            asked.add(counterId)
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"counter_id":"$counterId","name":"Apple","tpl":1,"tags":["US"]}}"""
                    .toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    /** The opened page, closed after the test: the skin manager re-skins every page still open when a later test's app starts. */
    private var page: org.robolectric.android.controller.ActivityController<DynamicStockDetailActivity>? = null

    @After
    fun signOut() {
        page?.pause()?.stop()?.destroy()
        live = false
        AccountStorage.setLoggedIn(false)
        appConfig().remove("stock_st_overview")
        appConfig().remove("stock_st_financials")
        appConfig().remove("market_us_option")
    }

    /** The app's UI config (from its config server), where the stock template's overview and financials switches are. */
    private fun appConfig(): JSONObject {
        val appUiConfig = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }
            .get(ConfigManager.getInstance()) as JSONObject
        return appUiConfig.optJSONObject("config") ?: JSONObject().also { appUiConfig.put("config", it) }
    }

    /** [step] ms of the main looper's clock pass between checks (the tabs' modules render after delays). */
    private fun waitFor(step: Long = 0, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step))
            Thread.sleep(20)
        }
    }

    @Test
    fun theStockRouteOpensThePageForItsCounterWithTheTemplatesTabs() {
        appConfig().put("stock_st_overview", true).put("stock_st_financials", true)
        RouterTable.openStockDetail(0, arrayListOf("ST/US/AAPL")).navigate(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertNotNull("the route starts a page", started)
        assertEquals(DynamicStockDetailActivity::class.java.name, started!!.component!!.className)

        // The page's module lists load in the background from the app's start.
        waitFor { StockDetailModuleManager.getInstance().getViewClass("StockDetailBaseInfo") != null }
        page = Robolectric.buildActivity(DynamicStockDetailActivity::class.java, started).setup()
        val activity = page!!.get()
        val tabs = activity.findViewById<StockDetailTabLayout>(R.id.tl_stock_market)
        waitFor { tabs.tabsSize > 0 }
        assertEquals(listOf("ST/US/AAPL"), asked.distinct())
        assertEquals(listOf("quote", "overview", "finance"), (0 until tabs.tabsSize).map { tabs.getTab(it).id })
        assertEquals(activity.getString(R.string.common_stock_quote), tabs.getTab(0).title)

        // The quote tab's modules are the module file's US quote list for the stock template, which the app loads in
        // the background from its start (the page's first build may come before that load in a whole run).
        val file = JSONObject(activity.assets.open("DynamicStockDetailModule.json").bufferedReader().use { it.readText() })
        val listed = file.getJSONObject("st").getJSONArray("quoteUSItemList").let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("name") } }
        // The config's switches that are off take their modules out (the module manager's rules); the order book stays.
        var modules: List<String> = emptyList()
        waitFor {
            modules = StockDetailModuleManager.getInstance().getModuleConfig("st")?.quoteUSItemList.orEmpty().map { it.name }
            modules.isNotEmpty()
        }
        assertEquals(listed.filter { it in modules }, modules)
        assertTrue(modules.toString(), "StockDetailOrderBookView" in modules)
        var book: StockDetailOrderBookView? = null
        waitFor(100) { book = find(activity.window.decorView, StockDetailOrderBookView::class.java); book != null }
        assertNotNull("the quote tab holds the order book", book)

        // The list's minute K-line module is built on the quote tab.
        var kline: StockDetailLbMinuteKlineViewOpenGL? = null
        waitFor(100) { kline = find(activity.window.decorView, StockDetailLbMinuteKlineViewOpenGL::class.java); kline != null }
        assertNotNull("the quote tab holds the minute K-line module", kline)
    }

    @Test
    fun theOverviewTabShowsTheComparisonAndTheStocksNews() {
        appConfig().put("stock_st_overview", true)
        val activity = openPage()
        val tabs = activity.findViewById<StockDetailTabLayout>(R.id.tl_stock_market)
        waitFor { tabs.tabsSize > 1 }
        find(activity.window.decorView, androidx.viewpager.widget.ViewPager::class.java)!!.currentItem =
            (0 until tabs.tabsSize).first { tabs.getTab(it).id == "overview" }
        var comparison: StockContrastKlineView? = null
        var news: StockDetailTopNewsView? = null
        waitFor(100) {
            comparison = find(activity.window.decorView, StockContrastKlineView::class.java)
            news = find(activity.window.decorView, StockDetailTopNewsView::class.java)
            comparison != null && news != null
        }
        assertNotNull("the overview holds the comparison", comparison)
        assertNotNull("the overview holds the stock's news", news)
    }

    @Test
    fun aTapOnTheChartsDayTabLoadsTheDayKline() {
        openPage()
        var kline: StockDetailLbMinuteKlineViewOpenGL? = null
        waitFor(100) { kline = find(page!!.get().window.decorView, StockDetailLbMinuteKlineViewOpenGL::class.java); kline != null }
        assertFalse(klines.contains("1000"))

        // The page's chart module takes the tab's change: it asks for the day K-line (type 1000).
        kline!!.findViewById<android.view.View>(R.id.tv_1day).performClick()
        waitFor(100) { klines.contains("1000") }
        assertTrue(klines.contains("1000"))
    }

    @Test
    fun theOperationBarOfAnUntradableStockWithAnOptionButNoChainHoldsOneShareEntry() {
        appConfig().put("market_us_option", true)
        val activity = openPage()
        waitFor { activity.stockDetail != null }
        val derivatives = activity.stockDetail.stock_derivatives
        activity.stockDetail.stock_derivatives = listOf("OP")
        val bar = find(activity.window.decorView, StockDetailOperationView::class.java)!!
        val menu = bar.buildFunctionList(null, StockDetailTypes.GuideType.NONE)!!
        activity.stockDetail.stock_derivatives = derivatives
        assertEquals(menu.toString(), 1, menu.count { it == StockDetailTypes.StockMenuFunction.FUNCTION_SHARE })
    }

    @Test
    fun aPortfolioTheEngineSendsAfterThePageClosedReachesTheWealthListeners() {
        openPage()
        // Closed, the page turns the wealth data's refreshing off (its onPause).
        page!!.pause().stop().destroy()
        page = null
        val wealth = RouterTable.openWealthService().navigate().get() as WealthService
        var heard = false
        val listener = ListenableDataCenter.DataUpdateListener { heard = true }
        wealth.registerCallback(listener)
        heard = false
        EngineDataCenter.instance.onMessage(PORTFOLIO)
        shadowOf(Looper.getMainLooper()).idle()
        wealth.unregisterCallback(listener)
        EngineDataCenter.instance.clearCache(false)
        assertTrue("the portfolio tab and the post editor hear of the new portfolio", heard)
    }

    /** Opens the stock page as its route starts it, once the module lists have loaded. */
    private fun openPage(): DynamicStockDetailActivity {
        RouterTable.openStockDetail(0, arrayListOf("ST/US/AAPL")).navigate(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        waitFor { StockDetailModuleManager.getInstance().getViewClass("StockDetailBaseInfo") != null }
        page = Robolectric.buildActivity(DynamicStockDetailActivity::class.java, started).setup()
        return page!!.get()
    }

    private companion object {
        const val PORTFOLIO = """{"portfolio":{"props":{"account_channel":"lb","aaid":"1001"}}}"""
    }

    private fun <T : android.view.View> find(view: android.view.View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }
}
