package com.melritec.market.mvp.ui.widget.stockDetail.broker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import app.account.AccountStorage
import androidx.core.content.ContextCompat
import chart.CandlePoint
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.chart.Chart
import com.ll.chart.adapter.KlineAdapter
import com.ll.chart.enumeration.IndicatorType
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.broker.util.BrokerDailyCache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * One broker's daily holdings of a stock (/market/brokerDailyInfo), opened by its route: the broker's days, asked of
 * the app's host, are joined with the stock's daily K-line by date and reach the page's chart.
 */
@RunWith(RobolectricTestRunner::class)
class BrokerDailyPageTest {

    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    /** The page, closed after the test: the skin manager re-skins every page still open when a later test's app starts. */
    private var controller: ActivityController<BrokerHoldingDailyInfoActivity>? = null

    private val server = Interceptor { chain ->
        val request = chain.request()
        val data = when (request.url.encodedPath) {
            // newest first; the 4th has no K-line day
            "/stock-info/broker-holdingdaily" -> """{"list":[
                {"chg":"100","date":"2024.03.06","holding":"100100","ratio":"0.0101"},
                {"chg":"5000","date":"2024.03.05","holding":"100000","ratio":"0.01"},
                {"chg":"-300","date":"2024.03.04","holding":"95000","ratio":"0.0095"}]}"""
            // 2024.03.01, 03.05 and 03.06 in Hong Kong
            "/v3/quote/kline" -> """{"algorithm":0,"klines":[${kline(1709222400, "348.0")},${kline(1709568000, "350.2")},${kline(1709654400, "352.4")}]}"""
            else -> null
        }
        if (!live || data == null) {
            chain.proceed(request)
        } else {
            asked.add("${request.url.encodedPath}?${request.url.query}")
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    private fun kline(timestamp: Long, close: String) = """{"amount":"1000","balance":"350000","close":"$close","factor_a":"1",
        "factor_b":"0","high":"$close","low":"$close","open":"$close","prev_close":"$close","timestamp":"$timestamp",
        "trade_session":0,"turnover_rate":"0.01"}"""

    @Before
    fun serve() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        // the broker's days are kept per stock and broker once answered: each test asks the host again
        BrokerDailyCache.getInstance().clear()
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        live = false
        AccountStorage.setLoggedIn(false)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The page opened by its route from the app for Tencent and a broker, and its chart once the rows are in. */
    private fun openDailyPage(): Chart {
        ARouter.getInstance().build("/market/brokerDailyInfo").withString("arg0", "ST/HK/700")
            .withString("arg1", "Broker A").withString("arg2", "B01234").navigation(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(BrokerHoldingDailyInfoActivity::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(BrokerHoldingDailyInfoActivity::class.java, started).setup().also { controller = it }.get()
        val chart = activity.window.decorView.findViewById<Chart>(R.id.candle_chart)
        waitFor { chart.render.adapter != null && chart.render.adapter.size > 0 }
        return chart
    }

    @Test
    fun theRouteOpensTheBrokersDailyPageWhoseChartGetsItsDaysJoinedWithTheKlineOldestFirst() {
        val adapter = openDailyPage().render.adapter as KlineAdapter

        assertTrue(asked.toString(), asked.any { it.startsWith("/stock-info/broker-holdingdaily?") &&
            it.contains("counter_id=ST/HK/700") && it.contains("parti_number=B01234") })
        assertTrue(asked.toString(), asked.any { it.startsWith("/v3/quote/kline?") && it.contains("counter_id=ST/HK/700") &&
            it.contains("line_type=1000") })
        // the day without a K-line day is dropped; each day: its close, its change of holding and the holding
        assertEquals(2, adapter.size)
        val days = (0 until adapter.size).map { adapter.getItem(it) as CandlePoint }
        assertEquals(listOf(1709568000000L, 1709654400000L), days.map { it.date.time })
        assertEquals(listOf(350.2f, 352.4f), days.map { it.close.value })
        assertEquals(listOf(5000f, 100f), days.map { it.previousClose.value })
        assertEquals(listOf(100000f, 100100f), days.map { it.auxiliary2.value })
    }

    @Test
    fun theChartsAxesSpanThePricesAndHoldingsAndTheChangesFromZero() {
        val render = openDailyPage().render
        val adapter = render.adapter as KlineAdapter
        // the ranges the chart draws its modules on, as its render computes them for the days shown
        adapter.computeExtrema(0, adapter.size, render.modules)

        val price = render.findModule(IndicatorType.CANDLE)
        assertEquals(350.2f, price.yMin.value)
        assertEquals(352.4f, price.yMax.value)
        val holding = render.findModule(IndicatorType.SHORT_SELL)
        assertEquals(100000f, holding.yMin.value)
        assertEquals(100100f, holding.yMax.value)
        // both days added shares: the change bars still stand on zero
        val change = render.findModule(IndicatorType.VOLUME)
        assertEquals(0f, change.yMin.value)
        assertEquals(5000f, change.yMax.value)
    }

    @Test
    fun theChartWritesTheDatesUnderItsDays() {
        val chart = openDailyPage()
        val texts = mutableListOf<String>()
        chart.draw(object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts.add(text)
                super.drawText(text, x, y, paint)
            }
        })
        assertTrue(texts.toString(), texts.any { it.contains("2024") })
    }

    @Test
    fun aTouchOnTheHoldingsLinePinsTheDayUnderIt() {
        val chart = openDailyPage()
        val render = chart.render
        val bitmap = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))
        // the first day's slot, at the middle of the holdings module
        val x = floatArrayOf(0.5f, 0f).also { render.mapPoints(it) }[0]
        render.onTouchDown(x, render.findModule(IndicatorType.SHORT_SELL).contentRect.centerY())
        val fills = mutableListOf<Int>()
        chart.draw(object : Canvas(bitmap) {
            override fun drawRect(rect: RectF, paint: Paint) {
                fills.add(paint.color)
                super.drawRect(rect, paint)
            }
        })
        val pin = ContextCompat.getDrawable(chart.context, com.ll.chart.R.mipmap.icon_broker_shares_focus) as GradientDrawable
        assertTrue(fills.toString(), fills.contains(pin.color!!.defaultColor))
    }
}
