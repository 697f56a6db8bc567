package com.melritec.market.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import app.account.AccountStorage
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melritec.market.config.IndicatorConfigRepository
import com.melritec.market.config.IndicatorConfigStore
import com.melritec.market.config.ScriptConfig
import com.melritec.market.mvp.ui.activity.setting.IndicatorSettingOpenGLActivity
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.common.router.RouterTable
import com.melritec.market.mvp.model.entity.StockInvestStyleData
import com.melritec.market.mvp.model.entity.re.ReConceptBoard
import com.melritec.market.mvvm.entity.IndustryMarketItem
import com.melritec.market.mvvm.entity.IndustryParentItem
import com.melritec.market.mvvm.ui.activity.GlobalPurchaseIndustryDetailParentFragment
import com.melritec.market.mvvm.ui.activity.StarSupplyDetailActivity
import com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel
import com.melritec.market.mvvm.viewmodel.IndustryStockState
import com.melritec.market.mvvm.viewmodel.IndustryStockViewModel
import com.airbnb.mvrx.withState
import com.melritec.market.mvp.ui.fragment.market.MarketETFRankDetailActivity
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionDetailItem
import com.melritec.market.mvp.ui.fragment.market.entity.NewMarketRankConfig
import com.melritec.market.mvp.ui.fragment.market.viewmodel.ExpireOptionViewModel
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
 * Pages of the market route group opened by their routes, as the app opens them (the group's table
 * is still out: LBApplication adds the routes of the pages in the build), their first load
 * answered in place of the server.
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
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the route from this test's Application and answers the page it starts. */
    private fun open(path: String, vararg extras: Pair<String, String>): Intent {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { (key, value) -> postcard.withString(key, value) }
        postcard.navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertNotNull("$path starts a page", started)
        return started!!
    }

    @Test
    fun hotListsRouteOpensOnTheAskedTagWithThePagesOfItsEnabledMarkets() {
        // Two first tags; the trade heat tag's US list is dropped (the US market is not enabled here).
        answers["/v2/newmarket/lb_rank_categories"] = """{"list":[
            {"key":"ib_watchlist_heat","name":"Watchlist heat","second_tags":[{"key":"ib_watchlist_heat_all","name":"All","market":""}]},
            {"key":"ib_trade_heat","name":"Trade heat","second_tags":[
                {"key":"ib_trade_heat_all","name":"All","market":""},
                {"key":"ib_trade_heat_us","name":"US","market":"US"},
                {"key":"ib_trade_heat_week","name":"Week","market":""}]}]}"""
        val intent = open("/market/stock_hot_list", "initTagKey" to "ib_trade_heat_all", "counter_id" to "LIST1")
        assertEquals(MarketLBHotListActivity::class.java.name, intent.component!!.className)
        assertEquals("ib_trade_heat_all", intent.getStringExtra("initTagKey"))

        val activity = Robolectric.buildActivity(MarketLBHotListActivity::class.java, intent).setup().get()
        val pager = activity.window.decorView.findViewById<ViewPager>(R.id.market_vp_stock_rank)
        waitFor { (pager.adapter?.count ?: 0) > 0 && sent["/ranklist/lb/lists"] != null }

        // The trade heat tag's pages: its lists of enabled markets only, under their names.
        assertEquals(2, pager.adapter!!.count)
        assertEquals("Week", pager.adapter!!.getPageTitle(1))
        assertTrue(activity.window.decorView.findViewById<TextView>(R.id.tv_rank_title).text.startsWith("Trade heat"))
        assertEquals(activity.getString(R.string.market_hot_transaction_tips),
            activity.window.decorView.findViewById<TextView>(R.id.tv_rank_tips).text.toString())
        // The first page asks for its own list (its rows' item view is data-bound: market's mapper is still out).
        assertTrue(sent["/ranklist/lb/lists"]!!.first().contains("key=ib_trade_heat_all"))
    }

    @Test
    fun investStylesRouteOpensItsPageWhoseListShowsTheFirstSectorsStyles() {
        // The page and its lists are data-bound (market's mapper is still out): the route, then the
        // list's first load as MarketInvestStyleListFragment asks for it.
        val intent = open("/market/invest_style_list")
        assertEquals(MarketInvestStyleIndexActivity::class.java.name, intent.component!!.className)

        answers["/newmarket/invest_style/list"] = """{"list":[
            {"market":"US","boards":[{"counter_id":"BK/US/GROWTH","name":"Growth","rise_num":5,"fall_num":2}]},
            {"market":"HK","boards":[{"counter_id":"BK/HK/VALUE","name":"Value"}]}]}"""
        var data: StockInvestStyleData? = null
        StockInvestStyleViewModel().loadInvestStyle("US", listener = { data = it }, error = {})
        waitFor { data != null }
        assertEquals(listOf("Growth"), data!!.list!![0].boards!!.map { it.name })
        assertTrue(sent["/newmarket/invest_style/list"]!!.first().contains("market=US"))

        // A failed answer goes to the error path (the page shows its empty view).
        answers["/newmarket/invest_style/list"] = "null"
        var failed = false
        StockInvestStyleViewModel().loadInvestStyle("HK", listener = {}, error = { failed = true })
        waitFor { failed }
        assertTrue(failed)
    }

    @Test
    fun etfRanksRouteOpensItsPageWhoseListsLoadTheConfiguredTitleAndKeepTheirRowsWhenARefreshFails() {
        // The page is data-bound (market's mapper is still out): the route, then the loads its view
        // model makes for the page (the config) and for a title's list page.
        val intent = open("/market/etf/rankList", "market" to "HK")
        assertEquals(MarketETFRankDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("HK", intent.getStringExtra("market"))

        answers["/calc/filter/etf/config"] = """{"titles":[{"key":"equity","name":"Equity",
            "sec_titles":[{"key":"equity_large","name":"Large"},{"key":"equity_small","name":"Small"}]}],
            "returns":[{"key":"chg_1y","name":"1Y"}]}"""
        val model = MarketETFRankDetailViewModel()
        var configs = 0
        model.loadConfig("HK") { configs++ }
        waitFor { configs > 0 }
        assertEquals("equity_large", model.findTitleItem("equity")!!.key)

        // The list asks for its title and first sub-title, the configured returns and the default order.
        answers["/calc/filter/etf/search"] = """{"total":2,"items":[{"counter_id":"ETF/HK/2800","name":"Tracker"},
            {"counter_id":"ETF/HK/2828","name":"H shares"}]}"""
        model.market = "HK"
        var loads = 0
        model.loadRankList("equity", true) { loads++ }
        waitFor { loads == 1 }
        val body = sent["/calc/filter/etf/search"]!!.last()
        listOf("equity", "equity_large", "chg_1y", "r_chg").forEach { assertTrue("$it in $body", body.contains(it)) }
        assertEquals(listOf("Tracker", "H shares"), model.getItemsLiveData("equity").value!!.map { it.name })
        assertFalse("all rows held: nothing more to load", model.getLoadingLiveData("equity").value!!)

        // A failed refresh leaves the rows shown.
        answers["/calc/filter/etf/search"] = "null"
        model.loadRankList("equity", true) { loads++ }
        waitFor { loads == 2 }
        assertEquals(2, model.getItemsLiveData("equity").value!!.size)
    }

    @Test
    fun conceptRouteOpensItsPageWhoseMarketPagesListTheirConceptBoardsOnceBothMarketsAnswer() {
        // The page and its market pages are data-bound (market's mapper is still out): the route, then
        // the boards' load each market page makes through the page's view model.
        val intent = open("/market/concept", "market" to "HK")
        assertEquals(NewMarketConceptActivity::class.java.name, intent.component!!.className)
        assertEquals("HK", intent.getStringExtra("market"))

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

        answers["/market/concept_group?location=market_hk"] = """{"items":[{"id":"3","concept":{"counter_id":"BK/HK/GAME","name":"Games"}}]}"""
        model.loadBoards { boards = it }
        waitFor { boards != null }
        assertEquals(listOf("AI", "EV"), boards!!["US"]!!.items.map { it.concept.name })
        assertEquals("NVIDIA", boards!!["US"]!!.items[0].top_stocks[0].name)
        assertEquals(listOf("Games"), boards!!["HK"]!!.items.map { it.concept.name })
    }

    @Test
    fun supplyDetailRouteOpensItsPageWhoseChainHidesOnAnAnswerWithoutItemsAndKeepsTheLastChain() {
        // The page is data-bound (market's mapper is still out): the route, then the chain load its atlas
        // card makes through the page's view model.
        val intent = open("/market/supply_star_detail", "counter_id" to "ST/US/AAPL")
        assertEquals(StarSupplyDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("ST/US/AAPL", intent.getStringExtra("counter_id"))

        val model = SupplyDetailViewModel().apply { currentCounterId = "ST/US/AAPL" }
        answers["/v1/supply/chain/id"] = """{"counter_id":"ST/US/AAPL","counter_name":"Apple","items":[
            {"type":2,"name":"Chips","items":[{"type":1,"counter_id":"ST/US/TSM","counter_name":"TSMC"}]}]}"""
        model.reloadChain()
        waitFor { model.chainItemsLiveData.value?.isNotEmpty() == true }
        assertTrue(model.chainVisible.get())
        assertEquals("Apple", model.chainLiveData.value!!.counter_name)
        assertEquals("TSMC", model.chainItemsLiveData.value!![0].items!![0].counter_name)
        assertTrue(sent["/v1/supply/chain/id"]!![0].contains("ST/US/AAPL"))

        // No items: the chain hides and what it showed stays.
        answers["/v1/supply/chain/id"] = """{"counter_id":"ST/US/AAPL","items":[]}"""
        model.reloadChain()
        waitFor { !model.chainVisible.get() }
        assertFalse(model.chainVisible.get())
        assertEquals("Chips", model.chainItemsLiveData.value!![0].name)
    }

    @Test
    fun expiringOptionsRouteOpensItsPageWhoseModelLoadsTheListsIndicatorsAndPagesInTheAskedOrder() {
        // The page is data-bound (market's mapper is still out): the route, then the loads of the page's view
        // model its list page observes and calls.
        assertEquals(ActiveExpiringOptionsActivity::class.java.name, open("/market/active_expiring_option").component!!.className)

        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = androidx.lifecycle.Lifecycle.State.RESUMED }
        }
        val model = ExpireOptionViewModel()
        var config: NewMarketRankConfig? = null
        model.observeExpiringOptions(owner) { config = it }
        answers["/newmarket/rank/indicator/config"] = """{"indicators":[{"key":"amount","name":"Turnover","is_sort":true},
            {"key":"expire","name":"Expiry"}],"default_config":{"key":"amount","order":1}}"""
        model.loadExpiringOptions(owner)
        waitFor { config != null }
        assertEquals(listOf("amount", "expire"), config!!.indicators.map { it.key })
        assertTrue(sent["/newmarket/rank/indicator/config"]!![0].contains("scene=expiring_option"))

        // A page of the list from its offset, sorted as asked.
        answers["/newmarket/expire_option/filter"] = """{"list":[{"counter_id":"ST/US/SPY","name":"SPDR S&P 500","code":"SPY",
            "indicator":["1.2B"],"options":[{"counter_id":"OP/US/SPY250101C600","name":"SPY C600","direction":"C",
            "last_done":"1.5","chg":"0.1","amount":"2000000","expire_time":"1735765200"}]}]}"""
        var rows: List<ExpireOptionDetailItem>? = null
        model.loadExpireOptionDetails(owner, 0, "amount", 0, 20) { rows = it }
        waitFor { rows != null }
        assertEquals("SPY", rows!![0].code)
        assertEquals("C", rows!![0].options[0].direction)
        val body = sent["/newmarket/expire_option/filter"]!!.last()
        listOf("sort_indicator", "amount", "offset", "20").forEach { assertTrue("$it in $body", body.contains(it)) }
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
        // The page, its tabs and the heat map are data-bound (market's mapper is still out): the
        // routes, then the loads the industry tab and its indicator pages make through the view model.
        val intent = open("/market/marketIndustry", "market" to "HK", "key" to "industry")
        assertEquals(NewMarketIndustryActivity::class.java.name, intent.component!!.className)
        assertEquals("industry", intent.getStringExtra("key"))
        val heatMap = ARouter.getInstance().build("/market/heating_map")
        LogisticsCenter.completion(heatMap)
        assertEquals(GlobalPurchaseIndustryDetailParentFragment::class.java, heatMap.destination)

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

        // An indicator's page asks for its market and indicator; a row's change shows as a signed percent.
        answers["/newmarket/industry/rank_lists"] = """{"list":[{"counter_id":"IN/HK/BANK","name":"Banks","chg":"0.0123"},
            {"counter_id":"IN/HK/GAME","name":"Games","chg":""}]}"""
        var industries: List<IndustryParentItem>? = null
        model.loadIndustryParents("HK", 3, 0) { industries = it }
        waitFor { industries != null }
        val query = sent["/newmarket/industry/rank_lists"]!!.last()
        assertTrue(query, query.contains("market=HK") && query.contains("indicator=3"))
        assertEquals(listOf("+1.23%", RuntimeEnvironment.getApplication().getString(R.string.common_text_placeholder)),
            industries!!.map { it.getIndustryRate() })
    }

    @Test
    fun industryChainRouteOpensItsPageWhoseStockListOpensTheGroupOfTheAskedStock() {
        // The page is data-bound (market's mapper is still out): the route, then the element tab's load of
        // the chain's stocks through its view model.
        assertEquals(StockIndustryChainDetailActivity::class.java.name, open("/market/industrial_chain_detail").component!!.className)

        fun stocks(vararg ids: String) = ids.joinToString(",") { """{"counter_id":"$it","name":"$it"}""" }
        val chain = """{"id":"7","name":"Chips","counter_id_list":["ST/US/TSM","ST/US/NVDA"],"items":[{"name":"Up","items":[
            {"name":"Foundry","opened":false,"stocks":[${stocks("ST/US/TSM")}]},
            {"name":"Design","opened":false,"stocks":[${stocks("ST/US/NVDA", "ST/US/NVDA")}]}]}]}"""
        answers["/industrial/chain/securities"] = chain
        val model = IndustryStockViewModel(IndustryStockState())
        model.loadSecurities("7", "ST/US/NVDA")
        waitFor { withState(model) { it.data } != null }
        assertTrue(sent["/industrial/chain/securities"]!![0].contains("id=7"))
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
        fun <T : View> find(view: View, type: Class<T>): List<T> = if (type.isInstance(view)) listOf(type.cast(view)!!)
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { find(group.getChildAt(it), type) } }.orEmpty()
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
        // The script's parser (the native renderer's stand-in) gives no parameters or lines: nothing to save.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_save).visibility)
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

        val page = Robolectric.buildActivity(NotionBoardActivity::class.java, intent).setup().get()
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
        waitFor { "Robots and their makers" in texts(page.window.decorView) }
        assertEquals(listOf("concept_id=c1"), sent["/market/concept_info"])
        assertTrue("the concept's intro shows", "Robots and their makers" in texts(page.window.decorView))
    }

    @Test
    fun scoreComparisonRouteOpensItsPageForTheAskedStock() {
        // The page and its two tabs are data-bound (market's mapper is still out): the route and its extras.
        val intent = open("/market/stock_industry_score_detail", "counter_id" to "ST/US/AAPL", "counter_name" to "Apple")
        assertEquals(StockDetailScoreCompareAnalysisActivity::class.java.name, intent.component!!.className)
        assertEquals("ST/US/AAPL", intent.getStringExtra("counter_id"))
        assertEquals("Apple", intent.getStringExtra("counter_name"))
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
