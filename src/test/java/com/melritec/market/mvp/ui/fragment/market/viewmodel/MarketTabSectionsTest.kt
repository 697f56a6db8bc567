/*
 * Exercises the market tab's sections one at a time against canned answers. answer() adds an
 * interceptor to the shared HttpManager client that serves the given paths in an envelope with
 * code 0 and records each request it serves. A section is bound to market US, and the test waits
 * for its build callback or its data before building its models in a fresh EpoxyController. Remote
 * switches are set by reflection on ConfigManager's appUiConfig and removed after each test.
 * Option sections also get an activity as lifecycle owner and context, so their data models come
 * from that activity's ViewModelProvider.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.trade.market.MarketContextProvider
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.market.R
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import lb.quote.gateway.QuoteChangeDetailOuterClass
import org.robolectric.Robolectric
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.epoxy.CarouselHorizontalSnapViewModel
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.account.AccountManager
import com.melritec.core.network.HttpManager
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.uiLib.epoxy.CarouselHorizontalPagerItemModel
import app.option.ServiceLocator
import com.melritec.android.mdmarket.export.market.MarketModuleManager
import com.melritec.android.mdmarket.export.market.MarketModuleType
import com.melritec.android.mdmarket.export.market.sortMarketModule
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.market.mvp.ui.fragment.market.poxy.HotStockItemViewThingModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketAllLikePoxyViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketAHViewPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketConceptItemModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketConceptViewModel2
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketDayFinanceItemPoxy
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketDayFinanceItemPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketQuoteChangePager
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketQuoteChangePagerModel
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketEconomicCardViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndexItemPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndexPoxyViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataItemPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankListViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankTabChildViewModel
import com.melritec.market.mvp.ui.widget.market.MarketHotConceptView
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The market tab's hot moves, financial report and expiring options sections (modules
 * MarketConfigureServiceImpl registers): each adds nothing until its data arrives, then its rows.
 */
@RunWith(RobolectricTestRunner::class)
class MarketTabSectionsTest {

    /**
     * Holds the requests this test's interceptors answered, as path, "?" and query; interceptors
     * can add to it from another thread while the test reads it.
     */
    private val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true

    /**
     * Runs after every test; earlier interceptors stay on the client but read their own test's
     * flag, so they forward everything once it is off.
     */
    @After
    fun stopAnswering() {
        live = false
        // The switch keys live in a singleton's JSON, so they are removed here; left in place they
        // would still be on in later tests.
        listOf("market.hot_stock_things", "market_discover_economics", "market.discover.economics")
            .forEach { appUiConfig().optJSONObject("config")?.remove(it) }
    }

    /**
     * Each call adds one more interceptor. The pairs become a map on each request, so if a path is
     * given twice the last body wins.
     */
    private fun answer(vararg answers: Pair<String, String>) {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // A path not given, or any request after the test ends, yields null and goes down the
            // chain.
            val body = if (live) answers.toMap()[request.url.encodedPath] else null
            if (body == null) chain.proceed(request) else {
                // The query part prints as "null" when a request has none, as the economic data
                // test expects.
                sent.add(request.url.encodedPath + "?" + request.url.query)
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
            }
        })
    }

    /**
     * Builds the section into a fresh controller, runs the main looper so the requested build
     * completes, and returns the adapter's models.
     */
    private fun modelsBuiltBy(section: BaseMarketEpoxyViewModel): List<Any> {
        val controller = object : EpoxyController() {
            override fun buildModels() = section.buildModel(this)
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels
    }

    /**
     * Polls until done() holds or 10 seconds pass, moving the looper's clock 100 ms and sleeping
     * 20 ms each round so background answers can post back. It does not fail on a timeout; the
     * asserts after it do.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Binds market US and returns the same section, so callers can cast it back to its own type.
     */
    private fun section(section: BaseMarketEpoxyViewModel): BaseMarketEpoxyViewModel = section.apply {
        bindMarketConfig(object : MarketContextProvider { override fun getCurrentMarket() = "US" })
    }

    /** An option section on a started page: its data models are the page's, shared with its views. */
    private fun optionSection(section: BaseMarketEpoxyViewModel, host: FragmentActivity): BaseMarketEpoxyViewModel = section.apply {
        // With the activity as owner and context, a ViewModelProvider on that activity hands the
        // test the same data model the section fills.
        bindLifecycleOwner(host)
        bindMarketConfig(object : MarketContextProvider {
            override fun getContext(): Context = host
            override fun getCurrentMarket() = "US"
        })
    }

    /**
     * Runs the looper so the list's pending build finishes, then reads its models. The cast
     * assumes the list's adapter is an EpoxyControllerAdapter.
     */
    private fun rowsOf(list: CommonCarouselVerticalView): List<Any> {
        shadowOf(Looper.getMainLooper()).idle()
        return (list.adapter as EpoxyControllerAdapter).copyOfModels
    }

    /** The app's UI config (from its config server) with the hot moves switch set. */
    private fun appUiConfig() = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }
        .get(ConfigManager.getInstance()) as JSONObject

    private fun hotMovesSwitch(on: Boolean) = uiSwitch("market.hot_stock_things", on)

    /**
     * Creates the nested "config" object when it is absent, then sets the key to the given
     * boolean.
     */
    private fun uiSwitch(key: String, on: Boolean) {
        val appUiConfig = appUiConfig()
        (appUiConfig.optJSONObject("config") ?: JSONObject().also { appUiConfig.put("config", it) }).put(key, on)
    }

    /**
     * Hot moves loads without any loadData call once its switch is on; the first build shows
     * nothing and starts the request.
     */
    @Test
    fun hotMovesShowsTheHeaderAndAtMostTenEventCardsOnceTheEventsArrive() {
        // Twelve events, S1 to S12. Only S5 has a label list; the others have null labels.
        val events = (1..12).joinToString(",") {
            """{"stock":{"name":"S$it","counter_id":"ST/US/S$it","labels":${if (it == 5) "[\"earnings\"]" else "null"}}}"""
        }
        answer("/newmarket/stock_events" to """{"updated_at":"1700000000","events":[$events],"next_params":{}}""")
        hotMovesSwitch(true)
        val hotMoves = section(MarketHotStockThingModel())
        var builds = 0
        hotMoves.bindRequestBuildModelCallBack { builds++ }

        // The first build adds nothing, and the wait then lasts until the section asks for a
        // rebuild with the events.
        assertEquals(emptyList<Any>(), modelsBuiltBy(hotMoves))
        waitFor { builds > 0 }
        // The events request went out even though the test never called loadData.
        assertTrue(sent.toString(), sent.any { it.startsWith("/newmarket/stock_events") })

        val models = modelsBuiltBy(hotMoves)
        assertEquals(listOf(CommonHeaderViewModelImpl::class.java, CarouselHorizontalSnapViewModel::class.java, SpaceViewModel::class.java),
            models.map { it.javaClass })
        // Every model inside the snap carousel is expected to be an event card.
        val cards = (models[1] as CarouselHorizontalSnapViewModel).models.map { it as HotStockItemViewThingModel }
        // Twelve events arrive, but the cards stop at ten, in answer order.
        assertEquals((1..10).map { "S$it" }, cards.map { it.hotItemEntry?.stock?.name })
        // One event carries labels, so no card is highlighted.
        assertTrue(cards.none { it.isOtherItemLabEmpty })
    }

    @Test
    fun hotMovesSwitchedOffAsksForNothingAndShowsNothing() {
        answer("/newmarket/stock_events" to """{"updated_at":"1700000000","events":[{"stock":{"name":"S1"}}],"next_params":{}}""")
        // With the switch off, the section's builds neither request anything nor add models.
        hotMovesSwitch(false)
        val hotMoves = section(MarketHotStockThingModel())

        modelsBuiltBy(hotMoves)
        // Not one events request went out during the build.
        assertEquals(emptyList<String>(), sent)
        assertEquals(emptyList<Any>(), modelsBuiltBy(hotMoves))
    }

    @Test
    fun financialReportShowsTheCardWithEachTagsReportsOnceTheyArrive() {
        // One report item whose quote names a single stock.
        answer("/stock/activity/for_market" to """{"items":[{"id":"1","act_title":"Q3 results","quote":{"counter_id":"ST/US/AAPL","code":"AAPL"}}]}""")
        val report = section(MarketFinancialReportViewModel())
        var builds = 0
        report.bindRequestBuildModelCallBack { builds++ }
        // Nothing is built before loadData.
        assertEquals(emptyList<Any>(), modelsBuiltBy(report))

        report.loadData(false)
        waitFor { builds > 0 }
        // The exact request is the path with kind=all as its only query; all is also the key of
        // the card's first tab.
        assertTrue(sent.toString(), sent.any { it == "/stock/activity/for_market?kind=all" })

        val models = modelsBuiltBy(report)
        // Spacers come before and after the report card.
        assertEquals(listOf(SpaceViewModel::class.java, MarketFinancialReportViewModel2::class.java, SpaceViewModel::class.java),
            models.map { it.javaClass })
        val card = models[1] as MarketFinancialReportViewModel2
        assertEquals("all", card.tabs.first().key)
        // The tab's reports are kept under its key, all, in the card's map.
        assertEquals(listOf("ST/US/AAPL"), card.tabDataMap["all"]?.map { it.quote?.counter_id })
        // The card's rise colour is the account's (red up unless the user chose green up).
        val account = AccountManager.getInstance()
        // The user's colour choice is saved first and put back in finally, because the account
        // manager is shared with later tests.
        val greenUp = account.isGreenUpRedDown
        try {
            account.setStockColorGreenUp(true)
            // Each rebuild reads the current choice: green up gives redUp false, and red up gives
            // true.
            assertFalse((modelsBuiltBy(report)[1] as MarketFinancialReportViewModel2).redUp)
            account.setStockColorGreenUp(false)
            assertTrue((modelsBuiltBy(report)[1] as MarketFinancialReportViewModel2).redUp)
        } finally {
            account.setStockColorGreenUp(greenUp)
        }
    }

    @Test
    fun expiringOptionsShowsOneCardPerUnderlyingAndDropsARepeatedLoad() {
        // One underlying, with one call option under it.
        answer("/newmarket/expire_option/top_securities" to """{"list":[{"counter_id":"ST/US/SPY","name":"SPY","last_done":"500",
            "chg":"0.01","amount":"1000","ticker_region":"US","options":[{"counter_id":"OP/US/SPY1C","name":"SPY 500C","last_done":"1",
            "chg":"0.1","amount":"10","direction":"C","expire_time":"1700000000"}]}]}""")
        val expiring = section(MarketActiveExpiringOptionViewModel())
        var builds = 0
        expiring.bindRequestBuildModelCallBack { builds++ }

        expiring.loadData(false)
        // Two loads in a row, the second a refresh, lead to a single list request, as the count
        // below checks.
        expiring.loadData(true)
        waitFor { builds > 0 }
        assertEquals(1, sent.count { it.startsWith("/newmarket/expire_option/top_securities") })

        val models = modelsBuiltBy(expiring)
        // A header model, then the layout that holds one card per underlying.
        assertEquals(listOf(MarketActiveExpiringDayOptionsViewModel::class.java, MarketActiveExpiringLayoutModel::class.java),
            models.map { it.javaClass })
        val cards = (models[1] as MarketActiveExpiringLayoutModel).models.map { it as MarketActiveExpiringDayOptionsChildViewModel }
        // The card carries the underlying, not its option.
        assertEquals(listOf("ST/US/SPY"), cards.map { it.data?.counter_id })
        // The underlying's option list reaches its card.
        assertFalse(cards.first().data?.options.isNullOrEmpty())
    }

    @Test
    fun economicDataLoadsOnItsFirstBuildThenShowsOneCardPerMarketAndNothingWhenSwitchedOff() {
        // Two markets: US with one item and HK with two.
        answer("/stock/activity/macro_data_for_market" to """{"url":"https://calendar","items":[
            {"market":"US","items":[{}]},{"market":"HK","items":[{},{}]}]}""")
        // With neither switch set, two builds add nothing and send nothing.
        val off = section(MarketEconomicDataModel())
        assertEquals(emptyList<Any>(), modelsBuiltBy(off))
        assertEquals(emptyList<Any>(), modelsBuiltBy(off))
        assertEquals(emptyList<String>(), sent)

        // Both keys are set; after that the section loads on its own first build, with no loadData
        // call.
        uiSwitch("market_discover_economics", true)
        uiSwitch("market.discover.economics", true)
        val economic = section(MarketEconomicDataModel())
        var builds = 0
        economic.bindRequestBuildModelCallBack { builds++ }
        assertEquals(emptyList<Any>(), modelsBuiltBy(economic))
        waitFor { builds > 0 }
        // One request with no query string, which the recorded text shows as "?null".
        assertEquals(listOf("/stock/activity/macro_data_for_market?null"), sent)

        val models = modelsBuiltBy(economic)
        assertEquals(listOf(CommonHeaderViewModelImpl::class.java, CarouselHorizontalSnapViewModel::class.java, SpaceViewModel::class.java),
            models.map { it.javaClass })
        val cards = (models[1] as CarouselHorizontalSnapViewModel).models.map { it as MarketEconomicCardViewModel }
        // The cards come in answer order, one per market.
        assertEquals(listOf("US", "HK"), cards.map { it.economicData?.market })
        // Every card is sized for the longest one.
        assertEquals(listOf(2, 2), cards.map { it.maxSize })
    }

    @Test
    fun allIndexShowsAPlaceholderUntilTheIndexesArriveThenTheCurrentMarketsOnly() {
        // Three indexes: two US ones and one HK one.
        answer("/v1/quote/market_indexes" to """{"list":[{"counter_id":"IX/US/DJI"},{"counter_id":"IX/HK/HSI"},{"counter_id":"IX/US/IXIC"}]}""")
        val allIndex = section(MarketAllIndexViewModel())

        // Before the indexes arrive, the section shows a single spacer.
        assertEquals(listOf(SpaceViewModel::class.java), modelsBuiltBy(allIndex).map { it.javaClass })
        // The indexes are held in the shared AppConfigManager, so the wait watches its filtered
        // list rather than a build count.
        waitFor { AppConfigManager.getInstance().filteredStockIndices.isNotEmpty() }
        // Only one index request went out while waiting.
        assertEquals(1, sent.count { it.startsWith("/v1/quote/market_indexes") })

        // After loadData the section lists only the bound market's indexes in answer order: DJI
        // and IXIC, not HSI.
        allIndex.loadData(false)
        val models = modelsBuiltBy(allIndex)
        assertEquals(listOf(MarketIndexPoxyViewModel::class.java), models.map { it.javaClass })
        val items = (models[0] as MarketIndexPoxyViewModel).models.map { it as MarketIndexItemPoxyModel }
        assertEquals(listOf("IX/US/DJI", "IX/US/IXIC"), items.map { it.stockIndexData?.counter_id })
    }

    @Test
    fun ahShowsTheCurrentMarketsCardAndPassesItTheLoadRound() {
        val ah = section(MarketAHViewModel())
        // The section builds its single card before any load, and the card carries the bound
        // market and a load count of 0.
        val first = modelsBuiltBy(ah).single() as MarketAHViewPoxyModel
        assertEquals("US", first.market)
        assertEquals(0, first.loadCount)

        // Each loadData raises the count the card receives, here from 0 to 1.
        ah.loadData(false)
        assertEquals(1, (modelsBuiltBy(ah).single() as MarketAHViewPoxyModel).loadCount)
    }

    @Test
    fun conceptShowsTheHeaderAndAtMostFourBoardsOnceTheyArrive() {
        // Five boards, C1 to C5.
        val boards = (1..5).joinToString(",") { """{"id":"C$it"}""" }
        answer("/market/concept_group" to """{"id":1,"title":"","items":[$boards]}""")
        val concept = section(MarketConceptViewModel())
        var builds = 0
        concept.bindRequestBuildModelCallBack { builds++ }
        assertEquals(emptyList<Any>(), modelsBuiltBy(concept))

        concept.loadData(false)
        waitFor { builds > 0 }
        // The location parameter is "market_" followed by the bound market in lower case; US gives
        // market_us.
        assertTrue(sent.toString(), sent.any { it.startsWith("/market/concept_group") && it.contains("location=market_us") })

        val models = modelsBuiltBy(concept)
        // A header, then the board card.
        assertEquals(listOf(CommonHeaderViewModelImpl::class.java, MarketConceptViewModel2::class.java), models.map { it.javaClass })
        val cards = (models[1] as MarketConceptViewModel2).models.map { it as MarketConceptItemModel }
        // Only the first four boards become cards.
        assertEquals(listOf("C1", "C2", "C3", "C4"), cards.map { it.conceptBoard?.id })
        // Each card gets its position in the list, from 0 to 3.
        assertEquals(listOf(0, 1, 2, 3), cards.map { it.index })
    }

    @Test
    fun hotConceptStripTakesATapOnABoardWithoutItsConcept() {
        answer("/market/concept_group" to """{"id":1,"title":"","items":[{"id":"B1"}]}""")
        // A real activity hosts the strip, so it lays out and binds its rows.
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The strip takes its market from setMarket; SG gives location=market_sg.
        val strip = MarketHotConceptView(page.get()).apply { setMarket("SG") }
        page.get().setContentView(strip)
        strip.loadData()
        // Waits until the first board's row is bound on screen.
        waitFor { strip.findViewHolderForAdapterPosition(0) != null }
        assertTrue(sent.toString(), sent.any { it.startsWith("/market/concept_group") && it.contains("location=market_sg") })

        // The board shows blank (no concept to name), and a tap on it opens nothing.
        assertTrue(strip.findViewHolderForAdapterPosition(0)!!.itemView.performClick())
        // Ends the activity's lifecycle so the strip does not outlive this test.
        page.pause().stop().destroy()
    }

    @Test
    fun hotEtfLoadsTheFirstTitlesRanksAfterItsConfigAndShowsFiveRows() {
        // Seven ETF rows, each with three indicator values.
        val rows = (1..7).joinToString(",") { """{"counter_id":"ETF/US/E$it","indicators":["1","2","3"]}""" }
        // The config holds two titles and three returns.
        answer("/calc/filter/etf/config" to """{"titles":[{"key":"t1","name":"T1"},{"key":"t2","name":"T2"}],
                "returns":[{"key":"r1","name":"R1"},{"key":"r2","name":"R2"},{"key":"r3","name":"R3"}]}""",
            "/calc/filter/etf/search" to """{"total":7,"items":[$rows]}""")
        // section() returns the base type, so the model is bound through also() and keeps its own
        // type for itemCache.
        val etf = HotETFModelNew().also { section(it) }
        var builds = 0
        etf.bindRequestBuildModelCallBack { builds++ }

        etf.loadData(false)
        // Rows are cached per title key; the wait ends once rows for t1, the first title, are in.
        waitFor { etf.itemCache["t1"]?.isNotEmpty() == true }
        assertTrue(sent.toString(), sent.any { it.startsWith("/calc/filter/etf/search") })

        val models = modelsBuiltBy(etf)
        // The same three-part layout as the rankings section: the title tabs, the return tabs,
        // then the pager.
        assertEquals(listOf(MarketRankPoxyModel::class.java, MarketRankTabChildViewModel::class.java, CarouselHorizontalPagerItemModel::class.java),
            models.map { it.javaClass })
        // Each page's models are read out of its rank list model.
        val pages = (models[2] as CarouselHorizontalPagerItemModel).models.map { (it as MarketRankListViewModel).models }
        val firstRows = pages[0].filterIsInstance<MarketRankDataItemPoxyModel>()
        // Seven rows arrive and five are shown, in answer order.
        assertEquals((1..5).map { "ETF/US/E$it" }, firstRows.map { it.rankBean?.counter_id })
        // Each row keeps the two return indicators the header names.
        assertTrue(firstRows.all { it.rankBean?.indicators?.size == 2 })
        // The second title has not loaded: its page holds the header and a blank space.
        assertEquals(SpaceViewModel::class.java, pages[1].last().javaClass)
    }

    @Test
    fun optionsChangeShowsTheCardOnceTheGuideAnswersAndItsBigOrderRowsWithTheChanges() {
        // Five big-order changes with ids 1 to 5, each one's alert time one second earlier than
        // the one before, so id 1 is the newest.
        val changes = (1..5).joinToString(",") {
            """{"counter_id":"OP/US/A$it","name":"A$it","alert_type":12,"alert_name":"big order","alert_time":${1_700_000_000 - it},"id":"$it"}"""
        }
        // The guide answers with an empty object; the list answer carries the five changes.
        answer("/v2/quote/guide_info" to "{}", "/v1/opchange/show/market/lists" to """{"lists":[$changes]}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val optionsChange = optionSection(MarketOptionsChangeViewModel(), host) as MarketOptionsChangeViewModel
        // The test takes the data model from the activity's provider, which is the one the section
        // and the big-order view share.
        val data = ViewModelProvider(host).get(MarketOptionsChangeDataModel::class.java)
        // Before loadData the section builds nothing.
        assertEquals(emptyList<Any>(), modelsBuiltBy(optionsChange))

        optionsChange.loadData(false)
        // Waits until both the guide flag and the change list have values.
        waitFor { data.openAccountGuideVisible.value == true && !data.quoteChanges.value.isNullOrEmpty() }
        // The change list is asked for with change_type=1.
        assertTrue(sent.toString(), sent.any { it.startsWith("/v1/opchange/show/market/lists?change_type=1") })
        assertEquals(listOf(MarketOptionsChangeViewModel2::class.java), modelsBuiltBy(optionsChange).map { it.javaClass })
        // The big-order tab lists the first four changes.
        val bigOrders = OptionsBigOrderContainerView(host)
        // Every row in the big-order list is expected to be a big-order item model.
        val rows = rowsOf(bigOrders.findViewById(R.id.rv_options_change)).map { it as OptionsBigOrderContainerItemViewModel }
        assertEquals(listOf("1", "2", "3", "4"), rows.map { it.itemData?.id })

        // A pushed change takes the first place ahead of the held ones; a repeated or older one is dropped.
        fun push(id: Long, time: Long) {
            // Each push is a change with a new counter id and alert type 13, after which the
            // looper runs so the update is posted.
            optionsChange.onQuoteChange(QuoteChangeDetailOuterClass.QuoteChangeDetail.newBuilder()
                .setId(id).setCounterId("OP/US/B$id").setAlertType(13).setAlertTime(time).build())
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Id 9 goes in front. The second id 9 is a repeat and is dropped. Id 10's time is earlier
        // than every held change's, so it is dropped too.
        push(9, 1_700_000_100)
        push(9, 1_700_000_200)
        push(10, 1_600_000_000)
        // Four remain: 9, then the three newest held changes, so id 4 falls off.
        assertEquals(listOf("9", "1", "2", "3"), data.quoteChanges.value?.map { it.id })
        // The big-order view shows the same four, so the push reaches it through the shared data
        // model.
        assertEquals(listOf("9", "1", "2", "3"), rowsOf(bigOrders.findViewById(R.id.rv_options_change))
            .map { (it as OptionsBigOrderContainerItemViewModel).itemData?.id })
    }

    @Test
    fun optionsListShowsTheRankingCardWithItsCategoriesAndItsPageAsksForItsFirstFourRows() {
        // Two categories: hot names volume as its master indicator with order desc, and iv names
        // neither; the list answer is empty.
        answer("/v2/quote/guide_info" to "{}",
            "/newmarket/op/rank/config" to """{"categories":[{"key":"hot","name":"Hot","master_indicator":"volume","default_order":"desc"},{"key":"iv","name":"IV"}]}""",
            "/newmarket/op/rank/list" to """{"total":0,"list":[]}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val optionsList = optionSection(MarketOptionsListViewModel(), host)
        assertEquals(emptyList<Any>(), modelsBuiltBy(optionsList))

        optionsList.loadData(false)
        // The wait polls with fresh builds until the section adds its card.
        waitFor { modelsBuiltBy(optionsList).isNotEmpty() }
        // Outside the overnight session the categories are asked without the pre/post-market type.
        assertTrue(sent.toString(), sent.any { it.startsWith("/newmarket/op/rank/config?scene=index") && !it.contains("extend") })
        // The section adds a single card, which takes the category keys in answer order.
        val card = modelsBuiltBy(optionsList).single() as MarketOptionsListViewModel2
        assertEquals(listOf("hot", "iv"), card.tabs?.map { it.key })

        // The card's first page asks for its category's first four rows; with none it shows the empty row, no header.
        // (The header's data-bound layout waits on market's mapper.)
        val view = card.buildView(FrameLayout(host))
        host.setContentView(view)
        card.bind(view)
        card.handlePostBind(view, 0)
        waitFor { sent.any { it.startsWith("/newmarket/op/rank/list") } }
        // The exact query is the first category with its master indicator and default order, at
        // offset 0 with limit 4.
        assertTrue(sent.toString(), sent.any { it == "/newmarket/op/rank/list?category=hot&indicator=volume&limit=4&offset=0&order=desc&scene=index" })
        // The list sits on the first page of the card's view pager.
        val page = view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.options_list_viewpager).getChildAt(0)
        waitFor { rowsOf(page.findViewById(R.id.rv_options_list_page)).isNotEmpty() }
        assertEquals(listOf(CommonEmptyViewModel::class.java), rowsOf(page.findViewById(R.id.rv_options_list_page)).map { it.javaClass })
    }

    @Test
    fun theMarketTabTakesItsSectionsFromTheConfigureService() {
        // As the market tab starts (MarketTabFragment.setupPager): the configure service's sections, by module.
        val service = ServiceLocator.instance.configureService().build().navigation() as MarketConfigureService
        // Registers the service's module source, then builds the module-type map from it.
        MarketModuleManager.registerModuleService(service.moduleService)
        MarketModuleManager.initModuleMap()
        // Each module type gives back its section class.
        assertEquals(MarketAllIndexViewModel::class.java, MarketModuleManager.getViewModelFromMarket(MarketModuleType.MARKET_INDEX))
        assertEquals(MarketAllLikeViewModel::class.java, MarketModuleManager.getViewModelFromMarket(MarketModuleType.MARKET_RECOMMEND))

        // (A market page, MarketAllChildFragment, makes them; it inflates through market's data-binding mapper, not in yet.)
    }

    @Test
    fun savedModuleOrderIsKeptWhenAModuleIsMissingFromIt() {
        // As a market page orders its modules (MarketAllChildFragment.loadModules): lht, ah, rdn, tmp saved, nsk not.
        val config = mutableListOf(MarketModuleType.TEMPERATURE, MarketModuleType.PURCHASE_CHG, MarketModuleType.IPO_STOCK,
                MarketModuleType.AH_PURCHASE, MarketModuleType.MARKET_LB_HOT)
        // The saved codes come first in saved order. IPO_STOCK has no saved code, so it follows
        // PURCHASE_CHG, the module before it in the config list, and TEMPERATURE, saved last, ends
        // the list.
        assertEquals(listOf(MarketModuleType.MARKET_LB_HOT, MarketModuleType.AH_PURCHASE, MarketModuleType.PURCHASE_CHG,
                MarketModuleType.IPO_STOCK, MarketModuleType.TEMPERATURE),
                sortMarketModule(listOf("lht", "ah", "rdn", "tmp"), config))
    }

    @Test
    fun allLikeShowsItsCardOnceTheStocksArriveItsRowsDrawTheirTrendAndTheNextPageFollowsTheLastStock() {
        // Two minute points for the first stock; the second stock has no minutes.
        val minutes = """[{"price":"10","timestamp":1700000000},{"price":"11","timestamp":1700000060}]"""
        answer("/newmarket/show_like" to """{"group_id":"g1","list":[
            {"id":"1","counter_id":"ST/US/AAPL","name":"Apple","half_year_chg":"0.1","prev_close":"9","minutes_count":3,"minutes":$minutes},
            {"id":"2","counter_id":"ST/US/TSLA","name":"Tesla"}]}""")
        val allLike = section(MarketAllLikeViewModel()) as MarketAllLikeViewModel
        var builds = 0
        allLike.bindRequestBuildModelCallBack { builds++ }
        assertEquals(emptyList<Any>(), modelsBuiltBy(allLike))

        allLike.loadData(false)
        waitFor { builds > 0 }
        // The first page is asked for with last_id=0.
        assertTrue(sent.toString(), sent.any { it.startsWith("/newmarket/show_like") && it.contains("last_id=0") })
        val models = modelsBuiltBy(allLike)
        // A header, the stock card, then a spacer.
        assertEquals(listOf(CommonHeaderViewModelImpl::class.java, MarketAllLikePoxyViewModel::class.java, SpaceViewModel::class.java),
            models.map { it.javaClass })
        val card = models[1] as MarketAllLikePoxyViewModel
        // The card holds both stocks in answer order.
        assertEquals(listOf("ST/US/AAPL", "ST/US/TSLA"), card.itemList?.map { it.counter_id })

        // The top card draws its stock's trend from the minutes.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The card is built, shown and bound by hand, then post-bound, so that its card stack lays
        // out.
        val view = card.buildView(FrameLayout(host))
        host.setContentView(view)
        card.bind(view)
        card.handlePostBind(view, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The stack's first adapter position is the top card.
        val top = view.findViewById<RecyclerView>(R.id.card_stack_view).findViewHolderForAdapterPosition(0)!!.itemView
        // With minutes present, the chart shows and the empty quote text is hidden.
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.market_chart_item).visibility)
        assertEquals(View.GONE, top.findViewById<View>(R.id.market_tv_quote_empty).visibility)

        // More cards are asked for after the last one held.
        allLike.requestLikes(true)
        waitFor { sent.any { it.contains("last_id=2") } }
        assertTrue(sent.toString(), sent.any { it.startsWith("/newmarket/show_like") && it.contains("last_id=2") })
    }

    @Test
    fun intradayFinanceRowWithTwoIndicatorsBindsItsStock() {
        // The rank config may list fewer than three indicators, and each row then holds as many values.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The row gets two values and two indicators, one to one.
        val row = MarketDayFinanceItemPoxyModel().apply {
            id("row")
            rankItem(DayFinanceRankItem("ST/US/AAPL", "Apple", "AAPL", listOf("187.50", "0.0135")))
            indicators(listOf(MarketRankIndicator(key = "last_done"), MarketRankIndicator(key = "change_rate", format = "percent")))
            names(arrayListOf("ST/US/AAPL"))
        }
        // Builds the row view, then binds and post-binds it as a list would.
        val view = row.buildView(FrameLayout(host)) as MarketDayFinanceItemPoxy
        row.bind(view)
        row.handlePostBind(view, 0)
        // With only two indicators, binding still completes, and the stock's name lands in
        // price_text.
        assertEquals("Apple", view.findViewById<TextView>(R.id.price_text).text.toString())
    }

    @Test
    fun quoteChangeCardKeepsItsRowsWhenOnlyTheAllOffFlagChanges() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // One quote change row.
        val rows = listOf(QuoteChange("ST/US/AAPL", "Apple", 1, "Up", null, 1, "1", 1, arrayOf("+5%"), false))
        // The first model is bound with visible false; the second differs from it only in visible
        // true.
        val before = MarketQuoteChangePagerModel().apply { id("q"); setTitle(""); setVisible(false); setQuoteChanges(rows) }
        val view = before.buildView(FrameLayout(host)) as MarketQuoteChangePager
        before.bind(view)
        val after = MarketQuoteChangePagerModel().apply { id("q"); setTitle(""); setVisible(true); setQuoteChanges(rows) }
        // A bind against the previous model, where only the visible flag changed.
        after.bind(view, before)
        // As a full bind of the same model shows: the rows, not the empty text.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.quote_change_container).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.empty_view).visibility)
    }
}
