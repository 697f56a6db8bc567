package com.melritec.market.mvp.ui.widget.stockDetail

import android.os.Looper
import appcontext.AppContextHolder
import com.melritec.core.network.HttpManager
import com.melritec.market.mvp.ui.adapter.MarketRecommendStockAdapter
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The stock page's "people who viewed this also like" card: four stocks at a time, the change
 * button pages on and wraps, and nearing the end it fetches the next page after the last stock
 * held, whose stocks the following pages show.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailRecommendStockViewTest {

    /** The request bodies sent to the recommendation endpoint. */
    private val asked = CopyOnWriteArrayList<String>()

    /** Holds the answer to a next-page request until it is counted down. */
    @Volatile private var nextPageHeld: CountDownLatch? = null

    /** The server answers during its own test only: a later test's requests pass it by. */
    @Volatile private var live = true

    private fun page(ids: IntRange) = ids.joinToString(",", """{"code":0,"message":"","data":{"list":[""", "]}}") {
        """{"id":"$it","counter_id":"ST/US/S$it","name":"S$it","code":"S$it"}"""
    }

    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/v2/recommend/get_stock_by_stock") {
            chain.proceed(request)
        } else {
            val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            asked.add(body)
            // the first page holds ten stocks, the one after stock 10 two more, none after 12
            val json = when {
                body.contains("12") -> page(IntRange.EMPTY)
                body.contains("10") -> page(11..12).also { nextPageHeld?.await(10, TimeUnit.SECONDS) }
                else -> page(1..10)
            }
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }
    }

    @After
    fun stopServer() {
        live = false
        nextPageHeld?.countDown()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("in time", condition())
    }

    private fun held(card: StockDetailRecommendStockView) =
        (StockDetailRecommendStockView::class.java.getDeclaredField("stocks").apply { isAccessible = true }.get(card) as List<*>).size

    @Test
    fun theChangeButtonPagesFourAtATimeAndShowsTheNextPageFetched() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        val card = StockDetailRecommendStockView(app)
        val adapter = card.recyclerView.adapter as MarketRecommendStockAdapter
        fun shown() = adapter.data.map { it.id }

        card.setCounterId("ST/US/AAPL")
        waitFor { shown().isNotEmpty() }
        assertEquals(listOf("1", "2", "3", "4"), shown())

        card.onChangeClick()
        assertEquals(listOf("5", "6", "7", "8"), shown())
        // fewer than eight stocks beyond this page: the next page is asked after the last one held
        waitFor { asked.size == 2 && held(card) == 12 }
        assertTrue(asked[1], asked[1].contains("10"))

        card.onChangeClick()
        assertEquals(listOf("9", "10", "11", "12"), shown())
        card.onChangeClick()
        assertEquals(listOf("1", "2", "3", "4"), shown())
    }

    @Test
    fun aNextPageOfTheFormerCounterIsNotAddedToTheNewCountersStocks() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        val card = StockDetailRecommendStockView(app)
        val adapter = card.recyclerView.adapter as MarketRecommendStockAdapter
        card.setCounterId("ST/US/AAPL")
        waitFor { adapter.data.isNotEmpty() }

        // The next page after stock 10 is asked for; the card turns to another counter before it comes.
        val held = CountDownLatch(1).also { nextPageHeld = it }
        card.onChangeClick()
        waitFor { asked.size == 2 }
        card.setCounterId("ST/US/TSLA")
        waitFor { asked.size == 3 && held(card) == 10 && adapter.data.isNotEmpty() }
        held.countDown()
        val loading = StockDetailRecommendStockView::class.java.getDeclaredField("loading").apply { isAccessible = true }
        waitFor { !loading.getBoolean(card) }
        assertEquals(10, held(card))
    }
}
