/*
 * Exercises CountryMarketAppWidget through Robolectric's AppWidgetManager shadow with canned
 * network answers. An interceptor on HttpManager answers the config, index-list and quote
 * endpoints with JSON wrapped in a code, message and data envelope, and passes every other path
 * on. The default time zone is shifted so the local hour is 22, and the test polls the widget's
 * views until the first price shows or ten seconds pass. Teardown clears the live flag, stops the
 * refresher and restores the zone.
 */
package com.melritec.homewidget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import com.melritec.core.network.HttpManager
import com.melritec.homewidget.ui.market.CountryMarketAppWidget
import com.melritec.homewidget.ui.market.CountryMarketRefresher
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The country-market widget as a launcher adds it: its refresher asks for the markets' config, the
 * indexes and their quotes, and the widget shows the first market's name and index rows.
 */
@RunWith(RobolectricTestRunner::class)
class CountryMarketWidgetTest {
    /**
     * Once false, the interceptor stops answering, so any request made after the test ends gets no
     * canned data.
     */
    private var live = true
    /**
     * The default zone is process-wide, so it is saved here to be restored after the test changes
     * it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        live = false
        CountryMarketRefresher.stopRefresh()
        TimeZone.setDefault(zone)
    }

    @Test
    fun theWidgetShowsTheMarketAndItsIndexes() {
        // A device clock at 22:00: the US market trades, so it is sorted first and shown.
        val offset = (22 - LocalTime.now(ZoneOffset.UTC).hour + 24) % 24
        // If the UTC hour is 15, the offset is (22 - 15 + 24) % 24 = 7, giving GMT+7. At 03 UTC it
        // is 19, above 14, so GMT-5 is used instead, since zone offsets stop at +14.
        TimeZone.setDefault(TimeZone.getTimeZone(if (offset > 14) "GMT-${24 - offset}" else "GMT+$offset"))
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            val data = when {
                !live -> null
                path.endsWith("/v1/quote/config") -> """{"markets":[{"name":"US","market_status":108},{"name":"HK","market_status":105}]}"""
                path.endsWith("/v1/quote/market_indexes") -> """{"list":[{"counter_id":"IX/US/.DJI","name":"Dow Jones"},{"counter_id":"IX/US/.IXIC","name":"Nasdaq"},{"counter_id":"IX/HK/HSI","name":"Hang Seng"}]}"""
                path.endsWith("/v2/quote/stocks") -> """{"list":[{"counter_id":"IX/US/.DJI","prices":{"counter_id":"IX/US/.DJI","last_done":"39000.10","prev_close":"38800.00","trade_status":108}},{"counter_id":"IX/US/.IXIC","prices":{"counter_id":"IX/US/.IXIC","last_done":"16200.50","prev_close":"16300.00","trade_status":108}}]}"""
                else -> null
            }
            // Canned paths get a 200 JSON response built here without a network call; all other
            // requests proceed along the chain.
            if (data == null) chain.proceed(request) else
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        })
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget adds the widget and invokes its provider with the given layout, as a
        // launcher would.
        val id = widgets.createWidget(CountryMarketAppWidget::class.java, R.layout.home_widget_country_market_widget_item)
        // The views are looked up again on every call, because each widget update replaces them.
        fun text(viewId: Int) = widgets.getViewFor(id).findViewById<TextView>(viewId).text.toString()
        val end = System.currentTimeMillis() + 10_000
        // The names come with the indexes, the prices with their quotes, a moment later.
        while (text(R.id.tvMarketPrice01).let { it.isEmpty() || it == "--" } && System.currentTimeMillis() < end) {
            // Each pass advances the main looper by 100 ms. An empty price or the -- placeholder
            // means the quotes have not arrived yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The country label being the US explanation string shows that US was the market put
        // first.
        assertEquals(app.getString(R.string.market_stock_flag_explain_us), text(R.id.tvCountryMarket))
        assertEquals("Dow Jones", text(R.id.tvMarket01))
        assertEquals("39000.10", text(R.id.tvMarketPrice01))
        assertEquals("Nasdaq", text(R.id.tvMarket02))
    }
}
