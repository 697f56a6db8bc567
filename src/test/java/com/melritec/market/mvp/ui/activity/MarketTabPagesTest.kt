/*
 * Robolectric tests for the market tab, the hot stock move card, its paging view model and the
 * guide lookup manager, all fed canned JSON. One OkHttp interceptor answers any request whose path
 * is a key in `answers` and counts it in `hits`; every other request goes on down the chain.
 * signIn marks the account logged in, sets HttpManager's base URL and installs that interceptor,
 * and signOut undoes the login and empties both maps. Tests that wait on background work use
 * waitFor, which runs the main looper until a condition holds. Each test fills `answers` before
 * the load it serves.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.account.AccountStorage
import app.stock.event.QuoteKickOffEvent
import com.melritec.android.libui.notice.NoticeFrameView
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2
import com.melritec.common.manager.ConfigManager
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.manager.MarketGuideV2Manager
import com.melritec.market.mvp.model.entity.HotItemEntry
import com.melritec.market.mvp.model.entity.StockHotItemEntry
import com.melritec.market.mvp.ui.fragment.market.poxy.HotStockItemViewThing
import com.melritec.market.mvp.ui.fragment.market.poxy.HotStockItemViewThingModel
import com.melritec.market.mvvm.viewmodel.HotStockViewModel
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the market group's pages rest on, through the app's own code: the
 * hot stock moves page's card and paging, and the guide lookups the rank, concept and option pages
 * share. (The pages themselves are data-bound MBaseActivity pages and wait on market's mapper.)
 */
@RunWith(RobolectricTestRunner::class)
class MarketTabPagesTest {

    /** Bodies answered in place of the server, by request path, while a test runs. */
    private val answers = HashMap<String, String>()
    /**
     * Counts answered requests per path. An entry is made on the first hit, so a path that was
     * never answered has no entry and `hits[path]` is null.
     */
    private val hits = HashMap<String, AtomicInteger>()

    /**
     * Requests with no canned body are passed to `chain.proceed` and so go to the base URL set in
     * signIn.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        // The match is on the encoded path only, so the query string and host are ignored, and
        // every request to a path gets the same body until the test changes it.
        val body = answers[request.url.encodedPath]
        if (body == null) {
            chain.proceed(request)
        } else {
            // Only answered requests are counted, so a hit count is the number of times the code
            // under test reached the server for that path.
            hits.getOrPut(request.url.encodedPath) { AtomicInteger() }.incrementAndGet()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    /**
     * A lifecycle owner that is already RESUMED when it is built. It is handed to
     * MarketGuideV2Manager.loadGuideType, so anything tied to the owner's lifecycle sees an active
     * owner at once.
     */
    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Runs before every test, so the interceptor is added again for each one.
     */
    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    /**
     * Clears the canned bodies and counts so that one test's answers and hit totals do not carry
     * into the next.
     */
    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
        answers.clear()
        hits.clear()
    }

    /**
     * Each round runs the pending main-looper tasks and then sleeps 20 ms. It stops as soon as the
     * condition holds or after 10 000 ms. It does not fail on timeout, so the assertions that
     * follow report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Builds one event's JSON, using `name` as the stock name, the code and the tail of the
     * counter id. For example, event("TSLA", "first") gives code "TSLA" and counter_id
     * "ST/US/TSLA", which the paging test reads back through `stock?.code`.
     */
    private fun event(name: String, reason: String) = """{"timestamp":"1700000000","alert_type":"1","alert_reason":"$reason",
        "stock":{"name":"$name","counter_id":"ST/US/$name","code":"$name","market":"US","change":0.05,"trade_status":0,"labels":["EV"]}}"""

    @Test
    fun onAnOnlineDeviceTheMarketTabShowsTheTabsItsConfigSwitchesOn() {
        global.melritec.android.StartProgram.online(RuntimeEnvironment.getApplication())
        // The app's UI config (from its config server) switches on the discover tab and the US and HK markets.
        val config = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }.get(ConfigManager.getInstance()) as JSONObject
        // The private appUiConfig object is reached by reflection and changed in place, so the tab
        // built next reads these switches. The key is removed at the end of the test.
        config.put("config", JSONObject().put("market_discover", true).put("market_us", true).put("market_hk", true))
        val tab = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/market/findTab").navigation() as androidx.fragment.app.Fragment
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Once the program is started online, the notice frame's network warning is expected to
        // stay hidden.
        assertEquals(android.view.View.GONE, tab.requireView().findViewById<NoticeFrameView>(R.id.tip_frame).networkWarningView!!.visibility)
        // Two tabs are expected even though both the US and HK switches are on.
        assertEquals(2, tab.requireView().findViewById<TabPageIndicator>(R.id.market_tl_stock_rank).tabCount)
        config.remove("config")
        host.supportFragmentManager.beginTransaction().remove(tab).commitNow()
    }

    @Test
    fun theMarketTabsReadTheirNamesAndTheUsSectionShowsTheTemperatureItIsAnswered() {
        global.melritec.android.StartProgram.online(RuntimeEnvironment.getApplication())
        val config = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }.get(ConfigManager.getInstance()) as JSONObject
        config.put("config", JSONObject().put("market_discover", true).put("market_us", true))
        // The canned temperature for the US market, which the markets tab should request once and
        // show.
        answers["/v1/stock-info/market-temp"] = """{"code":0,"message":"","data":{"list":[{"temp":"62","temp_intro":"Warm","market":"US"}]}}"""
        val tab = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/market/findTab").navigation() as androidx.fragment.app.Fragment
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = tab.requireView().findViewById<TabPageIndicator>(R.id.market_tl_stock_rank)
        // Tab titles go through `texts`, which joins child views with spaces, so each title is
        // trimmed before it is compared.
        assertEquals(listOf("Discover", "Markets"), (0 until tabs.tabCount).map { texts(tabs.getTabView(it)).trim() })

        // The user turns to the markets: the US market's sections ask for their data as it shows.
        tabs.getTabView(1).performClick()
        // Searches the whole window again on each call and takes the first shown temperature view,
        // since that view may only appear after the click and the looper runs.
        val temperature = { temperatureViews(host.window.decorView).firstOrNull { it.isShown } }
        waitFor { temperature()?.let { texts(it).contains("62") } == true }
        // Exactly one request, so showing the section asked for its data only once.
        assertEquals(1, hits["/v1/stock-info/market-temp"]?.get())
        // The text is split on spaces, blanks are dropped and the rest is sorted, so the check
        // ignores the order and nesting of the views.
        assertEquals(listOf("62", "Warm"), texts(temperature()!!).split(" ").filter { it.isNotBlank() }.sorted())
        config.remove("config")
        host.supportFragmentManager.beginTransaction().remove(tab).commitNow()
    }

    /**
     * Depth-first walk that collects every MarketTemperatureView under `v`, in child order.
     */
    private fun temperatureViews(v: android.view.View): List<android.view.View> = when (v) {
        is com.melritec.market.mvp.ui.widget.market.MarketTemperatureView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { temperatureViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins all TextView text under `v` with single spaces. Views that are neither text nor groups
     * give "", which leaves the extra blanks that callers trim or filter out.
     */
    private fun texts(v: android.view.View): String = when (v) {
        is TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun hotStockMoveCardShowsTheEventItIsBound() {
        // One stock with a single label, "EV", so the card should make exactly one label view.
        val entry = HotItemEntry(StockHotItemEntry("Tesla", "ST/US/TSLA", "TSLA", "US", 0.052, 0, listOf("EV")),
            "1700000000", "1", "Volume surged", null)
        val card = HotStockItemViewThing(RuntimeEnvironment.getApplication())
        // The card is built in code from the application context, then bound, then given the
        // post-bind call, in the order the adapter would use.
        val model = HotStockItemViewThingModel().setItem(entry).setIndex(0)
        model.bind(card)
        model.handlePostBind(card, 0)

        assertEquals("Tesla", card.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("TSLA", card.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("Volume surged", card.findViewById<TextView>(R.id.tv_reason).text.toString())
        // One label view per stock label.
        assertEquals(1, card.findViewById<android.view.ViewGroup>(R.id.label_container).childCount)
    }

    @Test
    fun hotStockMovesAppendTheNextPageAndStartOverOnRefresh() {
        // Each loadHotStocks call reads the paging state in hotInfo to decide whether to append to
        // the list or replace it.
        val model = HotStockViewModel()
        answers["/newmarket/stock_events"] = """{"code":0,"message":"","data":{"next_params":{"offset":1},"events":[${event("TSLA", "first")}]}}"""
        // First page: with no paging info yet, the one TSLA event becomes the whole list.
        model.loadHotStocks("US", null)
        waitFor { model.hotItems.value?.size == 1 }

        // The next page is added after the first.
        answers["/newmarket/stock_events"] = """{"code":0,"message":"","data":{"next_params":{"offset":2},"events":[${event("NVDA", "second")}]}}"""
        // The answer is swapped for a second page before the call, so this load appends NVDA after
        // TSLA.
        model.loadHotStocks("US", null)
        waitFor { model.hotItems.value?.size == 2 }
        assertEquals(listOf("TSLA", "NVDA"), model.hotItems.value!!.map { it.stock?.code })

        // A refresh clears the paging info, so the next answer replaces the list.
        model.hotInfo.value = null
        // With hotInfo cleared, this load starts over. The canned body is still the NVDA page, so
        // the list becomes that single event.
        model.loadHotStocks("US", null)
        waitFor { model.hotItems.value?.size == 1 }
        assertEquals(listOf("NVDA"), model.hotItems.value!!.map { it.stock?.code })
    }

    @Test
    fun guideLookupsForOneStockShareOneRequestAndTheCacheUntilTheQuoteLevelChanges() {
        // An empty guide_info is enough for the lookup to produce a non-null result.
        answers["/v2/quote/guide_info"] = """{"code":0,"message":"","data":{"guide_info":{}}}"""
        val owner = Owner()
        val results = ArrayList<MarketGuideTypeV2?>()
        // Both lookups are made before either is answered, so the single hit checked below shows
        // that the second lookup waited on the first one's request.
        MarketGuideV2Manager.loadGuideType(owner, "ST/US/TSLA", "US", "") { results.add(it) }
        MarketGuideV2Manager.loadGuideType(owner, "ST/US/TSLA", "US", "") { results.add(it) }
        waitFor { results.size == 2 }
        assertEquals(2, results.size)
        assertNotNull(results[0])
        assertEquals(1, hits["/v2/quote/guide_info"]!!.get())

        // Answered from the cache, with no request.
        MarketGuideV2Manager.loadGuideType(owner, "ST/US/TSLA", "US", "") { results.add(it) }
        // No waitFor here: the cached answer is expected to arrive during the call itself.
        assertEquals(3, results.size)
        assertEquals(1, hits["/v2/quote/guide_info"]!!.get())

        // A change of quote level empties the cache: the next lookup asks again.
        EventBus.getDefault().post(QuoteKickOffEvent())
        // Posting QuoteKickOffEvent on the default bus empties the cache, so this lookup makes a
        // second request.
        MarketGuideV2Manager.loadGuideType(owner, "ST/US/TSLA", "US", "") { results.add(it) }
        waitFor { results.size == 4 }
        assertEquals(2, hits["/v2/quote/guide_info"]!!.get())
    }
}
