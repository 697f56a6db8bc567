package com.melritec.market.mvp.ui.widget.stockDetail

import android.os.Looper
import com.melritec.core.network.HttpManager
import com.melritec.market.mvp.model.data.CombineChartDataCenter
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dividend card's model: which years each tab shows, and the price line, answered in place of the server. */
@RunWith(RobolectricTestRunner::class)
class StockDetailDividendModelTest {

    private val asked = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The shared client keeps the interceptor for later tests: it answers only while this test runs. */
    private var live = true

    private val answers = mapOf(
        "/v2/stock-info/dividend" to """{"currency":"USD",
            "yield_list":[{"dps":"0.9","yield":"0.005","fp_end":"1656806400","period":"2022"}],
            "deps_list":[{"deps":"0.15","fp_end":"1656806400","period":"2022"}],
            "cash_list":[],
            "growth_list":[{"dps":"0.8","growth_chg":"0.1","fp_end":"1623715200","period":"2021"},
                {"dps":"0.9","growth_chg":"infinity","fp_end":"1656806400","period":"2022"}]}""",
        "/v3/quote/kline" to """{"list":[{"close":"120","timestamp":"1625097600"},{"close":"130","timestamp":"1656633600"}]}""")

    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = answers[request.url.encodedPath]
        if (!live || body == null) {
            chain.proceed(request)
        } else {
            asked[request.url.encodedPath] = request.url.query.orEmpty()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun serve() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun stop() {
        live = false
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun eachTabShowsItsOwnYearsAndThePriceFromTheEarliestPeriodOnlyWhileSwitchedOn() {
        val model = StockDetailDividendModel()
        model.loadData("ST/US/AAPL")
        waitFor { model.chartData.value != null }

        // The price's month lines are asked from the earliest period of any tab (June 2021, a growth year).
        val months = CombineChartDataCenter.getInstance().getMonthNum("2021-06")
        assertTrue(asked["/v3/quote/kline"]!!, asked["/v3/quote/kline"]!!.contains("line_num=$months"))
        assertEquals(listOf("120", "130"), model.kLines!!.map { it.close })
        // The price is off at first: the chart gets no lines (the table still reads them).
        assertNull(model.chartData.value!!.klines)
        model.selected = true
        assertEquals(listOf("120", "130"), model.chartData.value!!.klines!!.map { it.close })

        // Tab by tab: payout, cash (no years: the card shows its empty view), growth with its dividend.
        fun values() = model.chartData.value!!.yearDatas!!.map { year -> year.datas!!.map { it.value } }
        model.tabIndex = 1
        assertEquals(listOf(listOf("0.15")), values())
        model.tabIndex = 2
        assertEquals(emptyList<List<String?>>(), values())
        model.tabIndex = 3
        assertEquals(3, model.tabSelection.value)
        assertEquals(listOf(listOf("0.1", "0.8"), listOf("infinity", "0.9")), values())
        assertEquals(2, model.chartData.value!!.klines!!.size)

        model.selected = false
        assertNull(model.chartData.value!!.klines)
    }
}
