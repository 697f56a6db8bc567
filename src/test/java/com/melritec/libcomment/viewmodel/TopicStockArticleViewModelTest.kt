package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A stock's posts (the discussion tab of the stock topic page, TopicStockArticleNewFragment's view
 * model): the first page for the stock, the next asked from the answer's next_params and appended
 * without repeats, the count of all posts from the first page only; a failed reload keeps the list.
 */
@RunWith(RobolectricTestRunner::class)
class TopicStockArticleViewModelTest {

    private val requests = CopyOnWriteArrayList<String>()

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    private fun page(vararg ids: String) = """{"code":0,"message":"","data":{"articles":[""" +
        ids.joinToString(",") { """{"id":"$it"}""" } + """],"next_params":{"visited":["${ids.last()}"]}}}"""

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            if (!live || request.url.encodedPath != "/content/stock_topic/topics") chain.proceed(request) else {
                val body = (request.url.query ?: "") + Buffer().also { request.body?.writeTo(it) }.readUtf8()
                requests.add(body)
                val answer = when {
                    requests.size > 2 -> """{"code":500,"message":"busy"}"""
                    body.contains("p2") -> page("p2", "p3")
                    else -> page("p1", "p2")
                }
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }
        })
    }

    @After
    fun stopAnswering() {
        live = false
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun ids(vm: TopicStockArticleViewModel) = withState(vm) { state -> state.list.map { it.id } }

    @Test
    fun aStocksPostsArePagedFromNextParamsAndAFailedReloadKeepsTheList() {
        val vm = TopicStockArticleViewModel(TopicStockArticleState())
        vm.initData("stock_topic", "ST/US/AAPL", 0)
        awaitUntil { ids(vm).size == 2 }
        assertEquals(listOf("p1", "p2"), ids(vm))
        assertTrue(requests[0], requests[0].contains("AAPL") && !requests[0].contains("visited"))
        assertEquals(2, withState(vm) { it.allListCount })

        vm.loadArticles()
        awaitUntil { ids(vm).size == 3 }
        assertTrue(requests[1], requests[1].contains("visited") && requests[1].contains("p2"))
        assertEquals(listOf("p1", "p2", "p3"), ids(vm))
        // The count is the first page's: a next page leaves it.
        assertEquals(2, withState(vm) { it.allListCount })

        vm.loadData()
        awaitUntil { withState(vm) { it.dataRequest is Fail } }
        assertTrue(withState(vm) { it.dataRequest is Fail })
        assertEquals(listOf("p1", "p2", "p3"), ids(vm))
        assertTrue(withState(vm) { it.hasMore })
    }

}
