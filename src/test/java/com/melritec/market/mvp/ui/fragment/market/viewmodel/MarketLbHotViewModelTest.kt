/*
 * Runs the LB hot section against canned server answers. An OkHttp interceptor on the shared
 * HttpManager client answers two paths with JSON, the section loads for market HK, and the test
 * waits on its build callback before building its models in a throwaway EpoxyController. The
 * category answer holds two HK tags and one US tag, so the checks show that rows are asked for and
 * paged for the HK tags only. The second test reloads and checks that the first page still holds
 * two rows, not four.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.os.Looper
import app.trade.market.MarketContextProvider
import com.airbnb.epoxy.EpoxyController
import com.melritec.common.uiLib.epoxy.CarouselHorizontalPagerItemModel
import com.melritec.core.network.HttpManager
import com.melritec.market.mvp.ui.fragment.market.poxy.LBHotProxyRecyclerModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketLbHotPoxyItemModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketLbHotPoxyModel
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The market tab's LB hot section: the card with the market's hot tabs, then one page per tab of
 * the market (the tags of other markets are left out), each holding that tab's rows.
 */
@RunWith(RobolectricTestRunner::class)
class MarketLbHotViewModelTest {

    /**
     * Data bodies keyed by request path; the interceptor wraps each one in an envelope with code 0
     * before answering.
     */
    private val answers = mapOf(
        "/v2/newmarket/lb_rank_categories" to """{"list":[{"key":"hot","name":"Hot","second_tags":[
            {"key":"hk_all_hot","name":"All","market":"HK"},{"key":"hk_up_hot","name":"Up","market":"HK"},
            {"key":"us_all_hot","name":"All","market":"US"}]}]}""",
        "/ranklist/lb/lists" to """{"updated_at":1700000000,"lists":[{"counter_id":"ST/HK/700","name":"Tencent"},{"counter_id":"ST/HK/9988","name":"Alibaba"}]}"""
    )
    /**
     * Holds the path and query of each answered request. It is a copy-on-write list because the
     * interceptor may add to it on another thread while the test reads it.
     */
    private val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true

    @After
    fun stopAnswering() {
        // Interceptors from earlier tests stay on the client, and each one reads its own test's
        // flag, so once a test ends its interceptor passes every request on.
        live = false
    }

    /**
     * Builds the section's models in a new controller and runs the main looper so the requested
     * build completes. It then returns the models the adapter holds.
     */
    private fun modelsBuiltBy(section: MarketLbHotViewModel): List<Any> {
        val controller = object : EpoxyController() {
            override fun buildModels() = section.buildModel(this)
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels
    }

    @Test
    fun sectionShowsOnePageOfRowsPerHotTabOfTheMarket() {
        // Gives the section's relative paths a base to resolve against; the interceptor below
        // answers the known paths before any connection is made.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // A path not in the map, or any request after the test ends, gives null, and the
            // request goes on down the chain unchanged.
            val body = if (live) answers[request.url.encodedPath] else null
            if (body == null) chain.proceed(request) else {
                // Records the encoded path, "?" and the query, so the asserts can look for each
                // tag's key in it.
                sent.add(request.url.encodedPath + "?" + request.url.query)
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
            }
        })
        val section = MarketLbHotViewModel()
        // Only tags whose market is HK should turn into row requests and pages.
        section.bindMarketConfig(object : MarketContextProvider { override fun getCurrentMarket() = "HK" })
        var builds = 0
        section.bindRequestBuildModelCallBack { builds++ }

        // The wait below ends at three build requests or after 10 seconds. Each round moves the
        // looper 100 ms ahead and sleeps so that background answers can post back.
        section.loadData(false)
        val deadline = System.currentTimeMillis() + 10_000
        while (builds < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // On failure the message prints every request sent, which shows what went out instead.
        assertTrue(sent.toString(), sent.any { it.startsWith("/ranklist/lb/lists") && it.contains("key=hk_all_hot") })
        assertTrue(sent.toString(), sent.any { it.startsWith("/ranklist/lb/lists") && it.contains("key=hk_up_hot") })

        val models = modelsBuiltBy(section)
        // Exactly two models: the hot card, then the pager that holds one page per tab.
        assertEquals(listOf(MarketLbHotPoxyModel::class.java, CarouselHorizontalPagerItemModel::class.java), models.map { it.javaClass })
        val pages = (models[1] as CarouselHorizontalPagerItemModel).models
        // Two pages for the two HK tags; the US tag gets none.
        assertEquals(2, pages.size)
        val rows = (pages[0] as LBHotProxyRecyclerModel).models
        // Rows are counted by type, since the page's recycler model may hold other models besides
        // the two answered stocks.
        assertEquals(2, rows.count { it is MarketLbHotPoxyItemModel })
    }

    @Test
    fun aReloadShowsEachTabsRowsOnceInsteadOfAddingThemToTheEarlierOnes() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            val body = if (live) answers[request.url.encodedPath] else null
            if (body == null) chain.proceed(request) else {
                sent.add(request.url.encodedPath + "?" + request.url.query)
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
            }
        })
        val section = MarketLbHotViewModel()
        section.bindMarketConfig(object : MarketContextProvider { override fun getCurrentMarket() = "HK" })
        var builds = 0
        section.bindRequestBuildModelCallBack { builds++ }
        // Builds are counted over the whole test, so waiting for 5 after 3 waits only for the
        // reload's two further builds.
        fun waitForBuilds(count: Int) {
            val deadline = System.currentTimeMillis() + 10_000
            while (builds < count && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        section.loadData(false)
        waitForBuilds(3)
        // A refresh asks for each tab's rows again; the answer takes the place of the held rows.
        section.loadData(true)
        // Three builds belong to the first load, so the reload counts as answered once the total
        // reaches five.
        waitForBuilds(5)

        val pages = (modelsBuiltBy(section)[1] as CarouselHorizontalPagerItemModel).models
        val rows = (pages[0] as LBHotProxyRecyclerModel).models
        // Still two rows per page, the same as after the first load.
        assertEquals(2, rows.count { it is MarketLbHotPoxyItemModel })
    }
}
