package com.melritec.market.mvvm.viewmodel

import android.os.Looper
import com.melritec.core.network.HttpManager
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The stock page's score card load (StockDetailLBScoreView asks loadScoreIndustryRating for page 1): the industry
 * rank it shows, answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailScoreRatingTest {

    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The shared client keeps the interceptor for later tests: it answers only while this test runs. */
    private var live = true

    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || !request.url.encodedPath.endsWith("/stock-info/security-industry-ratings")) {
            chain.proceed(request)
        } else {
            asked.add(request.url.query.orEmpty())
            // AAPL: rank 3 of 40 in its industry; MSFT: a rank but no total and no industry name.
            val rating = if (request.url.queryParameter("counter_id") == "ST/US/AAPL") {
                """"industry_rank":3,"industry_total":40,"industry_name":"Tech""""
            } else {
                """"industry_rank":5,"industry_total":0"""
            }
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"change":0,$rating,
                    "stock_score":{"multi_letter":"A","multi_score_change":0}}}""".toResponseBody("application/json".toMediaType())).build()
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

    private fun load(counterId: String): StockScoreIndustryRatingData? {
        var result: StockScoreIndustryRatingData? = null
        StockDetailDataViewModel().loadScoreIndustryRating(counterId, 1, 0, { _, data -> result = data }, {}, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun scoreCardShowsTheRankAsRankOfTotalAndDashesWithoutATotal() {
        val rated = load("ST/US/AAPL")!!
        listOf("counter_id=ST/US/AAPL", "page=1").forEach { assertTrue("$it in ${asked[0]}", asked[0].contains(it)) }
        assertEquals("A", rated.stock_score?.multi_letter)
        assertEquals("3/40", rated.rankStr)
        assertTrue(rated.industryInfoNotNull)

        // A total of 0 is no rank: the card shows "--" and hides the industry rank row.
        val unranked = load("ST/US/MSFT")!!
        assertEquals("--", unranked.rankStr)
        assertFalse(unranked.industryInfoNotNull)
    }
}
