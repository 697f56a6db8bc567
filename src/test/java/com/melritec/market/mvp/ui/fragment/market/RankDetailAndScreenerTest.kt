/*
 * Checks the ranking detail view model, the rank list route and page, and the simple screener's
 * route, page and view models against an interceptor that answers chosen paths and records what
 * was sent. Each test fills answers with the JSON data for the paths it needs. It then calls
 * waitFor, which idles the main looper and sleeps, until a callback, a LiveData value or a view
 * shows the result. Requests for paths without an answer go on to the chain. signIn and signOut
 * keep the account logged in only for the length of one test.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import app.trade.market.MarketContextProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketRankDetailViewModel
import com.melritec.market.mvvm.ui.activity.SimpleStockPickerActivity
import com.melritec.market.mvvm.viewmodel.SimpleStockPickerSubViewModule
import com.melritec.market.mvvm.viewmodel.SimpleStockPickerViewModule
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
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

/**
 * The market rankings' detail page (MarketRankDetailActivity and its list pages) and the simple
 * screener (SimpleStockPickerActivity) rest on their view models; the pages themselves are
 * data-bound and wait on market's mapper. The server is answered in place.
 */
@RunWith(RobolectricTestRunner::class)
class RankDetailAndScreenerTest {

    /**
     * Response data by encoded path; each value is wrapped as the data field of an envelope with
     * code 0.
     */
    private val answers = HashMap<String, String>()
    /** Each answered request's query, or its body for a POST, by path. */
    private val sent = java.util.concurrent.ConcurrentHashMap<String, MutableList<String>>()

    private val server = Interceptor { chain ->
        val request = chain.request()
        // A path missing from answers is not recorded and goes to the network as usual.
        val body = answers[request.url.encodedPath]
        if (body == null) {
            chain.proceed(request)
        } else {
            // A POST body is read by copying it into an okio Buffer; a request without a body
            // records its query instead.
            val text = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: request.url.query.orEmpty()
            // The map and its lists are concurrent types because requests add entries from other
            // threads while the test thread reads them.
            sent.getOrPut(request.url.encodedPath) { java.util.concurrent.CopyOnWriteArrayList() }.add(text)
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        // The base URL points at loopback port 9, so any path left unanswered fails instead of
        // reaching a real server.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
        answers.clear() // the shared client keeps this interceptor for the later tests
    }

    /**
     * Checks the condition every 20 ms, idling the main looper each time, for at most 10 seconds.
     * It returns quietly on timeout, so the assertion that follows is what reports a miss.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Builds one second-level category whose name repeats its key, with chg as its master
     * indicator, desc as its default order and two indicators, chg and volume.
     */
    private fun sec(key: String) = """{"key":"$key","name":"$key","master_indicator":"chg","default_order":"desc","indicators":[{"key":"chg","name":"Chg"},{"key":"volume","name":"Volume"}]}"""

    @Test
    fun rankPagesMapToTheirTagsAndASortedHeaderAsksForItsOrder() {
        // Two first tags: stock with three second tags and etf with two, five pages in all,
        // numbered 0 to 4.
        answers["/newmarket/revision/rank/config"] =
            """{"first_categories":[{"key":"stock","name":"Stocks","sec_categories":[${sec("gainers")},${sec("losers")},${sec("active")}]},{"key":"etf","name":"ETF","sec_categories":[${sec("etf_gainers")},${sec("etf_losers")}]}]}"""
        answers["/newmarket/revision/rank/list"] = """{"total":2,"list":[{"counter_id":"ST/US/TSLA","name":"Tesla"},{"counter_id":"ST/US/NVDA","name":"NVIDIA"}]}"""
        val model = MarketRankDetailViewModel()
        // The model takes its market, US, from this provider.
        model.bindMarketConfig(object : MarketContextProvider { override fun getCurrentMarket() = "US" })
        var ready = false
        // The callback marks the config load as finished, which is what the test waits on.
        model.registerRequestCallback { ready = true }
        model.loadData(false)
        waitFor { ready }

        // The pager's pages run over every first tag's second tags: (1, 1) is page 3 + 1.
        assertEquals(4, model.scrollIndexOf(1, 1))
        // toIndexPair reverses the mapping: page 4 is etf's second tag (1, 1), and page 2 is
        // stock's third tag (0, 2).
        assertArrayEquals(intArrayOf(1, 1), model.toIndexPair(4))
        assertArrayEquals(intArrayOf(0, 2), model.toIndexPair(2))
        // etf is the second first tag, and etf_losers is the second of etf's tags.
        assertEquals(1, model.indexOfFirstTag("etf"))
        assertEquals(1, model.indexOfSecTag("etf_losers", 1))

        // A page opens on its tag's default sort; a tapped header asks for its own indicator and order.
        var rows: List<MarketRankItemData>? = null
        // Empty indicator and order make the request use the tag's chg and desc.
        model.loadRankList(0, 0, "", "", false, null) { list, _ -> rows = list }
        waitFor { rows != null }
        assertEquals(listOf("ST/US/TSLA", "ST/US/NVDA"), rows!!.map { it.counter_id })
        // The last query sent to the list path, checked for its indicator, order and second tag.
        val first = sent["/newmarket/revision/rank/list"]!!.last()
        assertTrue(first, first.contains("indicator=chg") && first.contains("order=desc") && first.contains("sec_category=gainers"))
        rows = null
        // An explicit volume and asc are sent as given, and the offset is 0.
        model.loadRankList(0, 0, "volume", "asc", false, true) { list, _ -> rows = list }
        waitFor { rows != null }
        val sorted = sent["/newmarket/revision/rank/list"]!!.last()
        assertTrue(sorted, sorted.contains("indicator=volume") && sorted.contains("order=asc") && sorted.contains("offset=0"))
    }

    @Test
    fun theRankRouteOpensAListOfTheStocksItsRequestsAreAnsweredWith() {
        global.melritec.android.StartProgram.online(RuntimeEnvironment.getApplication())
        answers["/newmarket/revision/rank/config"] = """{"first_categories":[{"key":"stock","name":"Stocks","sec_categories":[${sec("gainers")}]}]}"""
        answers["/newmarket/revision/rank/list"] = """{"total":2,"list":[{"counter_id":"ST/US/TSLA","name":"Tesla","code":"TSLA","indicators":["0.04","1200"]},
            {"counter_id":"ST/US/NVDA","name":"NVIDIA","code":"NVDA","indicators":["0.02","900"]}]}"""
        // The route is navigated from the Application, and the Intent it starts is taken from the
        // application's shadow.
        RouterTable.openRankList("US", 0, 0).navigate(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        // The page is built from the caught Intent and made visible so its views are shown.
        val page = Robolectric.buildActivity(MarketRankDetailActivity::class.java, started).setup().visible()
        val root = page.get().window.decorView
        val shown = ArrayList<String>()
        // Each pass measures and lays out the decor view at 1080 by 1920 so the list can create
        // rows, then gathers the shown texts again until NVIDIA appears.
        waitFor {
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shown.clear()
            texts(root, shown)
            shown.contains("NVIDIA")
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Tesla", "NVIDIA")))
        // The page goes through pause, stop and destroy before the test ends.
        page.pause().stop().destroy()
    }

    /**
     * Collects the texts of shown TextViews only; a parent that is not shown skips its whole
     * subtree.
     */
    private fun texts(view: android.view.View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is android.widget.TextView) out.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    @Test
    fun theScreenersRouteStartsItsPageWithTheThemeAndMarket() {
        // From this test's Application: ARouter otherwise starts the page from its first init's context.
        ARouter.getInstance().build("/calc_screener/detail").withString("theme_id", "t2").withString("market", "HK")
            .navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // The route starts the page through the Application, so its shadow holds the Intent.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertNotNull("the route starts a page", started)
        // The started component must be SimpleStockPickerActivity, with both extras passed on
        // unchanged.
        assertEquals(SimpleStockPickerActivity::class.java.name, started!!.component!!.className)
        assertEquals("t2", started!!.getStringExtra("theme_id"))
        assertEquals("HK", started!!.getStringExtra("market"))
    }

    /** The TextViews' texts under a view, a list's rows included. */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theScreenerPageShowsItsTagsAndTheAnsweredStocksInItsRows() {
        // The page needs the market config, the theme list, the condition list and the search
        // answered before it can show rows.
        answers["/calc/screener/market/config"] = """{"markets":[{"code":"US","name":{"en":"US"}}]}"""
        answers["/calc/screener/theme/lists"] = """{"items":[{"id":"t1","name":"Value"}]}"""
        answers["/calc/screener/condition/lists"] = """{"main_conditions":[{"id":"pe","name":"PE","key":"pe","default_value":{"min":"5","max":"20"}}],
            "sub_conditions":[{"id":7,"name":"Dividend","default":true}]}"""
        answers["/calc/screener/search"] = """{"total":2,"items":[
            {"counter_id":"ST/US/AAPL","name":"Apple","values":[{"id":"pe","name":"PE","value":"28.5"},{"id":"mktcap","name":"Market cap","value":"3400"}]},
            {"counter_id":"ST/US/MSFT","name":"Microsoft","values":[{"id":"pe","name":"PE","value":"16.2"},{"id":"mktcap","name":"Market cap","value":"3100"}]}]}"""
        ARouter.getInstance().build("/calc_screener/detail").withString("theme_id", "t1").withString("market", "US")
            .navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        // The started Intent carries theme_id and market into the page.
        val page = org.robolectric.Robolectric.buildActivity(SimpleStockPickerActivity::class.java, started).setup().get()
        val root = page.window.decorView
        // Rows come from answers delivered on other threads, so the test polls for the two stock
        // names.
        waitFor { texts(root).containsAll(listOf("Apple", "Microsoft")) }
        // The result rows (their ButterKnife binding) and the tag row (tv_tag_name, in a list with its LayoutManager).
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Apple", "Microsoft", "Dividend")))
        // The result table's column titles (each title row is its tv_title), in a row the user scrolls along.
        val titles = page.findViewById<android.view.View>(com.melritec.market.R.id.rv_tab_right) as androidx.recyclerview.widget.RecyclerView
        // Column titles come from the search answer's values, PE first.
        waitFor { texts(titles).contains("PE") }
        assertTrue(texts(titles).toString(), texts(titles).contains("PE"))
        // Scrolling the title row to position 1 brings the second title, Market cap, into view.
        titles.scrollToPosition(1)
        waitFor { texts(titles).contains("Market cap") }
        assertTrue(texts(titles).toString(), texts(titles).contains("Market cap"))
    }

    @Test
    fun screenerOpensOnTheAskedMarketAndSearchesWithThePickedConditions() {
        answers["/calc/screener/market/config"] = """{"markets":[{"code":"HK","name":{"en":"Hong Kong"}},{"code":"US","name":{"en":"US"}}]}"""
        answers["/calc/screener/theme/lists"] = """{"items":[{"id":"t1","name":"Value"},{"id":"t2","name":"Growth"}]}"""
        val main = SimpleStockPickerViewModule()
        // loadMarkets selects the asked market, US, from the two returned.
        main.loadMarkets("US")
        main.loadThemes()
        // Both loads fill LiveData, and the wait holds until both have values.
        waitFor { main.selectedMarket.value != null && main.themes.value != null }
        assertEquals("US", main.selectedMarket.value!!.code)
        assertEquals(listOf("Value", "Growth"), main.themes.value!!.map { it.name })

        answers["/calc/screener/condition/lists"] = """{"main_conditions":[{"id":"pe","name":"PE","key":"pe","default_value":{"min":"5","max":"20"}}],
            "sub_conditions":[{"id":7,"name":"Dividend","default":true},{"id":8,"name":"Buyback","default":false}]}"""
        // The total of 3 is larger than the two items returned, so a second page remains.
        answers["/calc/screener/search"] = """{"total":3,"items":[{"counter_id":"ST/US/AAPL"},{"counter_id":"ST/US/MSFT"}]}"""
        val sub = SimpleStockPickerSubViewModule()
        sub.loadConditions("t1")
        // Conditions must load before the search, because the search sends their picked values.
        waitFor { sub.conditionList.value != null }
        sub.searchStocks("US")
        waitFor { sub.searchResult.value != null }
        // The recorded POST body of the latest search.
        val body = sent["/calc/screener/search"]!!.last()
        // The condition's picked range and only the chosen tags go with the search.
        assertTrue(body, body.contains("\"min\":\"5\"") && body.contains("\"max\":\"20\"") && body.contains("\"market\":\"US\""))
        // Spaces are removed so the check doesn't depend on spacing. Tag 7 has default true and
        // tag 8 default false, so only 7 is sent.
        assertTrue(body, body.replace(" ", "").contains("\"sub_condition\":[7]"))

        // The next page is added to the rows shown.
        answers["/calc/screener/search"] = """{"total":3,"items":[{"counter_id":"ST/US/AMZN"}]}"""
        // With pageIndex 1, the next search adds its result to the rows: the first page's two plus
        // one more gives 3, the total the server reported.
        sub.pageIndex = 1
        sub.searchStocks("US")
        waitFor { sub.searchResult.value?.items?.size == 3 }
        // The appended row follows the first page's rows in order.
        assertEquals(listOf("ST/US/AAPL", "ST/US/MSFT", "ST/US/AMZN"), sub.searchResult.value!!.items!!.map { it.counter_id })
    }
}
