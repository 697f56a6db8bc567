package com.melritec.libcomment.viewmodel

import android.os.Looper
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
 * The views tab of the stock topic page (TopicStockViewFragment's model): the next page asked with
 * the ids the last answer marked visited and appended; the bullish and evaluation sorts asked as
 * sort 0, the evaluation one at the expert form.
 */
@RunWith(RobolectricTestRunner::class)
class TopicStockViewModelTest {

    private val requests = CopyOnWriteArrayList<String>()

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            if (!live || request.url.encodedPath != "/social/topic_views") chain.proceed(request) else {
                val body = (request.url.query ?: "") + Buffer().also { request.body?.writeTo(it) }.readUtf8()
                requests.add(body)
                val data = if (body.contains("visited")) """{"topic_securities":[{"target_id":"u3"}],"meta":{"visited":[8]}}"""
                    else """{"topic_securities":[{"target_id":"u1"},{"target_id":"u2"}],"meta":{"visited":[777]}}"""
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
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

    private fun ids(vm: TopicStockViewModel) = vm.securities.value?.map { it.target_id }

    @Test
    fun theNextPageIsAskedFromTheVisitedIdsAndTheBullishAndEvaluationSortsAsSortZero() {
        val vm = TopicStockViewModel()
        vm.market.value = "Member"
        vm.counterId.value = "ST/US/AAPL"
        vm.resetAndLoad(3)
        // The visited ids are posted after the rows; the request's end is posted last.
        awaitUntil { vm.loadCompleted.value == true }
        assertEquals(listOf("u1", "u2"), ids(vm))
        assertTrue(requests[0], Regex("attitude\\W+0").containsMatchIn(requests[0]) && !requests[0].contains("visited"))
        assertTrue(requests[0], Regex("only_following\\W+true").containsMatchIn(requests[0]))

        vm.loadStocks()
        awaitUntil { ids(vm)?.size == 3 }
        assertEquals(listOf("u1", "u2", "u3"), ids(vm))
        assertTrue(requests[1], requests[1].contains("visited") && requests[1].contains("777"))

        vm.resetAndLoad(4)
        awaitUntil { requests.size == 3 && ids(vm)?.size == 2 }
        assertEquals(listOf("u1", "u2"), ids(vm))
        assertTrue(requests[2], Regex("attitude\\W+0").containsMatchIn(requests[2]) && Regex("expert\\W+true").containsMatchIn(requests[2]))
    }
}
