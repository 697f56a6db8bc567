/*
 * Opens stock-group routes through ARouter as a signed-in user, builds each started page from its
 * intent, and checks what the page shows and what it asks the server. Five OkHttp interceptors
 * added to the shared HttpManager client answer chosen paths with canned JSON in a code-0 envelope
 * and record each query or body. Tests can therefore assert on both the page and the exact request
 * it sent. The live flag turns all of them into pass-throughs after each test, because the client
 * keeps them. Polling helpers idle the main looper until a background answer lands.
 */
package com.melritec.market

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.manager.ConfigManager
import com.melritec.core.network.HttpManager
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.mvp.model.entity.Premium
import com.melritec.market.mvp.ui.activity.AHCompareListActivity
import com.melritec.market.mvp.ui.activity.StockOverlayConfigActivity
import com.melritec.market.mvp.manager.CurveOverlayManager
import com.melritec.market.mvp.manager.OverlaySettingListener
import com.melritec.market.mvp.ui.utils.OverlayStockHelper
import com.melritec.common.global.entity.BaseStock
import app.overlay.stock.StockOverlayResponse
import com.melritec.market.mvp.ui.activity.StockSupplyActivity
import com.melritec.market.mvp.ui.activity.StockIndustryRankActivity
import com.melritec.market.mvvm.entity.IndustryIndicatorList
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import com.melritec.market.mvvm.ui.activity.ArbitrageActivity
import com.melritec.market.mvvm.ui.activity.GlobalPurchaseActivity
import com.melritec.quote.MarketStatusProto
import com.melritec.quote.MatchInfo
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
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
import java.net.URLDecoder

/**
 * Pages of the stock route group opened by their routes, as the app opens them, built from the intent
 * the route starts; their first loads answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class StockRoutePagesTest {

    /** The AH list pages asked for (their queries), and the answer to give. */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * Read once per request; null lets the AH list request go on down the chain unanswered.
     */
    private var answer: String? = null

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    /**
     * Matches only the AH list path, and the body is spliced raw into data, so answer must already
     * be valid JSON.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = answer
        if (!live || body == null || request.url.encodedPath != "/discovery/ah-shares") {
            chain.proceed(request)
        } else {
            // Records the query before answering, so asked[0] is the first page's query and
            // asked.last() the latest one.
            asked.add(request.url.query.orEmpty())
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    /** The overlays saved for the stock (the GET's data), and the saves sent (the POSTs' bodies). */
    private var savedOverlays: String? = null
    /**
     * Each non-GET adds one entry: its URL and body, URL-decoded with escaped slashes undone, so
     * contains checks can find counter ids and "type":2 as plain text.
     */
    private val saves = ArrayList<String>()

    private val overlayServer = Interceptor { chain ->
        val request = chain.request()
        val saved = savedOverlays
        if (!live || saved == null || request.url.encodedPath != "/v1/watchlist/superimposition") {
            chain.proceed(request)
        } else {
            val buffer = okio.Buffer().also { request.body?.writeTo(it) }
            // A GET is answered with savedOverlays, and any other method with an empty object.
            val data = if (request.method == "GET") saved else "{}"
            if (request.method != "GET") saves.add(URLDecoder.decode("${request.url} ${buffer.readUtf8()}", "UTF-8").replace("\\/", "/"))
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    /** The industry rank lists asked for (their queries), answered with one company. */
    private val rankAsked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * Answers every industry rank request, whatever its query, with the same one-company list, so
     * the tests check only the query sent.
     */
    private val rankServer = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/stock-info/ranking-indicator-details-in-industry") {
            chain.proceed(request)
        } else {
            rankAsked.add(request.url.query.orEmpty())
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"total":"1","currency":"USD","list":[{"name":"Apple","counter_id":"ST/US/AAPL",
                    "ranking":"1","value":"0.31","is_current":true}]}}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    /** The rank lists the global purchase pages asked for (their queries), answered with no stocks. */
    private val rankListAsked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * Answers each rank list request with zero stocks; the tests read only the recorded query.
     */
    private val rankListServer = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/v4/discovery/stock/ranklist") {
            chain.proceed(request)
        } else {
            rankListAsked.add(request.url.query.orEmpty())
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"total":0,"stocks":[]}}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    /** Other answers by path, for the pages opened here. */
    private val answers = HashMap<String, String>()

    /**
     * Looks the answer up by exact encoded path; paths with no entry pass through, so a test adds
     * only the answers its page needs.
     */
    private val pageServer = Interceptor { chain ->
        val request = chain.request()
        val body = answers[request.url.encodedPath]
        if (!live || body == null) {
            chain.proceed(request)
        } else {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    /**
     * Runs before each test on a fresh test instance, so each new set of interceptors captures
     * that instance's state. Earlier sets stay on the client and pass everything through once
     * their live flag is false.
     */
    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        // A local base URL; every path these tests rely on is answered by an interceptor below.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        HttpManager.getInstance().addInterceptor2(overlayServer)
        HttpManager.getInstance().addInterceptor2(rankServer)
        HttpManager.getInstance().addInterceptor2(rankListServer)
        HttpManager.getInstance().addInterceptor2(pageServer)
    }

    @After
    fun signOut() {
        // live goes false first, so this instance's interceptors step aside in later tests; the
        // delayed-markets key is removed in case a test left it set.
        live = false
        AccountStorage.setLoggedIn(false)
        appConfig().remove(AH_LEVEL_ZERO_KEY)
    }

    /**
     * Polls for up to ten seconds, idling the main looper between checks so posted callbacks run.
     * On timeout it returns silently, and the caller's assertion then fails.
     */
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
        // Takes the first activity the application started. ARouter may start it only after its
        // interceptors run on another thread, hence the wait.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertNotNull("$path starts a page", started)
        return started!!
    }

    /** Builds the page the route started and shows it. */
    private fun <A : android.app.Activity> page(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The texts the page shows (the texts of its views, its pages' included). */
    private fun texts(view: android.view.View): List<String> = if (view is TextView) listOf(view.text.toString())
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    /**
     * Matches whole texts of every TextView under the window's decor view, depth first; a
     * substring inside a longer text does not count.
     */
    private fun shows(page: android.app.Activity, text: String) = text in texts(page.window.decorView)

    /** The app's UI config (from its config server): the markets whose quotes are level 0 (delayed). */
    private fun appConfig(): JSONObject {
        // Reads ConfigManager's private appUiConfig by reflection and returns the same config
        // object it holds. put and remove on it change what the pages read. When no config exists,
        // an empty one is created and attached.
        val appUiConfig = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }
            .get(ConfigManager.getInstance()) as JSONObject
        return appUiConfig.optJSONObject("config") ?: JSONObject().also { appUiConfig.put("config", it) }
    }

    /** The quote rights pushed for HK: BMP (basic market prices, refreshed by hand) or a pushed level. */
    private fun hkQuoteLevel(level: String) {
        // Pushes a user quote for sub market HK with the given level through updateAuthInfo, as a
        // quote push would.
        QuoteLevelManager.getInstance().updateAuthInfo(MatchInfo.PushQuoteData.newBuilder().setUserQuote(
            MatchInfo.UserQuote.newBuilder().addSubMarketQuote(MarketStatusProto.MarketStatus2.newBuilder()
                .setMarketTime(MarketStatusProto.MarketTime2.newBuilder().setSubMarket("HK")).setQuoteLevel(level))).build())
    }

    /**
     * Builds one premiums page whose total equals the number of names. Each name N becomes ST/HK/N
     * named "N H" and ST/SH/N named "N A"; e.g. premiums("939") gives one row whose hk_name is
     * "939 H".
     */
    private fun premiums(vararg names: String) = """{"total":${names.size},"stocks":[${names.joinToString(",") {
        """{"hk_counter_id":"ST/HK/$it","hk_name":"$it H","cn_counter_id":"ST/SH/$it","cn_name":"$it A","ah_premium_rate":"0.5"}"""
    }}]}"""

    /** The AH list opened by its route, with its first page in. */
    private fun ahList(): Pair<AHCompareListActivity, BaseQuickAdapter<*, *>> {
        // Opens /stock/ahList, builds the page and waits until its adapter holds the first answer,
        // then returns both for later checks.
        val intent = open("/stock/ahList")
        assertEquals(AHCompareListActivity::class.java.name, intent.component!!.className)
        val activity = page(AHCompareListActivity::class.java, intent)
        val adapter = activity.window.decorView.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
        waitFor { adapter.data.isNotEmpty() }
        return activity to adapter
    }

    @Test
    fun arbitrageRouteOpensItsPageUnderTheStocksName() {
        // The stockName extra is expected as the title bar's title; the two counter ids travel as
        // extras too.
        val intent = open("/stock/ah/arbitrage/analyze", "aCounterId" to "ST/SH/601939", "hCounterId" to "ST/HK/939",
            "stockName" to "CCB")
        assertEquals(ArbitrageActivity::class.java.name, intent.component!!.className)
        val activity = page(ArbitrageActivity::class.java, intent)
        assertEquals("CCB", activity.window.decorView.findViewById<com.melritec.common.uiLib.CustomTitleBar>(R.id.custom_title_bar)
            .titleBarTitle.text.toString())
    }

    @Test
    fun supplyRouteOpensItsPageWithATabPerChainOfTheStock() {
        // The page should show one tab per chain named here; the wait covers the load finishing
        // off the main thread.
        answers["/v2/stock-info/supply_chains"] = """{"chains":[{"name":"Suppliers","kind":"supplier","value_kind":1},
            {"name":"Customers","kind":"customer","value_kind":2}]}"""
        val intent = open("/stock/supply_detail", "counterId" to "ST/US/AAPL")
        assertEquals(StockSupplyActivity::class.java.name, intent.component!!.className)
        val activity = page(StockSupplyActivity::class.java, intent)
        waitFor { shows(activity, "Customers") }
        assertTrue("the chains' tabs show", shows(activity, "Suppliers") && shows(activity, "Customers"))
    }

    @Test
    fun globalPurchaseRouteOpensTheAskedCategoryOnTheSubCategoryItsKeyNames() {
        // Two categories, JP with two sub categories. The key extra jp_etf matches the second
        // one's v2_key, so the JP request should carry id=12.
        answers["/v2/market/ranklist/categories"] = """{"list":[{"key":"US","name":"US stocks","categories":[
            {"id":"1","key":"all","v2_key":"us_all","name":"All"}]},
            {"key":"JP","name":"JP stocks","categories":[{"id":"11","key":"all","v2_key":"jp_all","name":"All"},
            {"id":"12","key":"etf","v2_key":"jp_etf","name":"ETF"}]}]}"""
        val intent = open("/stock/liteList", "tab" to "JP", "key" to "jp_etf")
        assertEquals(GlobalPurchaseActivity::class.java.name, intent.component!!.className)
        // Cleared after the route opens, so only requests made by the built page are counted.
        rankListAsked.clear()
        val activity = page(GlobalPurchaseActivity::class.java, intent)
        waitFor { rankListAsked.any { it.contains("market=JP") } }
        assertTrue("the categories' tabs show", shows(activity, "US stocks") && shows(activity, "JP stocks"))
        val asked = rankListAsked.first { it.contains("market=JP") }
        assertTrue(asked, asked.contains("id=12") && asked.contains("v2_key=jp_etf") && asked.contains("offset=0"))

        // No key: the category's page opens on its first shown sub category.
        val first = open("/stock/liteList", "tab" to "JP")
        rankListAsked.clear()
        page(GlobalPurchaseActivity::class.java, first)
        waitFor { rankListAsked.any { it.contains("market=JP") } }
        val firstAsked = rankListAsked.first { it.contains("market=JP") }
        // Without a key, the first JP sub category, id 11 with v2_key jp_all, is asked for.
        assertTrue(firstAsked, firstAsked.contains("id=11") && firstAsked.contains("v2_key=jp_all"))
    }

    @Test
    fun overlaySettingsSaveTheChosenOverlayWithItsDisplayTypeAndReadItBack() {
        val intent = open("/stock/overlay_settings", "counterId" to "ST/US/AAPL", "name" to "Apple", "currency" to "USD")
        assertEquals(StockOverlayConfigActivity::class.java.name, intent.component!!.className)
        assertEquals("ST/US/AAPL", intent.getStringExtra("counterId"))

        // The page's submit: the chosen stock (the second slot empty) saved for the page's stock with its display type.
        savedOverlays = """{"stocks":[{"counter_id":"ST/US/MSFT","name":"Microsoft","code":"MSFT","market":"US"}],""" +
            """"json_data":{"ST/US/MSFT":{"currency":"","type":2}}}"""
        // The chosen stock goes in the first slot with display type 2 and the second slot empty
        // (null, 0). submitOverlay saves it for AAPL and reports success through its callback.
        val chosen = BaseStock().apply { counter_id = "ST/US/MSFT"; name = "Microsoft"; code = "MSFT" }
        var saved: Boolean? = null
        OverlayStockHelper.submitOverlay(OverlayStockHelper.buildOverlayModels(chosen, 2, null, 0), "ST/US/AAPL") { saved = it }
        waitFor { saved != null }
        assertEquals(true, saved)
        // Exactly one non-GET reached the overlay path, and it carried the page's stock, the
        // chosen stock and type 2.
        assertEquals(1, saves.size)
        assertTrue(saves[0], saves[0].contains("ST/US/AAPL") && saves[0].contains("ST/US/MSFT") && saves[0].contains("\"type\":2"))

        // Read back as the page's result view reads it: the stock in the first slot, its type by its counter id.
        var read: StockOverlayResponse? = null
        // The GET is answered from savedOverlays, so the read parses back the same stock and type.
        CurveOverlayManager.instance.fetchOverlaySetting("ST/US/AAPL", object : OverlaySettingListener {
            override fun onSuccess(setting: StockOverlayResponse?) { read = setting }
            override fun onFailure(error: Throwable) { throw AssertionError(error) }
        })
        waitFor { read != null }
        assertEquals("ST/US/MSFT", read!!.stocks[0].counter_id)
        assertEquals(2, read!!.json_data["ST/US/MSFT"]!!.type)
    }

    @Test
    fun ahListAsksForTheFirstPageByFallingPremiumAndAsksAgainRisingWhenThePremiumHeaderIsTapped() {
        answer = premiums("939", "1398")
        val (activity, adapter) = ahList()
        assertEquals(listOf("939 H", "1398 H"), adapter.data.map { (it as Premium).hk_name })
        assertTrue("the rows show", shows(activity, "939 H") && shows(activity, "1398 H"))
        // Pulls offset, limit and sort_type out of the first query: the first page asks for offset
        // 0, limit 50 and sort_type 0.
        assertEquals(listOf("0", "50", "0"), asked[0].let { q -> listOf("offset", "limit", "sort_type").map { Regex("$it=(\\d+)").find(q)!!.groupValues[1] } })

        // The header turns the order over and the list is replaced by the first page in that order.
        answer = premiums("3988")
        // Tapping the premium header sends a new first-page request. Waiting for exactly one row
        // shows the list was replaced, not appended to, and the latest query carries sort_type 1.
        activity.window.decorView.findViewById<TextView>(R.id.market_premium).performClick()
        waitFor { adapter.data.size == 1 }
        assertEquals("3988 H", (adapter.data[0] as Premium).hk_name)
        assertEquals("1", Regex("sort_type=(\\d+)").find(asked.last())!!.groupValues[1])
    }

    @Test
    fun ahListLoadsTheNextPageOnALaterPullAfterALoadMoreFailed() {
        // A total of 4 with two rows loaded leaves a second page to fetch.
        answer = premiums("939", "1398").replace("\"total\":2", "\"total\":4")
        val (activity, adapter) = ahList()
        // The next page's first ask fails (no network); the page's load-more pull (its listener) comes again.
        var failed = 0
        // Added after the first page loaded, it throws once on the first AH request it sees while
        // failed is 0; later requests pass on down the chain.
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            if (live && failed == 0 && chain.request().url.encodedPath == "/discovery/ah-shares") {
                failed++
                throw java.io.IOException("offline")
            }
            chain.proceed(chain.request())
        })
        // loadMore is private, so reflection calls the load-more listener as the refresh layout
        // would, with a null layout.
        val loadMore = AHCompareListActivity::class.java
            .getDeclaredMethod("loadMore", com.scwang.smart.refresh.layout.api.RefreshLayout::class.java).apply { isAccessible = true }
        // With no answer set, the next AH request is left for the throwing interceptor.
        answer = null
        loadMore.invoke(activity, null)
        waitFor { failed == 1 }
        answer = premiums("3988", "857").replace("\"total\":2", "\"total\":4")
        // The pull is repeated on each poll until four rows show. The latest query's offset 2
        // shows the retry asked for the page after the two loaded rows.
        waitFor { loadMore.invoke(activity, null); adapter.data.size == 4 }
        assertEquals(listOf("939 H", "1398 H", "3988 H", "857 H"), adapter.data.map { (it as Premium).hk_name })
        assertTrue(asked.last().contains("offset=2"))
    }

    @Test
    fun ahListShowsTheBasicPricesFooterOnlyWhileHkQuotesAreDelayedAndOnBmp() {
        // Marks HK as a delayed (level 0) market in the app config before any page opens.
        appConfig().put(AH_LEVEL_ZERO_KEY, JSONArray().put("HK"))
        answer = premiums("939")

        hkQuoteLevel("BMP")
        // Each ahList call opens a fresh page, so each footer count reflects the config and HK
        // level set just before it.
        assertEquals(1, ahList().second.footerLayoutCount)

        // A pushed HK level: the rows are live quotes, no footer.
        hkQuoteLevel("LV1")
        assertEquals(0, ahList().second.footerLayoutCount)

        // Not delayed: no footer either, whatever the level.
        appConfig().remove(AH_LEVEL_ZERO_KEY)
        hkQuoteLevel("BMP")
        assertEquals(0, ahList().second.footerLayoutCount)
        // Ends on LV1, so the shared quote level manager is not left on BMP.
        hkQuoteLevel("LV1")
    }

    private companion object {
        /**
         * The app config key holding the list of delayed markets; signOut removes it after each
         * test.
         */
        const val AH_LEVEL_ZERO_KEY = "quote_level_zero_markets"
    }

    @Test
    fun industryRankingRouteOpensItsPageWhoseIndicatorListsAskForTheStockOrTheIndustry() {
        // The page opened for the stock, under its name; an indicator's list asks for the stock's ranking.
        val intent = open("/stock/industry_ranking", "counter_id" to "ST/US/AAPL", "name" to "Apple")
        assertEquals(StockIndustryRankActivity::class.java.name, intent.component!!.className)
        val activity = page(StockIndustryRankActivity::class.java, intent)
        // Only the start is checked: the stock's name followed by " (".
        assertTrue("the page's title names the stock", texts(activity.window.decorView).any { it.startsWith("Apple (") })
        rankAsked.clear()

        // A view model made directly; its indicatorLiveData value USD is expected as the currency
        // in the query.
        val model = StockIndustryRankViewModel()
        model.indicatorLiveData.value = "USD"
        var list: IndustryIndicatorList? = null
        model.counterId = "ST/US/AAPL"
        model.loadIndicatorList("roe", 1) { list = it }
        waitFor { list != null }
        assertEquals("Apple", list!!.list[0].name)
        // The stock's request must carry counter_id, code, page, size 20 and currency, and must
        // not send the stock as fcounter_id.
        listOf("counter_id=ST/US/AAPL", "code=roe", "page=1", "size=20", "currency=USD").forEach {
            assertTrue("$it in ${rankAsked[0]}", rankAsked[0].contains(it))
        }
        assertTrue(rankAsked[0], !rankAsked[0].contains("fcounter_id=ST"))

        // An industry (not a stock) is asked for as the list's industry.
        list = null
        // A BK counter id is expected as fcounter_id instead, with the page number asked for.
        model.counterId = "BK/US/IN00123"
        model.loadIndicatorList("roe", 2) { list = it }
        waitFor { list != null }
        assertTrue(rankAsked[1], rankAsked[1].contains("fcounter_id=BK/US/IN00123") && rankAsked[1].contains("page=2"))
    }
}
