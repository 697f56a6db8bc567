/*
 * Checks the rankings section against canned answers for its rank config and rank list paths,
 * served by an interceptor on the shared HttpManager client. Before any load the section builds no
 * models. After loadData for HK it asks for the gainers list, and its models become the
 * first-level tab card, the second-level tab row and a pager with one page per second-level
 * category. The second test forces a refresh and checks that the selected page still holds exactly
 * two rows.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.os.Looper
import app.trade.market.MarketContextProvider
import com.airbnb.epoxy.EpoxyController
import com.melritec.common.uiLib.epoxy.CarouselHorizontalPagerItemModel
import com.melritec.core.network.HttpManager
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataHeaderPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataItemPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankListViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankTabChildViewModel
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The market tab's rankings section (a module MarketConfigureServiceImpl registers for a market):
 * nothing until the market's rank tags arrive, then the first-level tabs, the second-level tabs
 * and one pager page per second-level tag, the selected one holding its header and first rows.
 */
@RunWith(RobolectricTestRunner::class)
class MarketRankViewModelTest {

    /**
     * The config holds one first-level category with two second-level ones, gainers first, each
     * with two indicators; the list answer holds two stocks.
     */
    private val answers = mapOf(
        "/newmarket/revision/rank/config" to """{"first_categories":[{"key":"stock","name":"Stocks","sec_categories":[
            {"key":"gainers","name":"Gainers","master_indicator":"chg","default_order":"desc","indicators":[{"key":"chg","name":"Chg"},{"key":"price","name":"Price"}]},
            {"key":"losers","name":"Losers","master_indicator":"chg","default_order":"asc","indicators":[{"key":"chg","name":"Chg"},{"key":"price","name":"Price"}]}]}]}""",
        "/newmarket/revision/rank/list" to """{"total":2,"list":[{"counter_id":"ST/HK/700","name":"Tencent"},{"counter_id":"ST/HK/9988","name":"Alibaba"}]}"""
    )
    /**
     * Holds each answered request's path and query, written from the interceptor's thread and read
     * by the test.
     */
    private val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true

    @After
    fun stopAnswering() {
        // Later tests share the client and this interceptor, so after this test it forwards every
        // request.
        live = false
    }

    /**
     * Builds the section into a fresh controller, runs the main looper so the requested build
     * finishes, and returns the adapter's models.
     */
    private fun modelsBuiltBy(section: MarketRankViewModel): List<Any> {
        val controller = object : EpoxyController() {
            override fun buildModels() = section.buildModel(this)
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels
    }

    @Test
    fun sectionShowsTheMarketsRankTabsAndTheSelectedTagsRows() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // Unknown paths, and any request after the test ends, go down the chain unchanged.
            val body = if (live) answers[request.url.encodedPath] else null
            if (body == null) chain.proceed(request) else {
                // Keeps the path with its query so the asserts can check the category and market
                // parameters.
                sent.add(request.url.encodedPath + "?" + request.url.query)
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
            }
        })
        val section = MarketRankViewModel()
        section.bindMarketConfig(object : MarketContextProvider { override fun getCurrentMarket() = "HK" })
        var builds = 0
        section.bindRequestBuildModelCallBack { builds++ }
        // With no rank tags yet, the section adds no models.
        assertEquals(emptyList<Any>(), modelsBuiltBy(section))

        section.loadData(false)
        val deadline = System.currentTimeMillis() + 10_000
        // The loop runs only the looper's due tasks with idle(), without moving its clock, and
        // stops at two build requests or after 10 seconds.
        while (builds < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The list request must name the first second-level key, gainers, and the bound market,
        // HK.
        assertTrue(sent.toString(), sent.any { it.contains("/rank/list") && it.contains("sec_category=gainers") && it.contains("market=HK") })

        val models = modelsBuiltBy(section)
        // Three models in order: the first-level tabs, the second-level tabs, then the pager.
        assertEquals(
            listOf(MarketRankPoxyModel::class.java, MarketRankTabChildViewModel::class.java, CarouselHorizontalPagerItemModel::class.java),
            models.map { it.javaClass }
        )
        val pages = (models[2] as CarouselHorizontalPagerItemModel).models
        // One page per second-level category: gainers and losers.
        assertEquals(2, pages.size)
        val rows = (pages[0] as MarketRankListViewModel).models.map { it.javaClass }
        // The gainers page starts with its header row.
        assertEquals(MarketRankDataHeaderPoxyModel::class.java, rows.first())
        // One data row per stock in the list answer.
        assertEquals(2, rows.count { it == MarketRankDataItemPoxyModel::class.java })
    }

    @Test
    fun aForcedRefreshShowsTheSelectedTagsRowsOnce() {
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
        val section = MarketRankViewModel()
        section.bindMarketConfig(object : MarketContextProvider { override fun getCurrentMarket() = "HK" })
        var builds = 0
        section.bindRequestBuildModelCallBack { builds++ }
        // Counts builds over the whole test, so each call waits only for builds past the given
        // total.
        fun waitForBuilds(count: Int) {
            val deadline = System.currentTimeMillis() + 10_000
            while (builds < count && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        section.loadData(false)
        waitForBuilds(2)
        // The refresh asks for the selected tag's rows again; the answer takes the place of the held rows.
        section.forceRefresh()
        // The first load took two builds, so a third build marks the refresh's answer.
        waitForBuilds(3)

        val pages = (modelsBuiltBy(section)[2] as CarouselHorizontalPagerItemModel).models
        val rows = (pages[0] as MarketRankListViewModel).models
        // Two rows, the same count as the first load gave.
        assertEquals(2, rows.count { it is MarketRankDataItemPoxyModel })
    }
}
