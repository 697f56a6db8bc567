/*
 * Robolectric test of saved drawings on the landscape K-line. An interceptor answers four paths
 * (the stock detail, a three-bar K-line, one saved shape and the clear call) and records each
 * request it answers in sent. The test opens the page by route and taps the day tab. It checks the
 * drawing request's K-line type and time span against the bars, and that the shape reaches
 * KLineDataCenter. It then deletes everything through the drawing dialog and its confirm dialog,
 * and checks the clear request's body and the emptied store. A second test checks a bare selector
 * for a crypto counter.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.AccountStorage
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.model.data.KLineDataCenter
import com.melritec.market.mvp.ui.widget.KlineTypeSelectorHorizontal
import com.melritec.market.mvp.ui.widget.setting.KlineSettings
import com.melritec.market.mvp.ui.widget.stockDetail.draw.StockDetailDrawTypeDialogHorizontal
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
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

/**
 * The landscape K-line's saved drawings: once the day K-line loads, the page asks for the drawings kept over the
 * bars it shows and keeps them for the chart; the drawing dialog's delete-all, confirmed, clears them on the server.
 */
@RunWith(RobolectricTestRunner::class)
class LandscapeDrawingsTest {

    /**
     * Requests the interceptor answered, in order; sentTo reads the last one for a path.
     */
    private val sent = java.util.concurrent.CopyOnWriteArrayList<Request>()
    private var live = true
    /**
     * Three bar timestamps 86400 s (one day) apart; the first and last are the span the drawing
     * request must carry.
     */
    private val bars = listOf(1718136000L, 1718222400L, 1718308800L)

    private val server = Interceptor { chain ->
        val request = chain.request()
        // The value becomes the data field of a {"code":0,...} envelope; a null value passes the
        // request on through chain.proceed.
        val body = when (request.url.encodedPath) {
            "/v3/quote/stock/detail" -> """{"counter_id":"ST/US/AAPL","name":"Apple","market":"US","sub_market":"US","tpl":1,"trade_status":108,"last_done":"187.5","prev_close":"185.0","tags":["US"]}"""
            "/v3/quote/kline" -> bars.joinToString(",", """{"klines":[""", "]}") {
                """{"open":"180","high":"183","low":"179","close":"182","prev_close":"180","amount":"1","balance":"1","timestamp":"$it"}"""
            }
            "/watchlist/draw_shapes" -> """{"shapes":[{"id":11,"counter_id":"ST/US/AAPL","kline_type":1000,"shape_data":{"shape_type":1005,"control_points":"[[1718222400,185.0]]","color_str":"#FF4040","line_width":1}}]}"""
            "/watchlist/clear_shapes" -> "\"ok\""
            else -> null
        }
        if (!live || body == null) chain.proceed(request)
        else {
            // Only answered requests are recorded, so sentTo never returns one that went on
            // through proceed.
            sent.add(request)
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    private var page: org.robolectric.android.controller.ActivityController<DynamicStockDetailHorizontalActivity>? = null

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        // Closed before live is cleared.
        page?.pause()?.stop()?.destroy()
        live = false
        AccountStorage.setLoggedIn(false)
        // The day tab's tap is stored as the chart type of every stock: back to the minute chart.
        KlineSettings.setKlineType("ST/US/AAPL", 0)
    }

    /**
     * Like a plain poll, but each pass advances the main looper's clock by 100 ms, so delayed
     * posts run while waiting.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Returns the first view, depth first, for which test holds, or null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), test) } }

    /**
     * The most recent answered request to the path, or null if none has been answered yet.
     */
    private fun sentTo(path: String) = sent.lastOrNull { it.url.encodedPath == path }

    @Test
    fun theDayKlineAsksForItsKeptDrawingsAndDeleteAllClearsThem() {
        RouterTable.openStockDetailHorizontal("ST/US/AAPL", 1).navigate(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        page = Robolectric.buildActivity(DynamicStockDetailHorizontalActivity::class.java, started).setup()
        val activity = page!!.get()
        // The chart's type selector gets its stock from the detail's answer.
        waitFor { activity.stockDetail != null }
        val selector = find(activity.window.decorView) { it is KlineTypeSelectorHorizontal }!!
        // This tap leads to the draw_shapes request checked below, with kline_type 1000.
        selector.findViewById<View>(R.id.tv_1day_hor).performClick()

        waitFor { sentTo("/watchlist/draw_shapes") != null }
        val asked = sentTo("/watchlist/draw_shapes")!!.url
        assertEquals("1000", asked.queryParameter("kline_type"))
        // Expected values: timestamp_min 1718136000 and timestamp_max 1718308800, the outer bars.
        assertEquals(bars.first().toString(), asked.queryParameter("timestamp_min"))
        assertEquals(bars.last().toString(), asked.queryParameter("timestamp_max"))
        // The stored drawings for the counter and type 1000 are JSON text; id 11 appearing in it
        // shows the answer was kept.
        waitFor { KLineDataCenter.getInstance().getSourceDrawData("ST/US/AAPL", 1000).contains("\"id\":11") }
        assertTrue(KLineDataCenter.getInstance().getSourceDrawData("ST/US/AAPL", 1000).contains("\"id\":11"))

        activity.findViewById<View>(R.id.iv_draw_setting_hor).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val drawDialog = activity.supportFragmentManager.fragments.filterIsInstance<StockDetailDrawTypeDialogHorizontal>().single()
        // Delete-all opens a confirmation instead of clearing at once; the clear request only
        // follows the confirm tap.
        drawDialog.dialog!!.window!!.decorView.findViewById<View>(R.id.ll_delete_all).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.getString(R.string.comm_confirm)
        // Searches the window of every DialogFragment for a TextView reading the confirm string;
        // firstNotNullOf throws if none is found.
        val button = activity.supportFragmentManager.fragments.firstNotNullOf { f ->
            (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { find(it) { v -> v is TextView && v.text.toString() == confirm } }
        }
        button.performClick()
        waitFor { sentTo("/watchlist/clear_shapes") != null }
        // The request body is copied into an okio Buffer and read as UTF-8. The JSON it holds must
        // contain exactly counter_id and kline_type "1000".
        val form = Buffer().also { sentTo("/watchlist/clear_shapes")!!.body!!.writeTo(it) }.readUtf8()
        assertEquals(mapOf("counter_id" to "ST/US/AAPL", "kline_type" to "1000"), com.alibaba.fastjson.JSON.parseObject(form).toMap())
        // Once the clear is answered, the stored drawings for the counter and type read as an
        // empty JSON object.
        assertEquals("{}", KLineDataCenter.getInstance().getSourceDrawData("ST/US/AAPL", 1000))
    }

    @Test
    fun aTrendBackgroundStockWithoutAQuoteFinishesLoading() {
        // A bare FragmentActivity hosts the selector, with no stock page and no request involved.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val selector = KlineTypeSelectorHorizontal(host, null)
        selector.setBannerData("ST/OSL/BTCUSD", 0, "OSL", null)
        selector.hideLoading()
        // After setBannerData for the OSL crypto counter, with null as its last argument, and then
        // hideLoading, the day tab must be visible.
        assertEquals(View.VISIBLE, selector.findViewById<View>(R.id.tv_1day_hor).visibility)
    }
}
