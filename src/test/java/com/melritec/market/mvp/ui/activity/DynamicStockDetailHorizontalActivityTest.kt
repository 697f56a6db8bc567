/*
 * Robolectric tests for the landscape stock page. They run against an OkHttp interceptor added to
 * HttpManager that answers only the stock detail path with a fixed US quote and records the
 * counter asked for. Each test keeps its ActivityController in page, so signOut can pause, stop
 * and destroy it. The first test follows the route's intent into the page, then the search dialog
 * and the close button. The second test builds the intent directly and checks the search's keyword
 * after an early dismiss.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Looper
import app.account.AccountStorage
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.dialog.DynamicStockSearchHoriDialog
import com.melritec.market.mvp.ui.widget.StockDetailLbMinuteKlineHorizontalViewOpenGL
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The landscape stock page (/stock/detail/horizontal, as the stock page's chart and the landscape
 * watchlist open it): it asks for its counter's detail, which ends its loading and reaches its views,
 * its header opens the search, and its close button leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicStockDetailHorizontalActivityTest {

    /** The counters whose detail the page asked for; each is answered as a US stock. */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * signOut clears this, so the interceptor stops answering and recording once the test is over.
     */
    private var live = true

    /**
     * Every request other than the stock detail path, and every request once live is false, goes
     * on through chain.proceed.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/v3/quote/stock/detail") {
            chain.proceed(request)
        } else {
            // The counter id is echoed into the answer, so the detail matches whichever counter
            // was asked for.
            val counterId = request.url.queryParameter("counter_id").orEmpty()
            asked.add(counterId)
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"counter_id":"$counterId","name":"Apple","tpl":1,"last_done":"190.5","prev_close":"188.0","tags":["US"]}}"""
                    .toResponseBody("application/json".toMediaType())).build()
        }
    }

    /**
     * Held so signOut can close the page even when an assert failed midway.
     */
    private var page: org.robolectric.android.controller.ActivityController<DynamicStockDetailHorizontalActivity>? = null

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        // The safe calls skip the close when setup never ran.
        page?.pause()?.stop()?.destroy()
        live = false
        AccountStorage.setLoggedIn(false)
    }

    /**
     * Polls for up to 10 s of real time. Each pass runs the main looper's due tasks and sleeps 20
     * ms so work on other threads can post its results. On timeout it returns quietly and leaves
     * the following asserts to report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theLandscapeRouteOpensThePageForItsCounterWhoseHeaderOpensTheSearchAndCloseLeavesIt() {
        RouterTable.openStockDetailHorizontal("ST/US/AAPL", 1).navigate(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent from the shadow application's list, so it is
        // captured into started the first time it shows up.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertNotNull("the route starts a page", started)
        assertEquals(DynamicStockDetailHorizontalActivity::class.java.name, started!!.component!!.className)
        assertEquals("ST/US/AAPL", started!!.getStringExtra("counterId"))
        // The route's arguments travel as the extras counterId and sourceId; the default of -1
        // would show a missing sourceId.
        assertEquals(1, started!!.getIntExtra("sourceId", -1))

        page = Robolectric.buildActivity(DynamicStockDetailHorizontalActivity::class.java, started).setup()
        val activity = page!!.get()
        assertNotNull("the page holds the chart", activity.findViewById<StockDetailLbMinuteKlineHorizontalViewOpenGL>(R.id.stockMinuteKline))
        val loading = activity.findViewById<android.view.View>(R.id.lottie_refresh)
        // The loading view turning GONE marks the detail's answer reaching the page.
        waitFor { loading.visibility == android.view.View.GONE }
        // distinct() allows the page to ask more than once, as long as only this counter was asked
        // for.
        assertEquals(listOf("ST/US/AAPL"), asked.distinct())
        assertEquals("the counter's detail ends the loading", android.view.View.GONE, loading.visibility)
        assertEquals("ST/US/AAPL", activity.stockDetail?.counter_id)

        // A tap on the header opens the search, whose first page (the watchlist's groups) stands in its pager.
        activity.findViewById<android.view.View>(R.id.sdhp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.fragments.filterIsInstance<DynamicStockSearchHoriDialog>().single()
        val window = search.dialog!!.window!!.decorView
        // The dialog's window is measured and laid out at 1920 by 1080 before the looper runs;
        // only after that is the search_default child checked as resumed.
        window.measure(android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1920, 1080)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(search.childFragmentManager.findFragmentByTag("search_default")!!.isResumed)
        // The search is dismissed before the close button is tapped on the page.
        search.dismiss()

        activity.findViewById<android.view.View>(R.id.iv_close).performClick()
        // isFinishing is true straight after the click, with no looper run.
        assertTrue("close leaves the page", activity.isFinishing)
    }

    @Test
    fun closingTheSearchRightAfterTypingLeavesNoKeywordForItsNextOpen() {
        // Built by hand with the same extras the route sets.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), DynamicStockDetailHorizontalActivity::class.java)
            .putExtra("counterId", "ST/US/AAPL").putExtra("sourceId", 1)
        page = Robolectric.buildActivity(DynamicStockDetailHorizontalActivity::class.java, intent).setup()
        val activity = page!!.get()
        val loading = activity.findViewById<android.view.View>(R.id.lottie_refresh)
        waitFor { loading.visibility == android.view.View.GONE }
        activity.findViewById<android.view.View>(R.id.sdhp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.fragments.filterIsInstance<DynamicStockSearchHoriDialog>().single()

        // Typed, then closed within the 100 ms wait before the typed text is searched.
        search.searchEditText!!.setText("AAPL")
        // Dismissed before the 100 ms wait after typing has passed.
        search.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // 300 ms is well beyond the 100 ms wait, so any search still queued for the typed text
        // would have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertNull("the search's keyword is reset for its next open", search.viewModel.keyword.value)
    }
}
