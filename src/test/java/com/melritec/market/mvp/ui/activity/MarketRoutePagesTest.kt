package com.melritec.market.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.account.AccountStorage
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melritec.common.uiLib.chart.dynamic.PriceContrast
import com.melritec.common.uiLib.chart.dynamic.PricePoint
import com.melritec.market.config.IndicatorConfigRepository
import com.melritec.market.config.IndicatorConfigStore
import com.melritec.market.config.ScriptConfig
import com.melritec.market.mvp.ui.activity.setting.IndicatorSettingOpenGLActivity
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.common.router.RouterTable
import com.melritec.market.mvp.model.entity.re.ReConceptBoard
import com.melritec.market.mvvm.entity.IndustryMarketItem
import com.melritec.market.mvvm.ui.activity.GlobalPurchaseIndustryDetailParentFragment
import com.melritec.market.mvvm.ui.activity.StarSupplyDetailActivity
import com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel
import com.melritec.market.mvvm.viewmodel.IndustryStockState
import com.melritec.market.mvvm.viewmodel.IndustryStockViewModel
import com.airbnb.mvrx.withState
import com.melritec.market.mvp.ui.fragment.market.MarketETFRankDetailActivity
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketInvestStyleItemModelView
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketETFRankDetailViewModel
import com.melritec.quote.MarketStatusProto
import com.melritec.quote.MatchInfo
import com.melritec.market.mvvm.viewmodel.StockInvestStyleViewModel
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pages of the market route group opened by their routes, as the app opens them, built from the
 * intent the route starts; their first loads answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class MarketRoutePagesTest {

    private val answers = HashMap<String, String>()
    /** The query (a POST's body) of each request, by path (pages send some requests side by side). */
    private val sent = java.util.concurrent.ConcurrentHashMap<String, MutableList<String>>()

    private val server = Interceptor { chain ->
        val request = chain.request()
        val form = request.body?.let { okio.Buffer().also(it::writeTo).readUtf8() }
        sent.getOrPut(request.url.encodedPath) { java.util.concurrent.CopyOnWriteArrayList() }.add(request.url.query ?: form.orEmpty())
        val body = answers["${request.url.encodedPath}?location=${request.url.queryParameter("location")}"]
            ?: answers[request.url.encodedPath]
        if (body == null) {
            chain.proceed(request)
        } else {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
        answers.clear()
        switches.forEach { appConfig().remove(it) }
    }

    /** The features this test turned on in the app's UI config (from its config server). */
    private val switches = ArrayList<String>()

    private fun appConfig(): org.json.JSONObject {
        val appUiConfig = com.melritec.common.manager.ConfigManager::class.java.getDeclaredField("appUiConfig")
            .apply { isAccessible = true }.get(com.melritec.common.manager.ConfigManager.getInstance()) as org.json.JSONObject
        return appUiConfig.optJSONObject("config") ?: org.json.JSONObject().also { appUiConfig.put("config", it) }
    }

    private fun enable(vararg features: String) = features.forEach { appConfig().put(it, true); switches.add(it) }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the route from this test's Application and answers the page it starts. */
    private fun open(path: String, vararg extras: Pair<String, Any>): Intent {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { (key, value) -> if (value is Int) postcard.withInt(key, value) else postcard.withString(key, value.toString()) }
        postcard.navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertNotNull("$path starts a page", started)
        return started!!
    }

    /** Builds the page the route started and shows it. */
    private fun <A : android.app.Activity> page(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The texts the page shows (the texts of its views, its pages' included). */
    private fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    private fun shows(page: android.app.Activity, text: String) = text in texts(page.window.decorView)

    private fun <T : View> find(view: View, type: Class<T>): List<T> = if (type.isInstance(view)) listOf(type.cast(view)!!)
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { find(group.getChildAt(it), type) } }.orEmpty()

    @Test
    fun hotListsRouteOpensOnTheAskedTagWithThePagesOfItsEnabledMarkets() {
        // Two first tags; the trade heat tag's US list is dropped (the US market is not enabled here).
        answers["/v2/newmarket/lb_rank_categories"] = """{"list":[
            {"key":"ib_watchlist_heat","name":"Watchlist heat","second_tags":[{"key":"ib_watchlist_heat_all","name":"All","market":""}]},
            {"key":"ib_trade_heat","name":"Trade heat","second_tags":[
                {"key":"ib_trade_heat_all","name":"All","market":""},
                {"key":"ib_trade_heat_us","name":"US","market":"US"},
                {"key":"ib_trade_heat_week","name":"Week","market":""}]}]}"""
        answers["/ranklist/lb/lists"] = """{"lists":[{"counter_id":"ST/HK/700","name":"Tencent","code":"700","market":"HK","is_pre_post":0}]}"""
        val intent = open("/market/stock_hot_list", "initTagKey" to "ib_trade_heat_all", "counter_id" to "LIST1")
        assertEquals(MarketLBHotListActivity::class.java.name, intent.component!!.className)
        assertEquals("ib_trade_heat_all", intent.getStringExtra("initTagKey"))

        val activity = page(MarketLBHotListActivity::class.java, intent)
        val pager = activity.window.decorView.findViewById<ViewPager>(R.id.market_vp_stock_rank)
        waitFor { (pager.adapter?.count ?: 0) > 0 && shows(activity, "Tencent") }

        // The trade heat tag's pages: its lists of enabled markets only, under their names.
        assertEquals(2, pager.adapter!!.count)
        assertEquals("Week", pager.adapter!!.getPageTitle(1))
        assertTrue(activity.window.decorView.findViewById<TextView>(R.id.tv_rank_title).text.startsWith("Trade heat"))
        assertEquals(activity.getString(R.string.market_hot_transaction_tips),
            activity.window.decorView.findViewById<TextView>(R.id.tv_rank_tips).text.toString())
        // The first page asks for its own list and shows its rows.
        assertTrue(sent["/ranklist/lb/lists"]!!.first().contains("key=ib_trade_heat_all"))
        assertTrue("the list's row shows", shows(activity, "Tencent"))
    }

    @Test
    fun hotListsRouteOpensOnATagLeftWithNoListAndItsOtherTagShowsItsList() {
        // The watchlist heat tag's only list is a US one, dropped (the US market is not enabled here).
        answers["/v2/newmarket/lb_rank_categories"] = """{"list":[
            {"key":"ib_watchlist_heat","name":"Watchlist heat","second_tags":[{"key":"ib_watchlist_heat_us","name":"US","market":"US"}]},
            {"key":"ib_trade_heat","name":"Trade heat","second_tags":[{"key":"ib_trade_heat_all","name":"All","market":""}]}]}"""
        answers["/ranklist/lb/lists"] = """{"lists":[{"counter_id":"ST/HK/700","name":"Tencent","code":"700","market":"HK","is_pre_post":0}]}"""
        val activity = page(MarketLBHotListActivity::class.java,
            open("/market/stock_hot_list", "initTagKey" to "ib_watchlist_heat_us", "counter_id" to "LIST1"))
        waitFor { shows(activity, "Trade heat") }

        // The page stays open on the empty tag; picking the other tag shows its list.
        find(activity.window.decorView, TextView::class.java).first { it.text.toString() == "Trade heat" }.performClick()
        waitFor { shows(activity, "Tencent") }
        assertTrue("the other tag's row shows", shows(activity, "Tencent"))
    }

    @Test
    fun investStylesRouteOpensItsPageWhoseListShowsTheFirstSectorsStyles() {
        // Each market's list page asks for its market's styles and shows the first sector's boards.
        answers["/newmarket/invest_style/list"] = """{"list":[
            {"market":"US","boards":[{"counter_id":"BK/US/GROWTH","name":"Growth","rise_num":5,"fall_num":2}]},
            {"market":"HK","boards":[{"counter_id":"BK/HK/VALUE","name":"Value"}]}]}"""
        val intent = open("/market/invest_style_list")
        assertEquals(MarketInvestStyleIndexActivity::class.java.name, intent.component!!.className)
        val activity = page(MarketInvestStyleIndexActivity::class.java, intent)
        waitFor { find(activity.window.decorView, MarketInvestStyleItemModelView::class.java).isNotEmpty() }
        assertEquals(listOf("Growth"), find(activity.window.decorView, MarketInvestStyleItemModelView::class.java).map { it.stockName }.distinct())
        assertTrue(sent["/newmarket/invest_style/list"]!!.first().contains("market="))

        // A failed answer goes to the error path (the page shows its empty view).
        answers["/newmarket/invest_style/list"] = "null"
        var failed = false
        StockInvestStyleViewModel().loadInvestStyle("HK", listener = {}, error = { failed = true })
        waitFor { failed }
        assertTrue(failed)
    }

    @Test
    fun etfRanksRouteOpensItsPageWhoseListsLoadTheConfiguredTitleAndKeepTheirRowsWhenARefreshFails() {
        // The page loads its market's config; its title's list asks for the title, the configured returns
        // and the default order, and holds the rows answered.
        answers["/calc/filter/etf/config"] = """{"titles":[{"key":"equity","name":"Equity",
            "sec_titles":[{"key":"equity_large","name":"Large"},{"key":"equity_small","name":"Small"}]}],
            "returns":[{"key":"chg_1y","name":"1Y"}]}"""
        answers["/calc/filter/etf/search"] = """{"total":2,"items":[{"counter_id":"ETF/HK/2800","name":"Tracker"},
            {"counter_id":"ETF/HK/2828","name":"H shares"}]}"""
        val intent = open("/market/etf/rankList", "market" to "HK")
        assertEquals(MarketETFRankDetailActivity::class.java.name, intent.component!!.className)
        val activity = page(MarketETFRankDetailActivity::class.java, intent)
        val pageModel = androidx.lifecycle.ViewModelProvider(activity)[MarketETFRankDetailViewModel::class.java]
        // The pages are built once the config answers, which may come after the page shows.
        fun shownList() = find(activity.window.decorView, androidx.recyclerview.widget.RecyclerView::class.java)
            .firstOrNull { it.id == R.id.recycler_view }
        waitFor { shownList()?.adapter?.itemCount == 2 }
        val list = shownList()!!
        // The title's list holds the rows answered.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("Tracker", "H shares"), pageModel.getItemsLiveData("equity").value!!.map { it.name })
        assertTrue(sent["/calc/filter/etf/config"]!![0].contains("HK"))
        val body = sent["/calc/filter/etf/search"]!!.first()
        listOf("equity", "chg_1y", "r_chg").forEach { assertTrue("$it in $body", body.contains(it)) }

        // Its view model: a title's first sub-title; all rows held, nothing more to load.
        assertEquals("equity_large", pageModel.findTitleItem("equity")!!.key)
        assertFalse("all rows held: nothing more to load", pageModel.getLoadingLiveData("equity").value!!)

        // A failed refresh leaves the rows shown.
        answers["/calc/filter/etf/search"] = "null"
        var loads = 0
        pageModel.loadRankList("equity", true) { loads++ }
        waitFor { loads == 1 }
        assertEquals(2, pageModel.getItemsLiveData("equity").value!!.size)
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun conceptRouteOpensItsPageWhoseMarketPagesListTheirConceptBoardsOnceBothMarketsAnswer() {
        // One market failing: nothing is delivered, so neither page shows a half answer.
        answers["/market/concept_group?location=market_us"] = """{"id":1,"title":"US","items":[
            {"id":"1","concept":{"counter_id":"BK/US/AI","name":"AI","last_done":"11","prev_close":"10"},
             "top_stocks":[{"counter_id":"ST/US/NVDA","name":"NVIDIA"}]},
            {"id":"2","concept":{"counter_id":"BK/US/EV","name":"EV"}}]}"""
        answers["/market/concept_group?location=market_hk"] = "null"
        val model = IndustrySortViewModel()
        var boards: HashMap<String, ReConceptBoard?>? = null
        model.loadBoards { boards = it }
        waitFor { (sent["/market/concept_group"]?.size ?: 0) >= 2 }
        val deadline = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > deadline }
        assertNull(boards)
        assertTrue(sent["/market/concept_group"]!!.any { it.contains("location=market_hk") })

        // Both answering: the page opens on the asked market's page, which lists its concept boards.
        answers["/market/concept_group?location=market_hk"] = """{"items":[{"id":"3","concept":{"counter_id":"BK/HK/GAME","name":"Games"}}]}"""
        enable("market_concept", "market_hk")
        val intent = open("/market/concept", "market" to "HK")
        assertEquals(NewMarketConceptActivity::class.java.name, intent.component!!.className)
        val activity = page(NewMarketConceptActivity::class.java, intent)
        waitFor { shows(activity, "Games") }
        assertTrue("the HK board shows", shows(activity, "Games"))
    }

    @Test
    fun supplyDetailRouteOpensItsPageWhoseChainHidesOnAnAnswerWithoutItemsAndKeepsTheLastChain() {
        // The page's atlas card asks for the stock's chain and shows it under the chain's stock name.
        answers["/v1/supply/chain/id"] = """{"counter_id":"ST/US/AAPL","counter_name":"Apple chain","items":[
            {"type":2,"name":"Chips","items":[{"type":1,"counter_id":"ST/US/TSM","counter_name":"TSMC"}]}]}"""
        val intent = open("/market/supply_star_detail", "counter_id" to "ST/US/AAPL")
        assertEquals(StarSupplyDetailActivity::class.java.name, intent.component!!.className)
        val activity = page(StarSupplyDetailActivity::class.java, intent)
        waitFor { shows(activity, "Apple chain") }
        assertTrue("the chain's stock shows", shows(activity, "Apple chain"))
        assertTrue(sent["/v1/supply/chain/id"]!![0].contains("ST/US/AAPL"))
        val model = androidx.lifecycle.ViewModelProvider(activity)[SupplyDetailViewModel::class.java]
        assertTrue(model.chainVisible.get())
        assertEquals("Apple chain", model.chainLiveData.value!!.counter_name)

        // No items: the chain hides and what it showed stays.
        answers["/v1/supply/chain/id"] = """{"counter_id":"ST/US/AAPL","items":[]}"""
        model.reloadChain()
        waitFor { !model.chainVisible.get() }
        assertFalse(model.chainVisible.get())
        assertEquals("Chips", model.chainItemsLiveData.value!![0].name)
    }

    @Test
    fun expiringOptionsRouteOpensItsPageWhoseListShowsTheOptionsInTheAskedOrder() {
        // The page loads the list's indicators; its list page asks for a page of the list, sorted as the
        // indicators' default, and shows the underlyings with their options.
        answers["/newmarket/rank/indicator/config"] = """{"indicators":[{"key":"amount","name":"Turnover","is_sort":true},
            {"key":"expire","name":"Expiry"}],"default_config":{"key":"amount","order":1}}"""
        answers["/newmarket/expire_option/filter"] = """{"list":[{"counter_id":"ST/US/SPY","name":"SPDR S&P 500","code":"SPY",
            "indicator":["1.2B"],"options":[{"counter_id":"OP/US/SPY250101C600","name":"SPY C600","direction":"C",
            "last_done":"1.5","chg":"0.1","amount":"2000000","expire_time":"1735765200"}]}]}"""
        val intent = open("/market/active_expiring_option")
        assertEquals(ActiveExpiringOptionsActivity::class.java.name, intent.component!!.className)
        val activity = page(ActiveExpiringOptionsActivity::class.java, intent)
        waitFor { shows(activity, "SPY") }
        assertTrue("the underlying shows", shows(activity, "SPY"))
        assertTrue(sent["/newmarket/rank/indicator/config"]!![0].contains("scene=expiring_option"))
        val body = sent["/newmarket/expire_option/filter"]!!.first()
        listOf("sort_indicator", "amount", "offset").forEach { assertTrue("$it in $body", body.contains(it)) }
    }

    @Test
    fun marketServiceRouteAnswersDepthBySubMarketFromTheQuoteRightsPushed() {
        val service = RouterTable.openMarketService().get()!!
        fun market(name: String, depth: Int?) = MarketStatusProto.MarketStatus2.newBuilder()
            .setMarketTime(MarketStatusProto.MarketTime2.newBuilder().setSubMarket(name))
            .apply { if (depth != null) addDepthLevel(MarketStatusProto.Depth2.newBuilder().setDepthLevel(depth)) }
        service.subscribe(MatchInfo.PushQuoteData.newBuilder().setUserQuote(
            MatchInfo.UserQuote.newBuilder().addSubMarketQuote(market("HK", 10)).addSubMarketQuote(market("US", null))).build())
        assertTrue(service.isSymbolValid("HK"))
        assertEquals(10, service.getMarketIndex("HK"))
        assertFalse(service.isSymbolValid("US"))
        assertFalse(service.isSymbolValid("SG"))
    }

    @Test
    fun industryRouteOpensItsPageWhoseListsLoadTheEnabledMarketsAndAnIndicatorsIndustries() {
        // The markets' tabs: a market not enabled here (US) is dropped; a failure is null, not empty.
        answers["/newmarket/industry/rank_categories"] = """{"list":[{"market":"US","sort_types":[0],
            "indicators":[{"name":"Leading","indicator":0,"description":null}]}]}"""
        val model = IndustrySortViewModel()
        var markets: List<IndustryMarketItem>? = null
        var answered = false
        model.loadMarketItems { markets = it; answered = true }
        waitFor { answered }
        assertEquals(emptyList<IndustryMarketItem>(), markets)
        answers["/newmarket/industry/rank_categories"] = "null"
        answered = false
        model.loadMarketItems { markets = it; answered = true }
        waitFor { answered }
        assertNull(markets)

        // The page's industry tab: an indicator's page asks for its market and indicator; a row's change
        // shows as a signed percent.
        answers["/newmarket/industry/rank_categories"] = """{"list":[{"market":"HK","sort_types":[0],
            "indicators":[{"name":"Leading","indicator":3,"description":null}]}]}"""
        answers["/newmarket/industry/rank_lists"] = """{"list":[{"counter_id":"IN/HK/BANK","name":"Banks","chg":"0.0123"},
            {"counter_id":"IN/HK/GAME","name":"Games","chg":""}]}"""
        enable("market_industry", "market_hk")
        val intent = open("/market/marketIndustry", "market" to "HK", "key" to "industry")
        assertEquals(NewMarketIndustryActivity::class.java.name, intent.component!!.className)
        val activity = page(NewMarketIndustryActivity::class.java, intent)
        waitFor { shows(activity, "Banks") && shows(activity, "+1.23%") }
        assertTrue("the industry shows with its change", shows(activity, "Banks") && shows(activity, "+1.23%"))
        assertTrue("no change: the placeholder", shows(activity, activity.getString(R.string.common_text_placeholder)))
        val query = sent["/newmarket/industry/rank_lists"]!!.first()
        assertTrue(query, query.contains("market=HK") && query.contains("indicator=3"))
        val heatMap = ARouter.getInstance().build("/market/heating_map")
        LogisticsCenter.completion(heatMap)
        assertEquals(GlobalPurchaseIndustryDetailParentFragment::class.java, heatMap.destination)
    }

    @Test
    fun industryChainRouteOpensItsPageWhoseStockListOpensTheGroupOfTheAskedStock() {
        fun stocks(vararg ids: String) = ids.joinToString(",") { """{"counter_id":"$it","name":"$it"}""" }
        val chain = """{"id":"7","name":"Chips","counter_id_list":["ST/US/TSM","ST/US/NVDA"],"items":[{"name":"Up","items":[
            {"name":"Foundry","opened":false,"stocks":[${stocks("ST/US/TSM")}]},
            {"name":"Design","opened":false,"stocks":[${stocks("ST/US/NVDA", "ST/US/NVDA")}]}]}]}"""
        answers["/industrial/chain/securities"] = chain
        // The page opens for the chain the route names, with its four tabs (graph, intro, element, related).
        val intent = open("/market/industrial_chain_detail", "industryId" to 7, "industryName" to "Chips",
            "counterId" to "ST/US/NVDA", "tabIndex" to 2)
        assertEquals(StockIndustryChainDetailActivity::class.java.name, intent.component!!.className)
        val activity = page(StockIndustryChainDetailActivity::class.java, intent)
        assertTrue("the chain's name shows", shows(activity, "Chips"))
        assertTrue("the element tab shows", shows(activity, activity.getString(R.string.market_relation_industry_chain_tab_element)))

        val model = IndustryStockViewModel(IndustryStockState())
        model.loadSecurities("7", "ST/US/NVDA")
        waitFor { withState(model) { it.data } != null }
        var groups = withState(model) { it.data!!.items!![0].items!! }
        // The asked stock's group opens, and only its first row is the first choice.
        assertEquals(listOf(false, true), groups.map { it.opened })
        assertEquals(listOf(true, false), groups[1].stocks!!.map { it.isFirstChose })

        // A concept chain asks its own list; with no row of the asked stock the first group opens.
        answers["/concept/chain/securities"] = chain
        val concept = IndustryStockViewModel(IndustryStockState())
        concept.loadSecurities("8", "ST/US/AAPL", false)
        waitFor { withState(concept) { it.data } != null }
        groups = withState(concept) { it.data!!.items!![0].items!! }
        assertEquals(listOf(true, false), groups.map { it.opened })
        assertFalse(groups.flatMap { it.stocks!! }.any { it.isFirstChose })

        // Tapping a group's title folds it; choosing a stock marks its rows in every group.
        concept.selectStock(0, 0, "", true)
        concept.selectStock(0, 1, "ST/US/NVDA", false)
        waitFor { withState(concept) { it.data!!.items!![0].items!![1].stocks!![0].chose } }
        groups = withState(concept) { it.data!!.items!![0].items!! }
        assertEquals(listOf(false, false), groups.map { it.opened })
        assertEquals(listOf(true, true), groups[1].stocks!!.map { it.chose })
    }

    @Test
    fun financialDataPickerShowsTheDividendCardsPriceChangeFromThePeriodsCloses() {
        // The post editor's picker holds the financial data page; its dividend card's table compares each
        // period's close at its end (June) with the one before.
        answers["/v2/stock-info/dividend"] = """{"currency":"USD","yield_list":[
            {"dps":"0.9","yield":"0.005","fp_end":"1656547200","period":"FY2022"},
            {"dps":"0.94","yield":"0.006","fp_end":"1688083200","period":"FY2023"}]}"""
        answers["/v3/quote/kline"] = """{"list":[{"close":"100","timestamp":"1655251200"},{"close":"120","timestamp":"1686787200"}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), com.melritec.libcomment.ui.activity.StockFinancialDataChooseActivity::class.java)
            .putExtra("stock_name", "Apple").putExtra("counter_id", "ST/US/AAPL")
        val activity = Robolectric.buildActivity(com.melritec.libcomment.ui.activity.StockFinancialDataChooseActivity::class.java, intent).setup().get()
        var card: View? = null
        waitFor { card = find(activity.window.decorView, com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDividendItemPicShareView::class.java).firstOrNull(); card != null }
        fun texts() = find(card!!, TextView::class.java).map { it.text.toString() }
        waitFor { texts().contains("FY2023") && sent["/v3/quote/kline"] != null && texts().any { it.startsWith("+") } }
        assertTrue(sent["/v2/stock-info/dividend"]!![0].contains("counter_id=ST/US/AAPL"))
        // FY2023 against FY2022: (120 - 100) / 100.
        assertTrue(texts().toString(), texts().contains("+" + com.melritec.core.uitls.NumberUtils.formatChangePercent(0.2f)))
    }

    @Test
    fun indicatorSettingsRouteOpensTheAskedIndicatorAndAnUnknownOneCloses() {
        answers["/v2/indicator/get_all_indicator"] = """{"system_indicators":[{"type_key":"main","lists":[{"indicators":[
            {"indicator_id":"7","key":"MA","name":"Moving average","script":"MA1:MA(C,5);","introduction_html":"","usage_html":""}]}]}]}"""
        val repository = IndicatorConfigRepository.getInstance()
        repository.fetchAllIndicatorInfo()
        waitFor { repository.findIndicatorInfo("7") != null }
        val intent = open("/market/setting/opengl", "id" to "7")
        assertEquals(IndicatorSettingOpenGLActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(IndicatorSettingOpenGLActivity::class.java, intent).setup().get()
        assertEquals("MA", activity.findViewById<TextView>(R.id.title).text.toString())
        assertFalse(activity.isFinishing)
        // The script declares one line and no parameter: the parameters' section stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_save).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_indicator).visibility)

        val unknown = Robolectric.buildActivity(IndicatorSettingOpenGLActivity::class.java,
            Intent(intent).putExtra("id", "404")).setup().get()
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun conceptBoardRouteOpensTheConceptItWasGivenAndShowsItsIntro() {
        answers["/market/concept_info"] = """{"id":"c1","title":"Robots","intro":"Robots and their makers","concept_index":"BK/HK/ROBOT"}"""
        val intent = open("/market/conceptBoard", "concept_id" to "c1")
        assertEquals(NotionBoardActivity::class.java.name, intent.component!!.className)

        val page = page(NotionBoardActivity::class.java, intent)
        waitFor { shows(page, "Robots and their makers") }
        assertEquals(listOf("concept_id=c1"), sent["/market/concept_info"])
        assertTrue("the concept's intro shows", shows(page, "Robots and their makers"))
    }

    @Test
    fun conceptBoardIntradayChartKeepsAFiniteAxisWhileTheContrastsPreviousCloseIsMissing() {
        // The page keys each intraday series' previous close by its id; the contrast's close may
        // not have come yet.
        val center = com.melritec.common.uiLib.chart.dynamic.DynamicDataCenter()
        center.addNewData(listOf(
            PriceContrast("BK/HK/ROBOT", listOf(PricePoint("10", 1L), PricePoint("11", 2L))),
            PriceContrast("IX/HK/HSI", listOf(PricePoint("20", 1L), PricePoint("21", 2L)))),
            hashMapOf<String, Float?>("BK/HK/ROBOT" to 10f, "IX/HK/HSI" to null))
        assertTrue(center.maxPercent.isFinite() && center.minPercent.isFinite())
    }

    @Test
    fun scoreComparisonRouteOpensItsPageForTheAskedStock() {
        // The page asks for the stock's rating in its industry and shows the stock's letter.
        answers["/stock-info/security-industry-ratings"] = """{"industry_rank":3,"industry_total":40,
            "industry_name":"Consumer electronics","stock_score":{"multi_letter":"B+"}}"""
        val intent = open("/market/stock_industry_score_detail", "counter_id" to "ST/US/AAPL", "counter_name" to "Apple")
        assertEquals(StockDetailScoreCompareAnalysisActivity::class.java.name, intent.component!!.className)
        val activity = page(StockDetailScoreCompareAnalysisActivity::class.java, intent)
        waitFor { shows(activity, "B+") }
        assertTrue(sent["/stock-info/security-industry-ratings"]!![0].contains("counter_id=ST/US/AAPL"))
        assertTrue("the stock's letter shows", shows(activity, "B+"))
    }

    @Test
    fun indicatorSettingsMergeTheSavedValuesWithTheScriptsDefaultsAndTellWhatChanged() {
        val script = ScriptConfig(
            JSON.parseArray("""[{"name":"N","defval":"5","min":1,"max":100},{"name":"COL","type":"color","defval":"#fff"}]"""),
            JSON.parseArray("""[{"key":"MA1","color":"#ff4040"},{"title":"VOL","type":"bar"}]"""))
        // A saved 0 counts as unset and takes the default; a saved line keeps its choice and gains the colour.
        val store = IndicatorConfigStore(JSON.parseObject("""{"N":{"value":"0"}}"""),
            JSON.parseObject("""{"MA1":{"is_selected":false}}"""))
        store.mergeParams(script)
        store.mergeCharts(script)
        assertEquals("5", store.getParamValue("N"))
        assertEquals("", store.getParamValue("COL"))
        assertFalse(store.isSelected("MA1"))
        assertEquals("FF4040", store.getColor("MA1"))
        assertFalse(store.getCharts()!!.containsKey("VOL"))
        assertFalse(store.hasParamChanges(script))
        assertTrue(store.hasChartChanges(script))

        // Against the page's snapshots: a colour that differs only in case still matches, a new value does not.
        val params = JSON.parseObject(store.getParams().toString())
        val charts = JSON.parseObject(store.getCharts().toString())
        store.setColor("MA1", "#FF4040")
        assertTrue(store.matchesCharts(charts))
        store.setParamValue("N", 14)
        assertTrue(store.hasParamChanges(script))
        assertFalse(store.matchesParams(params))

        // The resets put the script's defaults back.
        store.overrideParams(script)
        store.overrideCharts(script)
        assertFalse(store.hasParamChanges(script))
        assertFalse(store.hasChartChanges(script))
        assertTrue(store.isSelected("MA1"))
    }
}
