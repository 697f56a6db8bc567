package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.account.AccountStorage
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import app.account.AppPreferences
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.manager.DynamicStockDetailModuleViewProxy
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailViewFactory
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The stock page's modules as the page builds them (the registry's class, made by its view factory and bound to the
 * page's counter) or hands them their data: the history time-line, the products card and the index
 * comparison.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailModulesTest {

    /** The stand-in server's answers (the `data` of each reply) by path. */
    private val answers = HashMap<String, String>()

    /** Each answered request: its path, query and body. */
    private val asked = CopyOnWriteArrayList<String>()
    /**
     * Once cleared, the interceptor passes every request on through chain.proceed instead of
     * answering from answers.
     */
    private var live = true

    /**
     * Answers by encoded path only: a path with no entry, or any request after signOut, goes on
     * toward the base URL set in signIn.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        val data = answers[request.url.encodedPath]
        if (!live || data == null) {
            chain.proceed(request)
        } else {
            // Copies the request body into a buffer so its text can be recorded; a request without
            // a body records an empty string.
            val body = okio.Buffer().also { request.body?.writeTo(it) }.readUtf8()
            // The record is path, '?', query, a space and body, URL-decoded with escaped slashes
            // restored, so assertions can look for plain counter ids and date parameters.
            asked.add(URLDecoder.decode("${request.url.encodedPath}?${request.url.encodedQuery.orEmpty()} $body", "UTF-8").replace("\\/", "/"))
            // Wraps the stored data in the envelope with code 0 and an empty message, so each
            // entry in answers holds only the data part.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        marketIndexes().clear()
    }

    /**
     * Stops answering, signs out, sets contrast_show_industry back to true and clears the index
     * list again, so later tests start from the same state.
     */
    @After
    fun signOut() {
        live = false
        AccountStorage.setLoggedIn(false)
        AppPreferences.setBooleanValue("contrast_show_industry", true)
        marketIndexes().clear()
    }

    /** The market indexes the app holds once it has asked for them (the app asks while it holds none). */
    private fun marketIndexes() = AppConfigManager::class.java.getDeclaredField("stockIndices").apply { isAccessible = true }
        .get(AppConfigManager.getInstance()) as MutableList<*>

    /**
     * Polls condition for up to ten seconds, idling the main looper and sleeping 20 ms between
     * checks so that answers delivered to the main thread are handled. It returns silently on
     * timeout, leaving the assertions that follow to report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The stock page of [counterId] as its route opens it, once it holds the detail the server gave. */
    private fun openPage(counterId: String, detail: String): DynamicStockDetailActivity {
        // Only the detail path is set here; a test stores any other paths it needs before calling.
        answers["/v3/quote/stock/detail"] = detail
        // Navigates with the router as the app does, then takes the Intent the application
        // recorded and builds the activity from it.
        RouterTable.openStockDetail(0, arrayListOf(counterId)).navigate(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // nextStartedActivity is consumed as it is read, so a hit is kept in started at once.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        val activity = Robolectric.buildActivity(DynamicStockDetailActivity::class.java, started).setup().get()
        // Waits until the page holds the server's detail, so that the modules are built on a page
        // that already has its stock.
        waitFor { activity.stockDetail != null }
        return activity
    }

    /** The module [name] as the page's tabs build it from the registry and bind it to the page's counter. */
    private fun module(activity: DynamicStockDetailActivity, name: String): BaseStockDetailView2 {
        // The registry's class for name is awaited, since it may not be registered right after the
        // page opens.
        waitFor { StockDetailModuleManager.getInstance().getViewClass(name) != null }
        val view = StockDetailViewFactory.createView(activity, StockDetailModuleManager.getInstance().getViewClass(name))
        // Attached to the activity's content so the module's view sits in a window while it loads
        // and draws.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view.getView())
        DynamicStockDetailModuleViewProxy.bindCounterId(activity.counterId, view)
        return view
    }

    /**
     * Depth-first, pre-order search: returns this view if it is of type, else the first match
     * among its children in order, else null.
     */
    private fun <T : View> View.first(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(type)?.let { return it }
        return null
    }

    /**
     * Recorded requests starting with path, in the order they were answered.
     */
    private fun askedFor(path: String) = asked.filter { it.startsWith(path) }

    /**
     * Walks the time-line back to the first day and then forward to the last. Each step that moves
     * sends one history_timeshares request for that day, and a tap past either end sends nothing,
     * so the request count goes 1, 2, 2, 4, 4.
     */
    @Test
    fun theTimelineStepsThroughItsDaysInTheMarketsZoneAndAsksForEach() {
        // An empty data object is enough: the test checks requests, the day label and colours, not
        // the drawn line.
        answers["/v1/quote/stock/history_timeshares"] = "{}"
        val activity = openPage("ST/US/AAPL", """{"counter_id":"ST/US/AAPL","name":"Apple","tpl":1}""")
        // Three days of 02:00 UTC: in New York each is the evening before.
        val days = mutableListOf<Long?>(1709604000L, 1709690400L, 1709776800L)
        // Closes of 10, 11, 11 with the middle day tapped: that day rises by one on the day
        // before, and the last day's change is zero. This is why the expected colours are
        // getPriceColor(1.0) and then getPriceColor(0.0).
        val info = HistoryTimeLineInfo(days, mutableListOf("10", "11", "11"), mutableListOf("100", "200", "300"), days[1]!!)
        // As the page shows it: inflated into its content, then handed the event.
        val timeline = android.view.LayoutInflater.from(activity).inflate(R.layout.history_timeline_view, null, false) as HistoryTimelineView
        activity.findViewById<ViewGroup>(android.R.id.content).addView(timeline)
        timeline.onEventShowHistoryTimeLine(EventShowHistoryTimeLine(true, "ST/US/AAPL", info))
        val day = timeline.findViewById<TextView>(R.id.tv_current_day)
        val close = timeline.findViewById<TextView>(R.id.tv_close_value)
        val pre = timeline.findViewById<ImageView>(R.id.iv_pre_day)
        val next = timeline.findViewById<ImageView>(R.id.iv_next_day)
        // The expected colours come from the account service's getPriceColor rather than from
        // literal values.
        val prices = RouterTable.openAccountService().build().get() as AccountService
        val history = "/v1/quote/stock/history_timeshares"
        waitFor { askedFor(history).isNotEmpty() }

        // It opens on the tapped day, its close coloured as a rise on the day before.
        assertEquals("2024.03.05", day.text.toString())
        assertEquals(prices.getPriceColor(1.0, false), close.currentTextColor)
        assertTrue(askedFor(history).last(), askedFor(history).last().contains("date=20240305"))

        pre.performClick()
        waitFor { askedFor(history).size == 2 }
        assertEquals("2024.03.04", day.text.toString())
        assertTrue(askedFor(history).last().contains("date=20240304"))
        assertFalse(pre.isEnabled)
        // A tap before the first day asks for nothing.
        pre.performClick()
        // Only the looper is idled here, since waiting for a count that must stay at 2 would run
        // to the ten-second limit.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, askedFor(history).size)

        next.performClick()
        next.performClick()
        // Two forward taps from the first day reach the last day; both of their requests are
        // awaited together, bringing the count to 4.
        waitFor { askedFor(history).size == 4 }
        assertEquals("2024.03.06", day.text.toString())
        assertTrue(askedFor(history).any { it.contains("date=20240306") }) // the two taps' requests may land in either order
        // The same close as the day before is flat; the last day has no next.
        assertEquals(prices.getPriceColor(0.0, false), close.currentTextColor)
        assertFalse(next.isEnabled)
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, askedFor(history).size)
    }

    /**
     * Opens two pages with tpl 15. With two products, the card is visible and shows one row per
     * product in order. With an empty list, the card is GONE.
     */
    @Test
    fun theProductsCardShowsARowAProductAndHidesWithoutAny() {
        answers["/stock-info/unquoted"] = """{"products":[{"pic":"","name":"Phones"},{"pic":"","name":"Laptops"}]}"""
        val page = openPage("ST/US/SPACEX", """{"counter_id":"ST/US/SPACEX","name":"SpaceX","tpl":15}""")
        // The card is built only after unQuoteDetail is set, so the products are already held when
        // the module is bound.
        waitFor { page.unQuoteDetail != null }
        val card = module(page, "StockDetailNoQuoteCompanyProductView").getView()
        val rows = card.findViewById<LinearLayout>(R.id.layout_products)
        assertEquals(View.VISIBLE, card.visibility)
        // Each row's name is read from the first TextView found depth-first in that row.
        assertEquals(listOf("Phones", "Laptops"), (0 until rows.childCount).map { (rows.getChildAt(it) as ViewGroup).first(TextView::class.java)!!.text.toString() })

        // The answer is swapped before the second page opens, so that page gets an empty products
        // list.
        answers["/stock-info/unquoted"] = """{"products":[]}"""
        val empty = openPage("ST/US/OPENAI", """{"counter_id":"ST/US/OPENAI","name":"OpenAI","tpl":15}""")
        waitFor { empty.unQuoteDetail != null }
        assertEquals(View.GONE, module(empty, "StockDetailNoQuoteCompanyProductView").getView().visibility)
    }

    /**
     * With two indexes on offer, the request names the stock, its industry_counter_id and only the
     * US index. A tap on the industry name then sends a new request without the industry.
     */
    @Test
    fun theComparisonAsksForTheStockItsIndustryAndAnIndexAndDropsAHiddenSeries() {
        answers["/v1/quote/market_indexes"] = """{"list":[{"counter_id":"IX/HK/HSI","name":"Hang Seng"},{"counter_id":"IX/US/.DJI","name":"Dow Jones"}]}"""
        answers["/v1/quote/securities_contrast"] = "{}"
        val page = openPage("ST/US/AAPL", """{"counter_id":"ST/US/AAPL","name":"Apple","tpl":1,"industry_counter_id":"BK/US/IN00123"}""")
        val contrast = module(page, "StockContrastKlineView").getView()
        val path = "/v1/quote/securities_contrast"
        // Earlier requests may come before the index list is in, so the test waits for one naming
        // the US index and then reads the latest.
        waitFor { askedFor(path).any { it.contains("IX/US/.DJI") } }
        val all = askedFor(path).last()
        assertTrue(all, all.contains("ST/US/AAPL") && all.contains("BK/US/IN00123") && all.contains("IX/US/.DJI"))
        assertFalse(all, all.contains("IX/HK/HSI"))

        // Counting before the tap lets the wait below catch only the requests that follow it.
        val count = askedFor(path).size
        contrast.findViewById<TextView>(R.id.tv_industry_name).performClick()
        waitFor { askedFor(path).size > count }
        val shown = askedFor(path).last()
        assertTrue(shown, shown.contains("ST/US/AAPL") && shown.contains("IX/US/.DJI"))
        assertFalse(shown, shown.contains("BK/US/IN00123"))
    }

    @Test
    fun theEtfCardsMarketValueIsThePriceTimesTheShares() {
        val page = openPage("ETF/US/SPY", """{"counter_id":"ETF/US/SPY","name":"SPDR","tpl":1,"last_done":"10","total_shares":"1000000"}""")
        val card = module(page, "StockDetailETFInfoView").getView()
        // 10 a share on 1,000,000 shares, shown as the page's other market values are.
        val total = TextView(page)
        val unit = TextView(page)
        // The expected text is the app's own formatting of 1.0E7 (10 × 1,000,000), so the number
        // and unit match whatever that formatter produces.
        StockDetailUtils.setMarketValueUndetermined(total, unit, 1.0E7)
        assertEquals("${total.text}${unit.text}",
            "${card.findViewById<TextView>(R.id.tv_market_value_total).text}${card.findViewById<TextView>(R.id.tv_market_value_unit).text}")
    }
}
