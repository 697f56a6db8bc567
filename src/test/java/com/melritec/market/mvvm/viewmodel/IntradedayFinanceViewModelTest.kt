package com.melritec.market.mvvm.viewmodel

import android.os.Looper
import com.melritec.android.mdmarket.export.util.DayTradeTimeHelper
import com.melritec.core.network.HttpManager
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
import org.robolectric.Shadows.shadowOf

/**
 * The intraday financing page's requests, answered as the server does, reach their callbacks once each: the trade hours
 * (a callback overriding the cache-flag form that calls the plain form's super), the stock page's intraday state from
 * the same answer, the rank config (cache-flag form) and the rows (plain form, sent straight to the network).
 */
@RunWith(RobolectricTestRunner::class)
class IntradedayFinanceViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true
    private val now = System.currentTimeMillis() / 1000

    private val answers = mapOf(
        "/newmarket/day_financing/trade_config" to """{"market":"US","day_trade_begin_time":${now - 3600},"day_trade_end_time":${now + 7200}}""",
        "/newmarket/day_financing/rank/config" to """{"lists":[{"market":"US","name":"Intraday financing","master_indicator":"change_rate","default_order":"desc","indicators":[{"key":"last_done","name":"Price"},{"key":"change_rate","name":"Change %"}]}]}""",
        "/newmarket/day_financing/rank/lists" to """{"lists":[{"counter_id":"ST/US/AAPL","name":"Apple","code":"AAPL","indicators":["187.50","0.0135"]}]}""")

    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = answers[request.url.encodedPath]
        if (live && body != null) {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        } else chain.proceed(request)
    }

    @After
    fun stopAnswering() {
        live = false
        IntradedayFinanceViewModel.rankConfigCache.clear()
    }

    @Test
    fun tradeHoursRankConfigAndRowsReachThePage() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        val model = IntradedayFinanceViewModel()
        val states = mutableListOf<Pair<Boolean, Long>>()
        model.loadTradeConfig("US")
        model.loadRankConfig("US")
        model.loadRankList("US", arrayListOf("last_done", "change_rate"), "change_rate", "desc", false)
        DayTradeTimeHelper.fetchDayTradeState("US", object : DayTradeTimeHelper.DayTradeTimeCallback {
            override fun onDayTradeState(isIntrdayTime: Boolean, endTime: Long) {
                states.add(isIntrdayTime to endTime)
            }
        })

        val deadline = System.currentTimeMillis() + 10_000
        while ((model.tradeConfigLiveData.value == null || model.rankConfigLiveData.value == null
                    || model.rankItemsLiveData.value == null || states.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(now + 7200, model.tradeConfigLiveData.value?.day_trade_end_time)
        assertEquals(true to now + 7200, states.firstOrNull())
        assertEquals("change_rate", model.rankConfigLiveData.value?.lists?.get(0)?.master_indicator)
        assertEquals(listOf("Apple"), model.rankItemsLiveData.value?.map { it.name })
    }
}
