/*
 * Builds the portrait K-line module through the page's view factory inside a Robolectric activity
 * and checks how its type tabs and chart loading react. Each test adds an interceptor to the
 * shared HTTP client; while switched on, it answers the K-line endpoint and records each request's
 * counter and line type. The chart type is stored per counter in KlineSettings and is read by
 * loadData. The loading indicator is the signal checked: it stays until a K-line of the stored
 * type for the loaded counter meets a renderer that onRenderInited reported ready, in either
 * order.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.KlineTypeSelector
import com.melritec.market.mvp.ui.widget.setting.KlineSettings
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
import org.robolectric.Shadows.shadowOf

/**
 * The stock page's portrait K-line module as the page's view factory builds it: its type tabs show
 * the selected type, and the K-line of the stored type, asked of the app's host, reaches its chart.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailLbMinuteKlineViewOpenGLTest {

    /**
     * The list is written from whatever thread runs the request and read by the test thread, hence
     * a thread-safe list; each entry reads "counter_id line_type".
     */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** Whether the K-line endpoint is answered in place of the server (each test's interceptor stays on the client). */
    private var answering = false

    /**
     * Only the K-line path is faked, and only while answering is on; every other request, and
     * every request once answering is off, goes on to the base URL set in serve.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!answering || request.url.encodedPath != "/v3/quote/kline") {
            chain.proceed(request)
        } else {
            asked.add("${request.url.queryParameter("counter_id")} ${request.url.queryParameter("line_type")}")
            // Two bars under data.klines, enough for the chart to receive data and hide its
            // loading.
            val body = """{"code":0,"message":"","data":{"klines":[
                {"timestamp":"1733788800","open":"240.1","high":"245.0","low":"239.5","close":"244.2","volume":"100"},
                {"timestamp":"1733875200","open":"244.2","high":"247.3","low":"243.0","close":"246.8","volume":"120"}]}}"""
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    private lateinit var activity: FragmentActivity

    @Before
    fun serve() {
        // Each test points the shared client at a local address and adds its own interceptor;
        // JUnit builds a new test instance per test, so interceptors from earlier tests stay on
        // the client.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.init(activity.application)
    }

    @After
    fun stop() {
        // Turning answering off makes this instance's interceptor pass every request on in the
        // tests that run after it.
        answering = false
        // The stored chart type is one for every stock and outlives the test: back to the minute chart.
        KlineSettings.setKlineType("ST/US/MSFT", 0)
    }

    /** The module as the page's view factory builds it, in the page's window. */
    private fun module() = (StockDetailViewFactory.createView(activity, StockDetailLbMinuteKlineViewOpenGL::class.java)
            as StockDetailLbMinuteKlineViewOpenGL).also { activity.setContentView(it) }

    @Test
    fun theTypeTabsShowTheSelectedType() {
        // The minute type is stored first so that the module opens on the minute tab, whatever an
        // earlier test left stored.
        KlineSettings.setKlineType("ST/US/MSFT", 0)
        val view = module()
        view.loadData("ST/US/MSFT")
        val minute = view.findViewById<TextView>(R.id.tv_minute)
        val day = view.findViewById<TextView>(R.id.tv_1day)
        assertTrue(minute.isSelected)
        // The selected tab's text is white; after the switch, the minute tab drops to the
        // secondary text colour.
        assertEquals(ContextCompat.getColor(activity, R.color.common_text_white), minute.currentTextColor)

        // the tab's click handler
        view.findViewById<KlineTypeSelector>(R.id.kline_type_selector).select1day()
        // Draining the main looper runs anything the switch posted before the tab states are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(day.isSelected)
        assertFalse(minute.isSelected)
        assertEquals(ContextCompat.getColor(activity, R.color.text_color_2), minute.currentTextColor)
        // Picking the one-day tab also stores 1000 as this counter's type.
        assertEquals(1000, KlineSettings.getKlineType("ST/US/MSFT"))
    }

    @Test
    fun theStoredTypesKlineFromTheHostReachesTheChart() {
        // Only this test lets the fake host answer, so the request below is served locally.
        answering = true
        KlineSettings.setKlineType("ST/US/IBM", 1000)
        val view = module()
        // The renderer is reported ready before loading, so the fetched K-line can reach the chart
        // straight away.
        view.onRenderInited(1)
        val loading = view.findViewById<View>(R.id.loading_progress)
        view.loadData("ST/US/IBM")
        // Loading shows as soon as loadData starts the request.
        assertEquals(View.VISIBLE, loading.visibility)

        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper in 20 ms steps until the loading indicator hides or 10 s pass; on
        // a timeout, the assertions below fail.
        while (loading.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one K-line request was made, for IBM with the stored type 1000.
        assertEquals(listOf("ST/US/IBM 1000"), asked)
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun anotherTypesOrTheLandscapePagesKlineLeavesTheChartLoading() {
        KlineSettings.setKlineType("ST/US/TSLA", 1000)
        val view = module()
        view.onRenderInited(1)
        view.loadData("ST/US/TSLA")
        val loading = view.findViewById<View>(R.id.loading_progress)
        val data = """{"klines":[{"timestamp":"1733788800","close":"244.2"}]}"""

        // Each of these K-lines misses in one respect: type 2000 is not the stored 1000, the true
        // flag marks the landscape page's K-line, and ST/HK/700 is not the loaded counter. None of
        // them may end the loading.
        view.onSourceKlineInit("ST/US/TSLA", data, 2000, false)
        view.onSourceKlineInit("ST/US/TSLA", data, 1000, true)
        view.onSourceKlineInit("ST/HK/700", data, 1000, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, loading.visibility)
    }

    @Test
    fun aKlineThatCameBeforeTheRendererReachesTheChartOnceTheRendererIsUp() {
        KlineSettings.setKlineType("ST/US/NVDA", 1000)
        val view = module()
        view.loadData("ST/US/NVDA")
        val loading = view.findViewById<View>(R.id.loading_progress)
        val data = """{"klines":[{"timestamp":"1733788800","close":"244.2"}]}"""

        // Here the K-line arrives before any renderer is ready; 600 ms later the chart is still
        // loading, so the data is held rather than shown.
        view.onSourceKlineInit("ST/US/NVDA", data, 1000, false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals(View.VISIBLE, loading.visibility)
        // Once the renderer reports ready, the held K-line reaches the chart and the loading
        // indicator hides.
        view.onRenderInited(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, loading.visibility)
    }
}
