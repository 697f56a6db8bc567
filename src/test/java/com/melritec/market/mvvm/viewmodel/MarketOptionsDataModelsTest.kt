package com.melritec.market.mvvm.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import app.account.AccountStorage
import com.melritec.core.network.HttpManager
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The paging rules of the options lists: what the next page asks for, what it keeps and when it
 * stops.
 */
@RunWith(RobolectricTestRunner::class)
class MarketOptionsDataModelsTest {

    /** Answers by path and page; a missing answer is the server's error code. */
    private val pages = mutableMapOf<String, String>()
    private val offsets = mutableListOf<String?>()

    /** The stand-in answers only while its test runs (the client keeps every test's interceptor). */
    private var active = true

    private val server = Interceptor { chain ->
        val request = chain.request()
        val url = request.url
        if (!active) return@Interceptor chain.proceed(request)
        val page = url.queryParameter("page") ?: url.queryParameter("offset")
        if (url.encodedPath == "/newmarket/op/rank/list") offsets.add(page)
        val body = pages["${url.encodedPath}@$page"]
        val answer = if (body == null) """{"code":1,"message":"failed","data":null}""" else """{"code":0,"message":"","data":$body}"""
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        active = false
        AccountStorage.setLoggedIn(false)
    }

    /** Runs a load and waits for the value it posts (the first one after the current value). */
    private fun <T> posted(data: LiveData<T>, load: () -> Unit): T {
        var seen = 0
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { if (++seen > 1) value = it }
        data.observeForever(observer)
        load()
        val deadline = System.currentTimeMillis() + 10_000
        while (seen < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        data.removeObserver(observer)
        return value!!
    }

    /** Waits for a flag the load posts right after the list to read [expected]; gives what it holds. */
    private fun <T> settled(data: LiveData<T>, expected: T): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (data.value != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value
    }

    @Test
    fun optionsChangeNextPageDropsUnderlyingsAlreadyShownAndAFailedPageKeepsTheRows() {
        val path = "/v1/opchange/underlying/statistic"
        pages["$path@0"] = """{"date":"2026-12-14","lists":[{"underlying_counter_id":"ST/US/AAPL"},{"underlying_counter_id":"ST/US/TSLA"}]}"""
        pages["$path@1"] = """{"lists":[{"underlying_counter_id":"ST/US/TSLA"},{"code":"NOID"},{"underlying_counter_id":"ST/US/NVDA"}]}"""
        val model = MarketOptionsChangeDataModel()
        fun ids(list: List<com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem>?) =
            list!!.map { it.underlying_counter_id }

        assertEquals(listOf("ST/US/AAPL", "ST/US/TSLA"), ids(posted(model.optionsChangeItems) { model.loadChangeList(true) }))
        assertEquals(listOf("ST/US/AAPL", "ST/US/TSLA", "ST/US/NVDA"),
            ids(posted(model.optionsChangeItems) { model.loadChangeList(false) }))
        // Page 2 fails: the rows stay as they were, posted again.
        assertEquals(listOf("ST/US/AAPL", "ST/US/TSLA", "ST/US/NVDA"),
            ids(posted(model.optionsChangeItems) { model.loadChangeList(false) }))
        // A refresh starts over from the first page and shows its rows again.
        assertEquals(listOf("ST/US/AAPL", "ST/US/TSLA"), ids(posted(model.optionsChangeItems) { model.loadChangeList(true) }))
    }

    @Test
    fun optionsChangeRetryAfterAFailedNextPageAsksForThatPageAgain() {
        val path = "/v1/opchange/underlying/statistic"
        pages["$path@0"] = """{"lists":[{"underlying_counter_id":"ST/US/AAPL"}]}"""
        val model = MarketOptionsChangeDataModel()
        posted(model.optionsChangeItems) { model.loadChangeList(true) }
        // Page 1 fails once, then answers when the user retries.
        posted(model.optionsChangeItems) { model.loadChangeList(false) }
        pages["$path@1"] = """{"lists":[{"underlying_counter_id":"ST/US/NVDA"}]}"""
        assertEquals(listOf("ST/US/AAPL", "ST/US/NVDA"),
            posted(model.optionsChangeItems) { model.loadChangeList(false) }!!.map { it.underlying_counter_id })
    }

    @Test
    fun optionsRankingLoadsMoreFromTheRowsHeldUntilTheTotal() {
        val path = "/newmarket/op/rank/list"
        pages["$path@0"] = """{"total":3,"list":[{"name":"A"},{"name":"B"}]}"""
        pages["$path@2"] = """{"total":3,"list":[{"name":"C"}]}"""
        val model = MarketOptionsListPageDataModel()
        model.setScene(MarketOptionsListTabDataModel.TYPE_EXTRA)
        val tab = MarketOptionsListIndexItem(key = "calls")

        assertEquals(listOf("A", "B"), posted(model.detailItems) { model.loadDetails(true, "iv", "asc", tab, "") }!!.map { it.name })
        assertEquals(true, settled(model.hasMore, true))
        assertEquals(listOf("A", "B", "C"), posted(model.detailItems) { model.loadDetails(false, "iv", "asc", tab, "") }!!.map { it.name })
        assertEquals(false, settled(model.hasMore, false))
        assertEquals(listOf("0", "2"), offsets)
    }
}
